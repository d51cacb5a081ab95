/*
 * Device overview screen that shows memory use as text and a chart and fills the CPU, battery,
 * storage, system, device, display and camera sections from lists that activity-scoped ViewModels
 * publish. onViewCreated fetches the ViewModels and attaches observers before it triggers a load.
 * onStart and onStop start and stop the periodic work those ViewModels run. On Android O and
 * later, taps on the battery and memory cards need usage access: a dialog is shown, then
 * requestUsageAccess opens system settings and watches the app op, running a success callback once
 * it changes. onActivityResult is the fallback path.
 */
package com.vellaria.speed.booster.deviceinfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import androidx.core.util.ObjectsCompat;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.google.android.material.snackbar.Snackbar;
import com.vellaria.speed.booster.databinding.FragmentDeviceOverviewBinding;
import com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding;
import com.vellaria.speed.booster.listener.AdShowListener;
import com.vellaria.speed.booster.model.BatteryInfoItem;
import com.vellaria.speed.booster.model.StorageInfo;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.ui.battery.BatteryAnalyzeActivity;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.cpu.CpuOptizedActivity;
import com.vellaria.speed.booster.ui.cpuinfo.CpuInfoViewModel;
import com.vellaria.speed.booster.ui.main.HomeViewModel;
import com.vellaria.speed.booster.ui.main.PermissionOpenTipActivity;
import com.vellaria.speed.booster.ui.main.PermissionRequireDialog;
import com.vellaria.speed.booster.ui.memory.CleanMemoryActivity;
import com.vellaria.speed.booster.util.AnalyticsUtils;
import com.vellaria.speed.booster.util.AppUtils;
import com.vellaria.speed.booster.util.FragmentScopedHolder;
import com.vellaria.speed.booster.util.PermissionUtils;
import com.vellaria.speed.booster.util.SdkVersionUtils;
import com.vellaria.speed.booster.util.ThreadUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import java.util.List;
import java.util.Locale;

public class DeviceOverviewFragment extends BaseFragment implements AdShowListener {

    /**
     * Request codes used only by the fallback in requestUsageAccess and matched again in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_MEMORY = 5;
    private static final int REQUEST_CODE_BATTERY = 6;
    /**
     * Set in onCreateView and read by every method below that touches the UI.
     */
    private FragmentScopedHolder<FragmentDeviceOverviewBinding> binding;
    private HomeViewModel overviewViewModel;
    private DeviceInfoViewModel infoViewModel;
    private CpuUsageViewModel cpuUsageViewModel;
    private CpuInfoViewModel cpuInfoViewModel;
    private BatteryViewModel batteryViewModel;
    /**
     * The one dialog being shown, or null; showPermissionDialog replaces it and
     * dismissPermissionDialog clears it.
     */
    PermissionRequireDialog permissionDialog;

    /**
     * Fetched on the first usage-access request and reused for every later watcher.
     */
    private AppOpsManager appOpsManager;


    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * True from the start of a usage-access request until the first matching op change is handled;
     * change callbacks are ignored while it is false.
     */
    private boolean waitingForPermission = false;
    /**
     * The one armed op watcher. Each new request removes the previous watcher before replacing it,
     * and onDestroy removes the last one.
     */
    private android.app.AppOpsManager.OnOpChangedListener opChangedListener;

    private void updateMemory(StorageInfo info) {
        // Both values are divided by 1024 three times and labelled GB; for example, used
        // 3221225472 shows as 3.00GB. The default locale sets the decimal sign.
        binding.getValue().tvRamUsage.setText(String.format(Locale.getDefault(), "%.2fGB / %.2fGB",
                info.getUsed() / 1024f / 1024f / 1024f,
                info.total / 1024f / 1024f / 1024f));

        // The chart gets the full sample list, not just the 40 entries the ViewModel saves.
        binding.getValue().chartRamUsage.setData(cpuUsageViewModel.getPercentSamples());
    }

    private void onBatteryClick(View view) {
        openBatteryDetail();

    }

