/*
 * Binds each BatteryUsageModel to a battery_detail_item row through BaseListAdapter's hooks.
 * areItemsTheSame matches rows by package, and areContentsTheSame compares process time and
 * selection, so a row is rebound when either changes. A tap flips the model's selection, updates
 * the row's alpha at once, and reports the model to the listener that BatteryAnalyzeFragment
 * supplies.
 */
package com.vellaria.speed.booster.ui.battery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.BatteryDetailItemBinding;
import com.vellaria.speed.booster.model.BatteryUsageModel;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.ui.common.ValueCallback;
import com.vellaria.speed.booster.util.AppDiffUtil;

/**
 * The battery saver's app rows: icon, name and the longest process time. A tap picks the app or
 * leaves it out; a left-out row is dimmed.
 */
public class BatteryAppAdapter extends BaseListAdapter<BatteryUsageModel, BatteryDetailItemBinding> {

    /**
     * Called after every tap, with the model already flipped.
     */
    private final ValueCallback<BatteryUsageModel> selectionListener;

    BatteryAppAdapter(ValueCallback<BatteryUsageModel> selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Whole seconds of CPU time, as "1h 2m 3s", "2m 3s" or "3s".
     */
    static String formatProcessTime(Context context, long millis) {
        // Integer division drops the leftover milliseconds: 3723500 ms becomes 3723 s, which gives
        // 1 h, 2 m and 3 s, while 59999 ms becomes 59 s and takes the last branch.
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return context.getString(R.string.format_hours_minutes_seconds, seconds / 3600, seconds % 3600 / 60, seconds % 60);
        } else if (seconds >= 60) {
            return context.getString(R.string.format_minutes_seconds, seconds / 60, seconds % 60);
        }
        return context.getString(R.string.format_seconds, seconds);
    }

    @Override
    protected boolean areItemsTheSame(BatteryUsageModel oldItem, BatteryUsageModel newItem) {
        return AppDiffUtil.isSamePackage(oldItem.getPackageName(), newItem.getPackageName());
    }

    @Override
    protected boolean areContentsTheSame(BatteryUsageModel oldItem, BatteryUsageModel newItem) {
        return oldItem.getProcessTime() == newItem.getProcessTime() && oldItem.isSelected() == newItem.isSelected();
    }

    @Override
    protected void bindItem(BatteryDetailItemBinding binding, BatteryUsageModel item) {
        Context context = binding.getRoot().getContext();
        binding.titleText.setText(item.getAppName());
        binding.descText.setText(formatProcessTime(context, item.getProcessTime()));
        Glide.with(context).load(item.getApplicationInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon)).into(binding.iconImage);
        // The alpha is set at bind time as well as on tap, because a recycled row view keeps the
        // alpha of the last item bound to it.
        binding.getRoot().setAlpha(item.isSelected() ? 1f : 0.5f);
        binding.getRoot().setOnClickListener(v -> {
            item.switchSelect();
            // Set directly so the row dims right away, without waiting for a rebind.
            binding.getRoot().setAlpha(item.isSelected() ? 1f : 0.5f);
            selectionListener.accept(item);
        });
    }

    @NonNull
    @Override
    protected BatteryDetailItemBinding createBinding(ViewGroup parent) {
        return BatteryDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
