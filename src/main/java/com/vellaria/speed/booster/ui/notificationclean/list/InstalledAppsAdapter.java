/*
 * Shows installed apps as rows with a name, a selection switch and an icon, and hands a tapped
 * row's app to a callback. createBinding inflates each row once and wires its click to
 * onItemClick, which reads whatever model bindItem last stored in the binding, so a recycled row
 * reports the app it currently shows. bindItem tags the icon view with the package name, so the
 * icon is only looked up and loaded again when the row switches to a different package.
 */
package com.vellaria.speed.booster.ui.notificationclean.list;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.ItemNotificationAppBinding;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.ui.common.ValueCallback;

public class InstalledAppsAdapter extends BaseListAdapter<InstalledAppModel, ItemNotificationAppBinding> {

    /**
     * May be null; clicks are then ignored.
     */
    private final ValueCallback<InstalledAppModel> listener;

    public InstalledAppsAdapter(ValueCallback<InstalledAppModel> listener) {
        this.listener = listener;
    }

    private void onItemClick(ItemNotificationAppBinding binding, View v) {
        // The binding has no model until the row is first bound, so a click before that does
        // nothing.
        if (listener != null && binding.getAppModel() != null) {
            listener.accept(binding.getAppModel());
        }
    }

    @Override
    protected boolean areItemsTheSame(InstalledAppModel oldItem, InstalledAppModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(InstalledAppModel oldItem, InstalledAppModel newItem) {
        return androidx.core.util.ObjectsCompat.equals(oldItem.getPackageName(), newItem.getPackageName());
    }

    @Override
    protected void bindItem(ItemNotificationAppBinding binding, InstalledAppModel model) {
        binding.setAppModel(model);
        Context context = binding.getRoot().getContext();
        binding.tvAppName.setText(model.getAppName());
        binding.imgSwitchTag.setImageResource(model.isSelected() ? R.drawable.setting_on : R.drawable.setting_off);
        try {
            // A recycled row that already shows this package keeps its icon; only a changed or
            // missing tag leads to a new lookup and load.
            if (!androidx.core.util.ObjectsCompat.equals(binding.imgIcon.getTag(R.id.app_icon_id), model.getPackageName())) {
                // Throws NameNotFoundException when the package is not installed; the catch below
                // logs it, and the icon and tag stay as they were.
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(model.getPackageName(), PackageManager.GET_META_DATA);
                com.bumptech.glide.Glide.with(context).load(applicationInfo).apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon)).into(binding.imgIcon);
                binding.imgIcon.setTag(R.id.app_icon_id, model.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemNotificationAppBinding createBinding(ViewGroup parent) {
        ItemNotificationAppBinding binding = ItemNotificationAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.getRoot().setOnClickListener(view -> onItemClick(binding, view));
        return binding;
    }
}
