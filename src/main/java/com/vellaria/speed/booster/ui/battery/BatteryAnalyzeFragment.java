/*
 * Runs the battery saver's scan page on the activity-scoped BatteryScanViewModel.
 * onActivityCreated observes the charge percent, the remaining minutes, each app found and the end
 * of the scan. It then reads the current charge from the sticky battery broadcast and starts the
 * scan. Found apps collect in one list: the top strip shows them as they arrive, and the selection
 * adapter gets the list when the scan ends, which is also when the save button becomes enabled.
 * Saving either hands the picked packages to the accessibility service or asks the view model to
 * publish them for the host's animation.
 */
package com.vellaria.speed.booster.ui.battery;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.FragmentBatteryAnalyzeBinding;
import com.vellaria.speed.booster.model.BatteryUsageModel;
import com.vellaria.speed.booster.service.AppAccessibilityService;
import com.vellaria.speed.booster.ui.common.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The battery saver's scan: the charge left with its time estimate, the running apps with their
 * process times, and the save button. Tapping the apps count shows each app's share.
 */
public class BatteryAnalyzeFragment extends BaseFragment {

    /**
     * The handler of the save button in fragment_battery_analyze.
     */
    public interface ActionListener {
        void onSaveClick();
    }

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentBatteryAnalyzeBinding binding;
    private BatteryScanViewModel viewModel;
    /**
     * Filled only by onAppFound, which skips nulls and duplicates. Both adapters and the usage
     * dialog are given this list.
     */
    private final List<BatteryUsageModel> apps = new ArrayList<>();
    private ScannedAppAdapter scannedAdapter;
    private BatteryAppAdapter appAdapter;

    public static BatteryAnalyzeFragment newInstance() {
        return new BatteryAnalyzeFragment();
    }

    private void showPercent(Integer percent) {
        binding.circleProgressBar.setProgress(percent);
        // The default locale sets the digits; for example, 73 shows as "73%".
        binding.tvPercent.setText(String.format(Locale.getDefault(), "%d%%", percent));
    }

    private void showRemainingTime(Integer minutes) {
        // For example, 135 minutes fills the hours and minutes placeholders with 2 and 15.
        binding.tvTimeLeft.setText(getString(R.string.battery_extended_format, minutes / 60, minutes % 60));
    }

    private void onAppFound(BatteryUsageModel app) {
        // contains relies on the model's equals to spot an app that was already reported.
        if (app == null || apps.contains(app)) {
            return;
        }
        apps.add(app);
        // Only the new last position is inserted, instead of refreshing the whole strip.
        scannedAdapter.notifyItemInserted(apps.size() - 1);
        binding.tvAppsNum.setText(getString(R.string.running_apps_num_format, apps.size()));
    }

    private void onScanFinished(Boolean finished) {
        // The picking list is filled once, with every app the scan found.
        appAdapter.setItems(apps);
        binding.btnSave.setEnabled(true);
    }

    private void onSaveClick() {
        viewModel.saveSelectionStates();
        List<String> packages = new ArrayList<>();
        // isSelected here reflects the taps in BatteryAppAdapter, which flip it through
        // switchSelect.
        for (BatteryUsageModel app : apps) {
            if (app.isSelected()) {
                packages.add(app.getPackageName());
            }
        }
        if (!packages.isEmpty() && AppAccessibilityService.isEnabled(getContext())) {
            // Type 0 is the battery saver: the service shows the battery ring over Settings and
            // ends on the result page.
            AppAccessibilityService.startStopApp(getContext(), 0, getString(R.string.battery_result_title),
                    getString(R.string.running_apps_num_format, packages.size()), packages);
            // The service carries the flow on from here, so this screen closes.
            finishActivity();
        } else {
            // The host runs the optimize animation over the picked apps, then shows the result.
            viewModel.collectSelectedApps();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shared with BatteryAnalyzeActivity, which waits for the picked apps.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(BatteryScanViewModel.class);
        viewModel.getPercentLive().observe(getViewLifecycleOwner(), this::showPercent);
        viewModel.getRemainingMinutesLive().observe(getViewLifecycleOwner(), this::showRemainingTime);
        viewModel.getCurrentApp().observe(getViewLifecycleOwner(), this::onAppFound);
        viewModel.getScanFinishedLive().observe(getViewLifecycleOwner(), this::onScanFinished);

        // A null receiver reads the sticky ACTION_BATTERY_CHANGED value once and registers
        // nothing.
        Intent battery = getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // For example, level 45 on scale 50 gives round(90.0) = 90. A missing extra comes back
            // as -1 and skips the update.
            if (level >= 0 && scale > 0) {
                viewModel.updateProgress(Math.round(level * 100f / scale));
            }
        }
        viewModel.startScan();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBatteryAnalyzeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolBar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        scannedAdapter = new ScannedAppAdapter();
        scannedAdapter.setItems(apps);
        binding.appRecyclerView.setAdapter(scannedAdapter);
        // Each tap forwards the already-toggled app to the view model.
        appAdapter = new BatteryAppAdapter(app -> viewModel.updateSelection(app));
        binding.recyclerView.setAdapter(appAdapter);
        // The dialog gets the list as it stands, so it shows whatever has been found so far.
        binding.lyRunningAppNum.setOnClickListener(v -> BatteryUsageDialog.showBatteryUsage(getChildFragmentManager(), apps));
        // The button stays off until onScanFinished, so saving waits until the scan end is
        // reported.
        binding.btnSave.setEnabled(false);
        binding.setBatteryCallback(this::onSaveClick);
    }
}