    private void onMemoryClick(View view) {
        openMemoryDetail();
    }

    /**
     * Shows the rear camera rows; selectRightTab does the exact opposite, so the two have to keep
     * changing the same four views.
     */
    private void selectLeftTab(View view) {
        binding.getValue().segmentBack.setSelected(true);
        binding.getValue().segmentFront.setSelected(false);
        binding.getValue().lyRearCameraInfoItems.setVisibility(View.VISIBLE);
        binding.getValue().lyFrontCameraInfoItems.setVisibility(View.GONE);
    }

    private void selectRightTab(View view) {
        binding.getValue().segmentBack.setSelected(false);
        binding.getValue().segmentFront.setSelected(true);
        binding.getValue().lyRearCameraInfoItems.setVisibility(View.GONE);
        binding.getValue().lyFrontCameraInfoItems.setVisibility(View.VISIBLE);
    }

    private void onCameraClick(View view) {
        requestCameraPermission();
    }

    private void showSystemInfo(List<BatteryInfoItem> items) {
        populateInfoContainer(items, binding.getValue().lyStorageInfoItems);
    }

    private void showCpuInfo(List<BatteryInfoItem> items) {
        populateInfoContainer(items, binding.getValue().lyCpuInfoItems);
    }

    private void showBatteryInfo(List<BatteryInfoItem> items) {
        populateInfoContainer(items, binding.getValue().lyBatteryInfoItems);
    }

    private void showSystemSummary(List<BatteryInfoItem> items) {
        populateInfoContainer(items, binding.getValue().lySystemInfo.lyItems);
    }

    private void showDeviceSummary(List<BatteryInfoItem> items) {
        populateInfoContainer(items, binding.getValue().lyDeviceInfo.lyItems);
    }

    private void showDisplaySummary(List<BatteryInfoItem> items) {
        populateInfoContainer(items, binding.getValue().lyDisplayInfo.lyItems);
    }

    private void showInfoTabs(List<BatteryInfoItem> items) {
        // Example: 7 items split at 7 / 2 = 3, so the rear tab gets items 0 to 2 and the front tab
        // items 3 to 6. With 5 or fewer, all items go to the rear container and the switch is
        // hidden.
        if (items.size() > 5) {
            populateInfoContainer(items.subList(0, items.size() / 2), binding.getValue().lyRearCameraInfoItems);
            populateInfoContainer(items.subList(items.size() / 2, items.size()), binding.getValue().lyFrontCameraInfoItems);
            binding.getValue().lyCameraSwitch.setVisibility(View.VISIBLE);
        } else {
            populateInfoContainer(items, binding.getValue().lyRearCameraInfoItems);
            binding.getValue().lyCameraSwitch.setVisibility(View.GONE);
        }

    }

    private void onCpuDetailClick(View view) {
        CpuOptizedActivity.start(getContext());
        AnalyticsUtils.logEvent("CpuDetail");

    }

    private void openAppSettings(View view) {
        // Opens the system app-details screen for a fixed package name, where the user can grant
        // the camera permission.
        AppUtils.openAppDetailSettings(getContext(), "cm.clean.master.cleaner.booster.cpu.cooler");
    }

    private void onCameraPermissionResult(Permission permission) throws Exception {
        // A plain denial, where a rationale may still be shown, does nothing and leaves the
        // permission link visible.
        if (permission.granted) {
            // all permissions were granted
            binding.getValue().btnGetCamPermission.setVisibility(View.GONE);
            // Asks the info ViewModel to load again now that the permission is held.
            infoViewModel.refresh();
        } else if (!permission.shouldShowRequestPermissionRationale) {
            // At least one denied permission with  ask never again

            // Need to go to the settings
            Snackbar.make(binding.getValue().getRoot(), R.string.please_turn_on_camera_permission, Snackbar.LENGTH_SHORT)
                    .setAction(android.R.string.ok, this::openAppSettings)
                    .show();
        }
    }

    public static DeviceOverviewFragment newInstance() {
        return new DeviceOverviewFragment();
    }

