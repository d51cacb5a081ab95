/*
 * Shows apps with name, icon and a checked or unchecked tag. A row tap toggles the model,
 * refreshes that row and calls the optional listener. getSelectedItems walks the current items and
 * returns those whose flag is set. Rows match by package, and contents never count as equal, so
 * every list update rebinds every row that is kept.
 */
package com.vellaria.speed.booster.ui.gamebox;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.ItemGameEditBinding;
import com.vellaria.speed.booster.model.AppItem;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.ui.common.ValueCallback;
import com.vellaria.speed.booster.util.AppDiffUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Apps with a check tag per row. Tapping a row toggles its selection in place and reports the item.
 */
public class AppListAdapter extends BaseListAdapter<AppItem, ItemGameEditBinding> {

    /**
     * May be null; onItemClick checks it before calling.
     */
    private ValueCallback<AppItem> listener;

    public AppListAdapter(ValueCallback<AppItem> listener) {
        this.listener = listener;
    }

    private void onItemClick(AppItem item) {
        // The item is changed in place, then only its row is refreshed.
        item.switchSelect();
        // The row is located with indexOfItem. The listener is called after the refresh is queued,
        // so it gets the item already toggled.
        notifyItemChanged(indexOfItem(item));
        if (listener != null) {
            listener.accept(item);
        }
    }

    @Override
    protected boolean areItemsTheSame(AppItem oldItem, AppItem newItem) {
        return AppDiffUtil.isSamePackage(oldItem.getPackageName(), newItem.getPackageName());
    }

    @Override
    protected boolean areContentsTheSame(AppItem oldItem, AppItem newItem) {
        // Items are changed in place, so old and new may be the same object. Comparing their flags
        // would report them equal and leave a stale tag. Always returning false forces the rebind.
        return false;
    }

    @Override
    protected void bindItem(ItemGameEditBinding binding, AppItem item) {
        binding.tvAppName.setText(item.getName());
        Glide.with(binding.getRoot().getContext())
                .load(item.applicationInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.imgIcon);
        // The checked drawable marks a selected app and the check drawable an unselected one.
        binding.imgTag.setImageResource(item.isSelected() ? R.drawable.checked : R.drawable.check);
        // Set on each bind, so a reused row reports the item it now shows.
        binding.getRoot().setOnClickListener(v -> onItemClick(item));
    }

    @NonNull
    @Override
    protected ItemGameEditBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_game_edit, parent, false);
    }

    /**
     * Never null: empty when no items are set.
     */
    public List<AppItem> getSelectedItems() {
        List<AppItem> selected = new ArrayList<>();
        // items is the base adapter's list and stays null until items are set.
        if (items == null) {
            return selected;
        }
        for (AppItem item : items) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }
}
