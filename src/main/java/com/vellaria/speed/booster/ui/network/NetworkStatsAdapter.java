/*
 * Recycler adapter for the per-app speed rows. Through the base list adapter, items are matched by
 * uid and their content is compared by the two speed values only. Binding writes the name and
 * formatted speeds, and loads the app icon unless the row is the synthetic "System" entry. A tap
 * on a row reads the model back from its binding and hands it to the callback.
 */
package com.vellaria.speed.booster.ui.network;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.ItemNetworkAppBinding;
import com.vellaria.speed.booster.model.NetworkStatsAppModel;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;
import com.vellaria.speed.booster.ui.common.ValueCallback;
import com.vellaria.speed.booster.util.AppDiffUtil;
import com.vellaria.speed.booster.util.PackageUtils;

import java.util.Locale;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class NetworkStatsAdapter extends BaseListAdapter<NetworkStatsAppModel, ItemNetworkAppBinding> {
    private final ValueCallback<NetworkStatsAppModel> listener;

    NetworkStatsAdapter(ValueCallback<NetworkStatsAppModel> listener) {
        this.listener = listener;
    }

    @Override
    protected boolean areContentsTheSame(NetworkStatsAppModel oldItem, NetworkStatsAppModel newItem) {
        // Only the speeds are compared, so a change in name or package alone still reports equal
        // content.
        return oldItem.getTxSpeed() == newItem.getTxSpeed()
                && oldItem.getRxSpeed() == newItem.getRxSpeed();
    }

    @Override
    protected boolean areItemsTheSame(NetworkStatsAppModel oldItem, NetworkStatsAppModel newItem) {
        // Rows are the same entry when their uids match, whatever their speeds.
        return AppDiffUtil.isEqual(oldItem.getUid(), newItem.getUid());
    }

    @Override
    protected void bindItem(ItemNetworkAppBinding binding, NetworkStatsAppModel item) {
        binding.setModel(item);
        binding.tvAppName.setText(item.getAppName());
        // formatSpeed turns the byte count into text; the up arrow marks upload and the down arrow
        // marks download.
        binding.tvTxSpeed.setText(String.format(Locale.getDefault(), "↑ %s", PackageUtils.formatSpeed(item.getTxSpeed())));
        binding.tvRxSpeed.setText(String.format(Locale.getDefault(), "↓ %s", PackageUtils.formatSpeed(item.getRxSpeed())));

        // The "System" row is the aggregate entry added by the view model. It gets the default
        // icon, and its container is disabled so it does not respond to taps.
        if (item.getAppName().equals("System")) {
            binding.icon.setImageResource(android.R.drawable.sym_def_app_icon);
            binding.container.setEnabled(false);
        } else {
            binding.container.setEnabled(true);
            // The tag records which package's icon was last requested for this recycled view.
            // Glide is called only when the package differs, so rebinding the same app every
            // second with new speeds does not reload its icon.
            Object tmp = binding.icon.getTag(R.id.app_icon_id);
            if (tmp == null || !AppDiffUtil.isEqual(tmp, item.getPackageName())) {
                binding.icon.setTag(R.id.app_icon_id, item.getPackageName());

                Glide.with(binding.getRoot().getContext())
                        .load(item.getApplicationInfo())
                        .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                        .into(binding.icon);
            }
        }
    }


    @NonNull
    @Override
    protected ItemNetworkAppBinding createBinding(ViewGroup parent) {
        ItemNetworkAppBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_network_app, parent, false);
        // The listener is attached once per created binding. getModel at tap time returns
        // whichever item was bound last, so recycled views report their current item.
        binding.container.setOnClickListener(v -> onItemClick(binding, v));
        return binding;
    }


    private void onItemClick(ItemNetworkAppBinding binding, View itemView) {
        NetworkStatsAppModel model = binding.getModel();
        // A tap is ignored when there is no callback or the binding has no model yet.
        if (listener == null) {
            return;
        }

        if (model == null) {
            return;
        }
        listener.accept(model);
    }
}
