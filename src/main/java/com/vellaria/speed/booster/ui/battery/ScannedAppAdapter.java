/*
 * Binds each found app to an item_running_app row: its name, and its icon loaded by Glide from the
 * ApplicationInfo, with the default app icon as placeholder. Rows are matched by package through
 * AppDiffUtil.
 */
package com.vellaria.speed.booster.ui.battery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.vellaria.speed.booster.databinding.ItemRunningAppBinding;
import com.vellaria.speed.booster.model.BatteryUsageModel;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.util.AppDiffUtil;

/**
 * The strip of apps the scan has found so far: icon and name.
 */
public class ScannedAppAdapter extends BaseListAdapter<BatteryUsageModel, ItemRunningAppBinding> {

    @Override
    protected boolean areItemsTheSame(BatteryUsageModel oldItem, BatteryUsageModel newItem) {
        return AppDiffUtil.isSamePackage(oldItem.getPackageName(), newItem.getPackageName());
    }

    @Override
    protected boolean areContentsTheSame(BatteryUsageModel oldItem, BatteryUsageModel newItem) {
        // Rows matched by package always count as unchanged, so diffing never rebinds them.
        return true;
    }

    @Override
    protected void bindItem(ItemRunningAppBinding binding, BatteryUsageModel item) {
        binding.tvAppName.setText(item.getAppName());
        Glide.with(binding.getRoot().getContext()).load(item.getApplicationInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon)).into(binding.imgIcon);
    }

    @NonNull
    @Override
    protected ItemRunningAppBinding createBinding(ViewGroup parent) {
        return ItemRunningAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
