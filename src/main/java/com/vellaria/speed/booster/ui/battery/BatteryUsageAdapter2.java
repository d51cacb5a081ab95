/*
 * Binds battery usage items into list rows, each showing a name, an icon and the app's share of
 * total process time as a progress bar and label. The total comes from setTotalProcessTime, and
 * until it is positive the percent views keep their layout values. Items match by package name.
 */
package com.vellaria.speed.booster.ui.battery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.model.BatteryUsageModel;
import com.vellaria.speed.booster.databinding.ItemBatteryUsageBinding;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.util.AppDiffUtil;

public class BatteryUsageAdapter2 extends BaseListAdapter<BatteryUsageModel, ItemBatteryUsageBinding> {

    /**
     * Sum of process time over the apps passed in; 0 turns the percent display off.
     */
    private float totalProcessTime = 0;

    @Override
    protected boolean areItemsTheSame(BatteryUsageModel oldItem, BatteryUsageModel newItem) {
        return AppDiffUtil.isSamePackage(oldItem.getPackageName(), newItem.getPackageName());
    }

    @Override
    protected boolean areContentsTheSame(BatteryUsageModel oldItem, BatteryUsageModel newItem) {
        // Always false, so every matching item is rebound on each list update.
        return false;
    }

    @Override
    protected void bindItem(ItemBatteryUsageBinding binding, BatteryUsageModel item) {

        Context context = binding.getRoot().getContext();
        binding.tvName.setText(item.getAppName());

        // The default app icon shows while Glide loads the real one.
        Glide.with(context).load(item.getApplicationInfo()).apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon)).into(binding.imgIcon);

        if(totalProcessTime > 0){
            // Rounded to two decimals: 30 of 120 gives 25.0, and 7 of 9 gives 77.777... which
            // becomes 77.78.
            float per = (float) (item.getProcessTime() * 100.0 / totalProcessTime);
            per =  Math.round(per * 100) / 100f;
            if(per < 1){
                per = 0.1f; // min percent is 0.1
            }
            binding.progressBar.setProgress(per);
            // Float.toString formats the label, so 25.0 shows as "25.0%".
            binding.tvPercent.setText(per + "%");
        }

    }

    @NonNull
    @Override
    protected ItemBatteryUsageBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_battery_usage, parent, false);
    }

    public void setTotalProcessTime(float totalProcessTime) {
        this.totalProcessTime = totalProcessTime;
        // Every row is rebound because each row's percent depends on the total.
        notifyDataSetChanged();
    }
}
