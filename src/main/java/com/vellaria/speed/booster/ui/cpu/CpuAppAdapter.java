/*
 * Lists running apps with name, icon and a check tag, and lets a tap flip an app's selected state.
 * The model is changed in place and the tag is updated directly without a rebind. The listener
 * then gets the app so the caller can record the choice. Rows match by package name and count as
 * changed only when the selected flag differs.
 */
package com.vellaria.speed.booster.ui.cpu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.vellaria.speed.booster.databinding.ItemCpuRunningAppBinding;
import com.vellaria.speed.booster.model.RunningAppModel;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.ui.common.ValueCallback;
import com.vellaria.speed.booster.util.AppDiffUtil;

/**
 * Rows of the apps the cooler will close. A tap picks an app or leaves it out, and the check mark
 * shows which.
 */
public class CpuAppAdapter extends BaseListAdapter<RunningAppModel, ItemCpuRunningAppBinding> {

    private final ValueCallback<RunningAppModel> selectionListener;

    CpuAppAdapter(ValueCallback<RunningAppModel> selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    protected boolean areItemsTheSame(RunningAppModel oldItem, RunningAppModel newItem) {
        return AppDiffUtil.isSamePackage(oldItem.getPackageName(), newItem.getPackageName());
    }

    @Override
    protected boolean areContentsTheSame(RunningAppModel oldItem, RunningAppModel newItem) {
        // Only the flag is compared, so a changed name or icon alone does not rebind the row.
        return oldItem.isSelected() == newItem.isSelected();
    }

    @Override
    protected void bindItem(ItemCpuRunningAppBinding binding, RunningAppModel item) {
        binding.tvAppName.setText(item.getAppName());
        // The icon is loaded from the ApplicationInfo, and the system default app icon shows until
        // it is ready.
        Glide.with(binding.getRoot().getContext()).load(item.getApplicationInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon)).into(binding.imgIcon);
        // INVISIBLE, rather than GONE, keeps the row's layout the same whether or not the app is
        // picked.
        binding.imgTag.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        binding.getRoot().setOnClickListener(v -> {
            item.switchSelect();
            // The tag is set here because the row is not rebound after the toggle; only the model
            // changed.
            binding.imgTag.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
            // The listener runs after switchSelect, so it sees the new state.
            selectionListener.accept(item);
        });
    }

    @NonNull
    @Override
    protected ItemCpuRunningAppBinding createBinding(ViewGroup parent) {
        return ItemCpuRunningAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
