/*
 * Drives the boost screen. onViewCreated loads the stored picks and builds the adapter, then
 * onActivityCreated starts the memory sampling and the running-app load, so both exist before
 * results arrive. Each loaded list has the stored picks applied before it is shown. Each toggle in
 * the adapter is written back to the map and saved through FeatureFlags. On boost, the picked
 * packages go to the accessibility service, or to the tip dialog when the service is off.
 * onDestroyView cancels the loader and drops the binding, which the callbacks check.
 */
package com.vellaria.speed.booster.ui.memory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.FeatureFlags;
import com.vellaria.speed.booster.apps.RunningAppsLoader;
import com.vellaria.speed.booster.databinding.FragmentScanMemoryBinding;
import com.vellaria.speed.booster.deviceinfo.CpuUsageViewModel;
import com.vellaria.speed.booster.model.RunningAppModel;
import com.vellaria.speed.booster.model.StorageInfo;
import com.vellaria.speed.booster.service.AppAccessibilityService;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.util.SizeFormatter;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * The phone boost screen: RAM in use with its recent history, and the running apps with the
 * memory each holds. Boost hands the picked apps to the accessibility service, which stops them
 * in the Settings app; without the service the user is asked to turn it on.
 */
public class CleanMemoryFragment extends BaseFragment {

    /**
     * Filled by Dagger; it creates the view model below.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Filled by Dagger; runs the running-app query and is cancelled in onDestroyView.
     */
    @Inject
    RunningAppsLoader runningAppsLoader;

    private FragmentScanMemoryBinding binding;
    /**
     * Supplies the usage LiveData and the history of percent samples for the chart.
     */
    private CpuUsageViewModel memoryViewModel;
    /**
     * Created in onViewCreated with onSelectionChanged as its listener.
     */
    private MemoryAppAdapter adapter;

    /**
     * Package name to picked, as the user last left it. Packages without an entry stay picked.
     */
    private Map<String, Boolean> selectedPackages;

    public static CleanMemoryFragment newInstance() {
        return new CleanMemoryFragment();
    }

    private void showMemory(StorageInfo info) {
        // Used over total as a whole percent, rounded down: 3.2 GB of 4 GB gives 80. A total of 0
        // gives 0 instead of dividing by zero.
        int percent = info.total > 0 ? (int) (info.getUsed() * 100f / info.total) : 0;
        binding.tvPercent.setText(String.format(Locale.getDefault(), "%d%%", percent));
        binding.progressRam.setProgress(percent);
        binding.tvRam.setText(String.format(Locale.getDefault(), "%s / %s",
                SizeFormatter.format(info.getUsed()), SizeFormatter.format(info.total)));
        // The chart is redrawn from the view model's whole sample history on each update, not just
        // the latest value.
        binding.chartRamUsage.setData(memoryViewModel.getPercentSamples());
    }

    private void showApps(List<RunningAppModel> apps) {
        for (RunningAppModel app : apps) {
            // A stored pick overrides the value the loader set; only packages the user has toggled
            // have an entry.
            Boolean selected = selectedPackages.get(app.getPackageName());
            if (selected != null) {
                app.setSelected(selected);
            }
        }
        // Counts every running app, picked or not.
        binding.tvAppsNum.setText(String.format(Locale.getDefault(), "%d", apps.size()));
        adapter.setItems(apps);
    }

    private void onSelectionChanged(RunningAppModel app) {
        // The same map is updated in place and then saved whole, so a pick survives reloads and
        // later visits.
        selectedPackages.put(app.getPackageName(), app.isSelected());
        FeatureFlags.setSelectedApps(selectedPackages);
    }

    private void onBoostClick(View view) {
        List<String> packages = new ArrayList<>();
        // The item list can be null before the loader has delivered anything, and then nothing is
        // picked.
        if (adapter.getItems() != null) {
            for (RunningAppModel app : adapter.getItems()) {
                if (app.isSelected()) {
                    packages.add(app.getPackageName());
                }
            }
        }
        // With nothing picked, the tap does nothing.
        if (packages.isEmpty()) {
            return;
        }
        // Returns after showing the tip, so the picks stay as they are and the user can tap boost
        // again after enabling the service.
        if (!AppAccessibilityService.isEnabled(getContext())) {
            AccessibilityTipDialog.show(getChildFragmentManager());
            return;
        }
        // Type 2 is the RAM boost: the service shows the rocket over Settings and ends on the
        // result page.
        AppAccessibilityService.startStopApp(getContext(), 2, getString(R.string.boost_result_title),
                getString(R.string.boost_result_desc, packages.size()), packages);
        // Runs only after the service has been handed the packages.
        finishActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        memoryViewModel = ViewModelProviders.of(this, viewModelFactory).get(CpuUsageViewModel.class);
        // Tied to the view lifecycle, so no update reaches showMemory after onDestroyView has
        // cleared the binding.
        memoryViewModel.getUsageLiveData().observe(getViewLifecycleOwner(), this::showMemory);
        // Triggers one reading, which arrives through the LiveData observed above.
        memoryViewModel.sampleUsage();

        runningAppsLoader.execute(new DisposableObserver<List<RunningAppModel>>() {
            @Override
            public void onNext(List<RunningAppModel> apps) {
                // A result can arrive after the view is gone; the binding is null then and the
                // list is dropped.
                if (binding != null) {
                    showApps(apps);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error the list stays as it was, empty on the first load.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        }, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentScanMemoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null when nothing has been saved yet; an empty map then means every app keeps its loaded
        // pick.
        selectedPackages = FeatureFlags.getSelectedApps();
        if (selectedPackages == null) {
            selectedPackages = new HashMap<>();
        }
        binding.toolBar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        adapter = new MemoryAppAdapter(this::onSelectionChanged);
        binding.recyclerView.setAdapter(adapter);
        // The layout's btnGotIt serves as the boost button here.
        binding.btnGotIt.setOnClickListener(this::onBoostClick);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled before the binding is cleared, so no later result reaches the views.
        runningAppsLoader.cancel();
        binding = null;
    }
}
