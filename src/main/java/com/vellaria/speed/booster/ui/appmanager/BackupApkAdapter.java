/*
 * List adapter for backup APK rows that the user can select. The selected flag lives on each
 * AppItem, so it stays with the item objects rather than the recycled views. Tapping the check
 * icon flips the flag, redraws the icon and calls onSelectionChanged; tapping the row passes the
 * item to accept. getSelectedItems, getSelectedSize and isAllSelected read those flags, and
 * selectAll sets every flag and redraws the list. Click listeners are attached once per binding
 * and read the currently bound item through getModel at tap time.
 */
package com.vellaria.speed.booster.ui.appmanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.ItemBackUpApkBinding;
import com.vellaria.speed.booster.model.AppItem;
import com.vellaria.speed.booster.ui.common.ValueCallback;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.util.SizeFormatter;

import java.util.ArrayList;
import java.util.List;

public class BackupApkAdapter extends BaseListAdapter<AppItem, ItemBackUpApkBinding> {

    /**
     * accept receives the tapped item, and onSelectionChanged reports check-icon toggles.
     */
    public interface BackupApkSelectionListener extends ValueCallback<AppItem> {
        void onSelectionChanged();
    }

    private final BackupApkSelectionListener selectionListener;

    public BackupApkAdapter(BackupApkSelectionListener listener) {
        this.selectionListener = listener;
    }

    private void onItemClicked(ItemBackUpApkBinding binding, View view) {
        // The model is null until bindItem runs, so early taps are ignored.
        if (selectionListener != null && binding.getModel() != null) {
            selectionListener.accept(binding.getModel());
        }
    }

    private void onCheckClicked(ItemBackUpApkBinding binding, View view) {
        AppItem item = binding.getModel();
        if (item != null) {
            item.setSelected(!item.isSelected());
            binding.imgTag.setImageResource(item.isSelected() ? R.drawable.checked : R.drawable.check);
            if (selectionListener != null) {
                selectionListener.onSelectionChanged();
            }
        }
    }

    public List<AppItem> getSelectedItems() {
        List<AppItem> selectedItems = new ArrayList<>();
        for (AppItem item : items) {
            if (item.isSelected()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    /**
     * Sums the recorded sizes of the selected items, so two selected items of 10 and 20 bytes give
     * 30; a null list gives 0.
     */
    public long getSelectedSize() {
        if (items == null) {
            return 0;
        }
        long size = 0;
        for (AppItem item : items) {
            if (item.isSelected()) {
                size += item.size;
            }
        }
        return size;
    }

    /**
     * An empty list returns false, so an empty list never counts as fully selected.
     */
    public boolean isAllSelected() {
        if (items == null || items.isEmpty()) {
            return false;
        }

        for (AppItem item : items) {
            if (!item.isSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both checks always return false, so no old and new item is ever treated as the same or as
     * unchanged.
     */
    @Override
    protected boolean areItemsTheSame(AppItem oldItem, AppItem newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(AppItem oldItem, AppItem newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemBackUpApkBinding binding, AppItem appInfo) {
        Context context = binding.getRoot().getContext();
        binding.setModel(appInfo);
        binding.tvAppName.setText(appInfo.name);
        binding.tvSize.setText(SizeFormatter.format(appInfo.size));
        // Set on every bind because views are recycled and would otherwise keep another item's
        // check state.
        binding.imgTag.setImageResource(appInfo.isSelected() ? R.drawable.checked : R.drawable.check);

        // Glide shows the system default app icon as a placeholder until the icon at iconPath
        // loads.
        Glide.with(context)
                .load(appInfo.iconPath)
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.imgIcon);
    }

    public void selectAll(boolean checked) {
        if (items == null) {
            return;
        }
        for (AppItem item : items) {
            item.setSelected(checked);
        }

        // Redraws every row to show the new check state; onSelectionChanged is not called here.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    protected ItemBackUpApkBinding createBinding(ViewGroup parent) {
        ItemBackUpApkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_back_up_apk, parent, false);
        binding.getRoot().setOnClickListener(v -> onItemClicked(binding, v));
        // Only the check icon toggles selection; the rest of the row opens the item through the
        // listener.
        binding.imgTag.setOnClickListener(v -> onCheckClicked(binding, v));
        return binding;
    }
}