    /**
     * The returned subscription is not kept. requestEach emits one Permission for the single
     * CAMERA request, and errors reach an empty handler and are dropped.
     */
    @SuppressLint("CheckResult")
    private void requestCameraPermission() {

        (new RxPermissions(getActivity())).requestEach(
                Manifest.permission.CAMERA).subscribe(permission -> onCameraPermissionResult(permission), throwable -> {
        });
    }

    /**
     * Opens the system screen for usage access (usage true) or all-files access (usage false) and
     * watches the matching app op; once the op changes for this package, onSuccess runs on the UI
     * thread. Both callers in this class pass true. If arming the watcher or starting the screen
     * throws, the method falls back to startActivityForResult, whose result returns through
     * onActivityResult.
     */
    @RequiresApi(api = 22)
    private void requestUsageAccess(boolean usage, final int requestCode, Runnable onSuccess) {
        try {
            waitingForPermission = true;
            if (appOpsManager == null) {
                appOpsManager = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
            }
            // Removes the previous watcher, so only one listener at a time can fire onSuccess.
            if (opChangedListener != null) {
                appOpsManager.stopWatchingMode(opChangedListener);
            }

            opChangedListener = new AppOpsManager.OnOpChangedListener() {
                private void checkOpChanged(String packageName, Runnable onSuccess) {
                    // Ignores changes before any request and after the first change has been
                    // handled.
                    if (!waitingForPermission) return;
                    // Only a change for this app's own package passes, and nothing runs once the
                    // fragment has no context.
                    if (getContext() == null || !ObjectsCompat.equals(packageName, getContext().getPackageName()))
                        return;

                    // A detached fragment skips the change, but the flag stays set and the watcher
                    // stays armed, so a later change can still succeed.
                    if (isDetached()) {
                        return;
                    }
                    // The flag is cleared and this listener removed before onSuccess runs, so a
                    // second change cannot open the target screen twice.
                    waitingForPermission = false;
                    appOpsManager.stopWatchingMode(this);

                    if (onSuccess != null) {
                        onSuccess.run();
                    }

                }

                @Override
                public void onOpChanged(String op, String packageName) {
                    // The op callback may arrive off the main thread, so the check, and with it
                    // onSuccess, is moved to the UI thread.
                    ThreadUtils.runOnUiThread(() -> {
                        checkOpChanged(packageName, onSuccess);
                    });
                }
            };


            if (usage) {
                // The watch is armed before settings opens, so a grant made there is seen.
                appOpsManager.startWatchingMode(AppOpsManager.OPSTR_GET_USAGE_STATS, getContext().getPackageName(), opChangedListener);
                startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                PermissionOpenTipActivity.start(getContext());
            } else {


                appOpsManager.startWatchingMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, getContext().getPackageName(), opChangedListener);

                startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION));
            }
        } catch (Exception e) {
            if (usage) {
                Intent i = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivityForResult(i, requestCode);
                PermissionOpenTipActivity.start(getContext());
            } else {
                PermissionUtils.requestAllFilesAccess(this, requestCode);
            }
        }
    }

    private void showPermissionDialog(int permit, PermissionRequireDialog.PermissionResultListener listener) {

        // Closes any earlier dialog first so that only one is tracked; setAdAllowed stays false
        // until dismissPermissionDialog sets it back.
        dismissPermissionDialog();
        permissionDialog = PermissionRequireDialog.show(
                getFragmentManager(), permit, listener);
        overviewViewModel.setAdAllowed(false);
    }

    private void openBatteryDetail() {
        // Below Android O the battery screen opens without a check. From O on it opens only with
        // usage access; otherwise the permission dialog is shown and onBatteryDialogResult decides
        // the next step.
        if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
            if (!PermissionUtils.hasUsageAccess(getActivity())) {
                showPermissionDialog(PermissionRequireDialog.PERMIT_FIRST, result -> {
                    onBatteryDialogResult(result);
                });
            } else {
                BatteryAnalyzeActivity.start(getContext());
                AnalyticsUtils.logEvent("BatteryDetail");
            }
        } else {
            BatteryAnalyzeActivity.start(getContext());
            AnalyticsUtils.logEvent("BatteryDetail");
        }

    }

    private void openMemoryDetail() {

        // Same gate as openBatteryDetail, leading to the memory screen and onMemoryDialogResult.
        if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
            if (!PermissionUtils.hasUsageAccess(getActivity())) {
                showPermissionDialog(PermissionRequireDialog.PERMIT_FIRST, result -> {
                    onMemoryDialogResult(result);
                });
            } else {
                CleanMemoryActivity.start(getContext());
                AnalyticsUtils.logEvent("MemoryDetail");
            }
        } else {
            CleanMemoryActivity.start(getContext());
            AnalyticsUtils.logEvent("MemoryDetail");
        }

    }

    private void dismissPermissionDialog() {
        try {
            if (permissionDialog != null) {
                // dismissAllowingStateLoss also works after the fragment's state has been saved.
                permissionDialog.dismissAllowingStateLoss();
                permissionDialog = null;
            }
            // Ads are allowed again even when no dialog was open; any exception in this method is
            // only printed.
            overviewViewModel.setAdAllowed(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void populateInfoContainer(List<BatteryInfoItem> items, ViewGroup container) {
        // Clears the container first, so each new emission replaces the rows instead of adding to
        // them; an empty list leaves it empty.
        container.removeAllViews();
        for (BatteryInfoItem item : items) {
            // Inflated without a parent; addView attaches the row below.
            ItemInfoOverviewBinding viewBinding = ItemInfoOverviewBinding.inflate(getLayoutInflater(), null, false);
            viewBinding.ivIcon.setImageResource(item.getIconRes());
            viewBinding.tvTitle.setText(item.getTitle());
            viewBinding.tvDesc.setText(item.getDesc());
            container.addView(viewBinding.getRoot());
        }

    }

    /**
     * Success callback of the battery usage-access request: it opens the battery screen, then
     * closes the dialog and allows ads again.
     */
    private void onBatteryPermissionGranted() {
        BatteryAnalyzeActivity.startFromNotification(getContext());
        AnalyticsUtils.logEvent("BatteryDetail");
        dismissPermissionDialog();
    }

    private void onBatteryDialogResult(int dialogResult) {
        // -1 only closes the dialog; any other result asks for usage access with the battery
        // request code.
        if (dialogResult == -1) {
            dismissPermissionDialog();
        } else {
            // request
            requestUsageAccess(true, REQUEST_CODE_BATTERY, this::onBatteryPermissionGranted);
        }

    }

    private void onMemoryPermissionGranted() {
        CleanMemoryActivity.startAfterPermission(getContext());
        AnalyticsUtils.logEvent("MemoryDetail");
        dismissPermissionDialog();
    }

    private void onMemoryDialogResult(int dialogResult) {
        // -1 only closes the dialog; any other result asks for usage access with the memory
        // request code.
        if (dialogResult == -1) {
            dismissPermissionDialog();
        } else {
            // request
            requestUsageAccess(true, REQUEST_CODE_MEMORY, this::onMemoryPermissionGranted);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reached after the fallback in requestUsageAccess. resultCode is ignored and access is
        // read again, so nothing opens if the user left settings without granting it.
        if (requestCode == REQUEST_CODE_MEMORY) {
            if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
                if (PermissionUtils.hasUsageAccess(getActivity())) {
                    CleanMemoryActivity.start(getContext());
                    AnalyticsUtils.logEvent("MemoryDetail");
                }
            }
        } else if (requestCode == REQUEST_CODE_BATTERY) {
            if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
                if (PermissionUtils.hasUsageAccess(getActivity())) {
                    BatteryAnalyzeActivity.start(getContext());
                    AnalyticsUtils.logEvent("BatteryDetail");
                }
            }
        }
    }

    private void onPremiumChanged(Integer vipType) {
        // vipType is not read; the ad-free setting decides. The native view is only hidden here
        // and is never shown again in this class.
        if (AppSettings.isAdFree(getContext())) {
            binding.getValue().nativeView.setVisibility(View.GONE);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A watcher still armed would keep calling into this fragment.
        if (appOpsManager != null && opChangedListener != null) {
            appOpsManager.stopWatchingMode(opChangedListener);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false; the fragment returns the root and the framework attaches it.
        binding = new FragmentScopedHolder<>(this,
                DataBindingUtil.inflate(inflater, R.layout.fragment_device_overview, container, false));


        return binding.getValue().getRoot();
    }

    /**
     * RAM sampling, the CPU poll and the battery watch run only while the screen is started, as on
     * the other device tabs.
     */
    @Override
    public void onStart() {
        super.onStart();
        cpuUsageViewModel.startSampling();
        cpuInfoViewModel.startPolling();
        batteryViewModel.startMonitoring();

    }

    @Override
    public void onStop() {
        // The ViewModels are activity-scoped and outlive this screen; CpuUsageViewModel's timer,
        // for one, would otherwise run until the activity's ViewModels are cleared.
        super.onStop();
        cpuUsageViewModel.stopSampling();
        cpuInfoViewModel.stopPolling();
        batteryViewModel.stopMonitoring();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each ViewModel comes from the activity's store, so it is shared with other fragments of
        // that activity and survives a rebuild of this fragment's view. They are assigned here
        // because onStart, which runs later, uses them.
        overviewViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HomeViewModel.class);
        overviewViewModel.getSettingsLiveData().observe(this, this::onPremiumChanged);

        infoViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(DeviceInfoViewModel.class);
        cpuUsageViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CpuUsageViewModel.class);
        cpuInfoViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CpuInfoViewModel.class);
        batteryViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(BatteryViewModel.class);
        cpuUsageViewModel.getUsageLiveData().observe(this, this::updateMemory);
        infoViewModel.getStorageInfo().observe(this, this::showSystemInfo);
        cpuInfoViewModel.getInfoItems().observe(this, this::showCpuInfo);
        batteryViewModel.getBatteryInfoItems().observe(this, this::showBatteryInfo);
        infoViewModel.getSystemInfo().observe(this, this::showSystemSummary);
        infoViewModel.getDeviceInfo().observe(this, this::showDeviceSummary);
        infoViewModel.getDisplayInfo().observe(this, this::showDisplaySummary);
        infoViewModel.getCameraInfo().observe(this, this::showInfoTabs);
        // Loads only after the observers are attached.
        infoViewModel.refresh();


        binding.getValue().lySystemInfo.tvTitle.setText(R.string.system);

        binding.getValue().lyDeviceInfo.tvTitle.setText(R.string.info_device);
        binding.getValue().lyDisplayInfo.tvTitle.setText(R.string.info_display);


        binding.getValue().lyCpuInfo.setOnClickListener(this::onCpuDetailClick);
        binding.getValue().lyBatteryInfo.setOnClickListener(this::onBatteryClick);
        binding.getValue().lyMemoryInfo.setOnClickListener(this::onMemoryClick);

        // Same starting state that selectLeftTab sets: rear tab selected and front rows hidden.
        binding.getValue().segmentBack.setSelected(true);
        binding.getValue().segmentFront.setSelected(false);

        binding.getValue().lyRearCameraInfoItems.setVisibility(View.VISIBLE);
        binding.getValue().lyFrontCameraInfoItems.setVisibility(View.GONE);

        binding.getValue().segmentBack.setOnClickListener(this::selectLeftTab);

        binding.getValue().segmentFront.setOnClickListener(this::selectRightTab);

        // setFlags replaces every paint flag with underline plus anti-aliasing.
        binding.getValue().btnGetCamPermission.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.getValue().btnGetCamPermission.setOnClickListener(this::onCameraClick);

        // The link is hidden when the camera permission is already held; otherwise it stays until
        // onCameraPermissionResult sees a grant.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            binding.getValue().btnGetCamPermission.setVisibility(View.GONE);

        }

    }
}
