/*
 * List adapter that shows title and description string pairs in item_device_info rows. bindItem
 * writes first into the title view and second into the description view. When diffing, two rows
 * count as the same item when their second values match, and as having the same contents when
 * their first values match.
 */
package com.vellaria.speed.booster.deviceinfo;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.ItemDeviceInfoBinding;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.util.AppDiffUtil;

import java.util.List;

public class DeviceInfoAdapter extends BaseListAdapter<Pair<String, String>, ItemDeviceInfoBinding> {

    public DeviceInfoAdapter() {

    }

    @Override
    protected boolean areItemsTheSame(Pair<String, String> oldData, Pair<String, String> newData) {
        return AppDiffUtil.isEqual(oldData.second, newData.second);

    }

    @Override
    protected boolean areContentsTheSame(Pair<String, String> oldData, Pair<String, String> newData) {
        return AppDiffUtil.isEqual(oldData.first, newData.first);
    }

    @Override
    protected void bindItem(ItemDeviceInfoBinding viewBinding, Pair<String, String> data) {
        viewBinding.tvTitle.setText(data.first);
        viewBinding.tvDesc.setText(data.second);
    }

    @NonNull
    @Override
    protected ItemDeviceInfoBinding createBinding(ViewGroup parent) {
        // attachToParent is false, so the row is returned unattached for the list to add itself.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_device_info, parent, false);
    }

    /**
     * Package-private constructor that passes an initial list, possibly null, on to
     * BaseListAdapter.
     */
    DeviceInfoAdapter(@Nullable List<Pair<String, String>> diskInfos) {
        super(diskInfos);
    }
}
