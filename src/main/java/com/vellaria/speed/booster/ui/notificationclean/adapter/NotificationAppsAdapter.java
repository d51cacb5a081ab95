/*
 * List adapter for the notification cleaner's app picker. Items are matched by package and redrawn
 * only when their on/off state changes. bindItem shows the name, switch image and icon, and
 * reports taps to the listener. The listener changes the item itself, then uses indexOf to find
 * the row to refresh.
 */
package com.vellaria.speed.booster.ui.notificationclean.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.ItemNotificationAppBinding;
import com.vellaria.speed.booster.model.AppItem;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.ui.common.OnItemClickListener;
import com.vellaria.speed.booster.util.AppDiffUtil;

/**
 * The apps of the notification cleaner's picker, each with an on/off tag. A tap reports the row's
 * item; the caller flips it and refreshes the row.
 */
public class NotificationAppsAdapter extends BaseListAdapter<AppItem, ItemNotificationAppBinding> {

    /**
     * May be null, and taps are then ignored.
     */
    private final OnItemClickListener<AppItem> listener;

    public NotificationAppsAdapter(OnItemClickListener<AppItem> listener) {
        this.listener = listener;
    }

    /**
     * Exposes the base class's position lookup so the caller can refresh the row of an item it
     * just flipped.
     */
    public int indexOf(AppItem item) {
        return indexOfItem(item);
    }

    @Override
    protected boolean areItemsTheSame(AppItem oldItem, AppItem newItem) {
        // Rows are matched by package name, so a reloaded list keeps each app's row.
        return AppDiffUtil.isSamePackage(oldItem.getPackageName(), newItem.getPackageName());
    }

    @Override
    protected boolean areContentsTheSame(AppItem oldItem, AppItem newItem) {
        // Only the on/off state is compared; a changed name or icon alone does not redraw a row.
        return oldItem.isSelected() == newItem.isSelected();
    }

    @Override
    protected void bindItem(ItemNotificationAppBinding binding, AppItem item) {
        binding.tvAppName.setText(item.getName());
        // The switch image is the only sign of the state, so it must be rebound after every
        // change.
        binding.imgSwitchTag.setImageResource(item.isSelected() ? R.drawable.setting_on : R.drawable.setting_off);
        // The icon is loaded from the app's ApplicationInfo, with the system default icon shown
        // while it loads.
        Glide.with(binding.getRoot().getContext())
                .load(item.applicationInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.imgIcon);
        // Set on each bind, so a reused row reports the item it now shows.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClicked(item);
            }
        });
    }

    @NonNull
    @Override
    protected ItemNotificationAppBinding createBinding(ViewGroup parent) {
        return ItemNotificationAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
