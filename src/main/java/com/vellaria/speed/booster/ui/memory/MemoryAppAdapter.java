/*
 * List adapter for the boost screen's running apps. Items are matched by package name and redrawn
 * when their memory or pick changes. bindItem shows the name, memory size and icon, and wires the
 * row button. The button flips the model's own pick flag, updates its label and reports the item
 * to the listener, which stores the pick.
 */
package com.vellaria.speed.booster.ui.memory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.ItemAppMemoryInfoBinding;
import com.vellaria.speed.booster.model.RunningAppModel;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.ui.common.ValueCallback;
import com.vellaria.speed.booster.util.AppDiffUtil;
import com.vellaria.speed.booster.util.SizeFormatter;

/**
 * Running-app rows with the memory each app holds. The row's button picks the app for the boost
 * or leaves it out; the listener hears of every change.
 */
public class MemoryAppAdapter extends BaseListAdapter<RunningAppModel, ItemAppMemoryInfoBinding> {

    /**
     * Called after every toggle with the already-flipped item.
     */
    private final ValueCallback<RunningAppModel> selectionListener;

    MemoryAppAdapter(ValueCallback<RunningAppModel> selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    protected boolean areItemsTheSame(RunningAppModel oldItem, RunningAppModel newItem) {
        // A package keeps its row across reloads, even when its memory size changes.
        return AppDiffUtil.isSamePackage(oldItem.getPackageName(), newItem.getPackageName());
    }

    @Override
    protected boolean areContentsTheSame(RunningAppModel oldItem, RunningAppModel newItem) {
        // Name and icon changes do not redraw a row; only memory size and pick state do.
        return oldItem.getMemorySize() == newItem.getMemorySize() && oldItem.isSelected() == newItem.isSelected();
    }

    @Override
    protected void bindItem(ItemAppMemoryInfoBinding binding, RunningAppModel item) {
        binding.tvAppName.setText(item.getAppName());
        binding.tvSize.setText(SizeFormatter.format(item.getMemorySize()));
        // The icon is loaded from the app's ApplicationInfo, with the system default icon shown
        // while it loads.
        Glide.with(binding.getRoot().getContext()).load(item.getApplicationInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon)).into(binding.imgIcon);
        // "Stop" while the app is picked, "Keep" while it is left out.
        binding.buttonStop.setText(item.isSelected() ? R.string.stop : R.string.keep);
        // The item is flipped in place, so the label is set here instead of waiting for a rebind.
        binding.buttonStop.setOnClickListener(v -> {
            item.switchSelect();
            binding.buttonStop.setText(item.isSelected() ? R.string.stop : R.string.keep);
            // Called after the flip, so the listener reads the new state.
            selectionListener.accept(item);
        });
    }

    @NonNull
    @Override
    protected ItemAppMemoryInfoBinding createBinding(ViewGroup parent) {
        return ItemAppMemoryInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
