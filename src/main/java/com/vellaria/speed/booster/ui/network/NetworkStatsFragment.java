/*
 * Shows live per-app network speeds and the total speed. onViewCreated builds the adapter, and
 * onActivityCreated then gets the view model from the injected factory and observes its app list
 * and total speed. onStart starts the view model's sampling and onStop halts it, so polling runs
 * only while the screen is visible. Tapping an app row opens the system app details page for that
 * package, and on Wi-Fi below Android P the network name is shown as well.
 */
package com.vellaria.speed.booster.ui.network;

import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.FragmentNetworkStatusBinding;
import com.vellaria.speed.booster.listener.AdShowListener;
import com.vellaria.speed.booster.model.NetworkStatsAppModel;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.util.AppUtils;
import com.vellaria.speed.booster.util.NetworkUtil;
import com.vellaria.speed.booster.util.PackageUtils;

import javax.inject.Inject;

import java.util.List;
import java.util.Locale;

public class NetworkStatsFragment extends BaseFragment implements AdShowListener {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private FragmentNetworkStatusBinding binding;
    private NetworkStatsViewModel mViewModel;
    private NetworkStatsAdapter adapter;

    public NetworkStatsFragment() {
    }

    /**
     * This relies on binding being set by onCreateView and adapter by onViewCreated, both of which
     * run before this callback.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so it is kept across configuration changes
        // instead of being rebuilt.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(NetworkStatsViewModel.class);
        // Both observers are tied to the fragment's lifecycle: they fire only while it is started
        // and are removed when it is destroyed.
        mViewModel.getAppList().observe(this, this::renderAppList);
        mViewModel.getTotalSpeed().observe(this, this::renderTotalSpeed);

        // The label is shown only on Wi-Fi and below API 28; otherwise it keeps the visibility set
        // in the layout.
        if (NetworkUtil.isWifiConnected(getContext()) && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            binding.tvWifiName.setVisibility(View.VISIBLE);
            binding.tvWifiName.setText(NetworkUtil.getWifiName(getContext()));
        }
    }

    private void renderAppList(List<NetworkStatsAppModel> data) {
        // The first list that arrives hides the loading view. Each list is handed to the adapter,
        // which compares it with the previous one by uid and speeds.
        binding.loadingView.setVisibility(View.GONE);
        adapter.setItems(data);
    }

    private void renderTotalSpeed(Pair<Long, Long> data) {
        // In the pair, first is the upload and second the download, matching the arrows and the
        // view model's use of the same pair.
        binding.tvTxSpeed.setText(String.format(Locale.getDefault(), "↑ %s", PackageUtils.formatSpeed(data.first)));
        binding.tvRxSpeed.setText(String.format(Locale.getDefault(), "↓ %s", PackageUtils.formatSpeed(data.second)));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_network_status, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new adapter is made for each view; its callback opens the tapped app's detail
        // settings.
        adapter = new NetworkStatsAdapter(this::openAppDetails);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // start calls stop itself first, so a repeated onStart does not leave two polling loops.
        mViewModel.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping also clears the stored byte counts, so the first sample after a restart shows
        // zero rather than a jump covering the stopped time.
        mViewModel.stop();
    }


    private void openAppDetails(NetworkStatsAppModel model) {
        // Only app rows reach this, since the "System" row's container is disabled.
        AppUtils.openAppDetailSettings(getContext(), model.getPackageName());
    }


    /**
     * An empty arguments bundle is attached; the fragment reads no arguments.
     */
    public static NetworkStatsFragment newInstance() {
        Bundle args = new Bundle();
        NetworkStatsFragment fragment = new NetworkStatsFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
