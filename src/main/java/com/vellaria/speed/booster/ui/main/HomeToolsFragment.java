/*
 * Shows the home tool grid and launches each tool only once the permissions it needs are in place.
 * Button clicks and the adapter's item clicks both route to check methods, which either start the
 * tool or show a PermissionRequireDialog. A positive dialog result sends the user to a settings
 * page; for usage access, an AppOpsManager watcher also runs the launch callback when this app's
 * mode changes. HomeViewModel is shared with the host activity: onResume pushes a permission state
 * code into it, its count observer refreshes or dismisses the dialog, and ads are disallowed while
 * the dialog is up.
 */
package com.vellaria.speed.booster.ui.main;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import androidx.core.util.ObjectsCompat;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.FavoriteToolsBinding;
import com.vellaria.speed.booster.listener.AdShowListener;
import com.vellaria.speed.booster.model.AdCollageModel;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.ui.appmanager.AppManagerActivity;
import com.vellaria.speed.booster.ui.battery.BatteryAnalyzeActivity;
import com.vellaria.speed.booster.ui.clean.CleanActivity;
import com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoActivity;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.cpu.CpuOptizedActivity;
import com.vellaria.speed.booster.ui.gamebox.GameBoxActivity;
import com.vellaria.speed.booster.ui.memory.CleanMemoryActivity;
import com.vellaria.speed.booster.ui.notificationclean.NotificationCleanActivity;
import com.vellaria.speed.booster.ui.security.SimpleCloudScanActivity;
import com.vellaria.speed.booster.util.AnalyticsUtils;
import com.vellaria.speed.booster.util.PermissionUtils;
import com.vellaria.speed.booster.util.SdkVersionUtils;
import com.vellaria.speed.booster.util.ThreadUtils;

import java.util.List;

import javax.inject.Inject;

public class HomeToolsFragment extends BaseFragment  implements AdShowListener {

    /**
     * Filled by HomeToolsFragment_MembersInjector, and left package-private so the injector can
     * assign it directly. It must be set before onActivityCreated hands it to ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FavoriteToolsBinding binding;
    private HomeViewModel viewModel;

    private MainFunctionAdapter adapter;

    /**
     * Request codes used by the startActivityForResult path in requestUsageAccess. For each code,
     * onActivityResult re-checks the matching permission before launching.
     */
    private static final int REQUEST_CODE_CLEAN = 1;
    private static final int REQUEST_CODE_BOOST = 2;
    private static final int REQUEST_CODE_COOLING = 3;
    private static final int REQUEST_CODE_BATTERY = 4;
    private static final int REQUEST_CODE_PHOTO_CLEAN = 5;
    private static final int REQUEST_CODE_VIRUS_SCAN = 7;

    /**
     * At most one watcher is registered at a time. requestUsageAccess removes the previous one,
     * the watcher unregisters itself on a match, and onDestroy removes whatever is left.
     */
    private AppOpsManager.OnOpChangedListener opChangedListener;
    private AppOpsManager appOpsManager;
    /**
     * True from requestUsageAccess until the first matching op change or onDestroy. It keeps a
     * late or repeated callback from launching the tool twice.
     */
    private boolean waitingForUsageAccess = false;

    /**
     * The permission dialog currently shown, or null. showPermissionDialog and
     * dismissPermissionDialog keep at most one alive.
     */
    PermissionRequireDialog permissionDialog;

    public static HomeToolsFragment newInstance() {
        Bundle args = new Bundle();
        HomeToolsFragment fragment = new HomeToolsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_tools, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        binding.btnAppManager.setOnClickListener(v -> onAppManagerClick(v));
        binding.btnVirusScan.setOnClickListener(v -> onVirusScanClick(v));
        binding.btnClean.setOnClickListener(v -> onCleanClick(v));
        binding.btnBattery.setOnClickListener(v -> onBatteryClick(v));
        // Fixed size tells RecyclerView that item changes don't alter its own size, so it skips
        // re-measuring. Nested scrolling is off so the list does not coordinate scrolling with a
        // parent.
        binding.rvTools.setHasFixedSize(true);
        binding.rvTools.setNestedScrollingEnabled(false);
        adapter = new MainFunctionAdapter(model -> onToolClicked(model));
        binding.rvTools.setAdapter(adapter);
    }

    /**
     * Maps the model's type code to an action. Codes with no case, such as 5, 6, 8 or 9, are
     * ignored. Type 4 reuses the app manager button handler with a null view, which that handler
     * never reads.
     */
    private void onToolClicked(AdCollageModel model) {
        switch (model.type) {
            case 0:
                checkClean();
                break;
            case 1:
                checkMemoryBoost();
                break;
            case 2:
                launchCooling();
                break;
            case 3:
                checkBattery();
                break;
            case 7:
                checkPhotoClean();
                break;
            case 4:
                onAppManagerClick(null);
                break;
            case 11:
                GameBoxActivity.start(getContext());
                trackEvent("HomeClickGameBox");
                break;
            case 10:
                NotificationCleanActivity.start(getContext());
                trackEvent("HomeClickNotifiClean");
                break;
            case 13:
                checkVirusScan();
                break;
        }
    }

    private void trackEvent(@NonNull String clickEvent) {
        AnalyticsUtils.logEvent(clickEvent);
    }

    /**
     * Below Android O the virus scan starts at once without a usage access check; from O on it
     * goes through checkVirusScan.
     */
    private void onVirusScanClick(View v) {
        if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
            checkVirusScan();
        } else {
            launchVirusScan();
        }
    }

    private void onAppManagerClick(View v) {
        AppManagerActivity.start(getContext());
        trackEvent("HomeClickAppManager");
    }

    private void onCleanClick(View v) {
        checkClean();
    }


    @RequiresApi(api = 22)
    private void requestUsageAccess(boolean remindUser, int requestCode, Runnable onReady) {
        try {
            // Set before the watcher is registered, so a change arriving right after
            // startWatchingMode passes the first check in checkOpChanged.
            waitingForUsageAccess = true;
            if (appOpsManager == null) {
                appOpsManager = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
            }
            // remove previous listener
            if (opChangedListener != null) {
                appOpsManager.stopWatchingMode(opChangedListener);
            }

            opChangedListener = new AppOpsManager.OnOpChangedListener() {
                // Here stopWatchingMode(this) unregisters this listener itself, since the method
                // belongs to the anonymous class. The onReady parameter is the same runnable that
                // requestUsageAccess received.
                private void checkOpChanged(String opPkg, Runnable onReady) {
                    // Checks run in order: a request is pending, the fragment has a context and
                    // the package matches, the fragment is still attached.
                    if (!waitingForUsageAccess) {
                        return;
                    }
                    if (getContext() == null || !ObjectsCompat.equals(opPkg, getContext().getPackageName())) {
                        return;
                    }
                    if (isDetached()) {
                        return;
                    }
                    waitingForUsageAccess = false;
                    appOpsManager.stopWatchingMode(this);
                    if (onReady != null) {
                        onReady.run();
                    }
                }

                @Override
                public void onOpChanged(String op, String packageName) {
                    // The op callback does no work itself; the checks are handed to
                    // ThreadUtils.post and run from there.
                    ThreadUtils.post(() -> {
                        checkOpChanged(packageName, onReady);
                    });
                }
            };
            // Registered only after any old listener is removed, so only this request's onReady
            // can fire.
            appOpsManager.startWatchingMode("android:get_usage_stats", getContext().getPackageName(), opChangedListener);

            // The remindUser path opens the usage access list and shows PermissionOpenTipActivity
            // on top of it. The other path uses PermissionUtils.openSettings.
            if (remindUser) {
                startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                PermissionOpenTipActivity.start(getContext());
            } else {
                PermissionUtils.openSettings(getContext());
            }
        } catch (Exception e) {
            if (remindUser) {
                Intent intent1 = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                // NO_HISTORY keeps the settings page off the back stack once the user leaves it.
                // The result code itself is never read, because onActivityResult re-reads the
                // permission.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivityForResult(intent1, requestCode);
                PermissionOpenTipActivity.start(getContext());
            } else {
                PermissionUtils.requestUsageAccessForResult(HomeToolsFragment.this, requestCode);
            }
        }
    }

    /**
     * Usage access is demanded only from Android O on. Below O, or once access is granted, the
     * boost starts directly.
     */
    private void checkMemoryBoost() {
        if (!PermissionUtils.hasUsageAccess(getActivity()) &&
                SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
            showPermissionDialog(PermissionRequireDialog.PERMIT_FIRST, result -> onBoostPermissionResult(result));
        } else {
            CleanMemoryActivity.start(getContext());
            trackEvent("HomeClickBoost");
        }
    }

    private void onBoostPermissionResult(int result) {
        // A result of -1 only closes the dialog. Any other value starts the usage access flow, and
        // launchBoost then starts the boost and closes the dialog.
        if (result == -1) {
            dismissPermissionDialog();
        } else {
            // goto usage access page for result
            requestUsageAccess(true, REQUEST_CODE_BOOST, this::launchBoost);
        }

    }

    /**
     * From Android R the dialog path only calls PermissionUtils.openSettings, with no watcher and
     * no request code, so the return is noticed only through onResume's state update. Below R, the
     * runtime request's callback launches the clean.
     */
    private void checkClean() {
        if (PermissionUtils.hasStoragePermission(getActivity())) {
            CleanActivity.start(getContext());
            trackEvent("HomeClickClean");
        } else {
            if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.R)) {
                showPermissionDialog(PermissionRequireDialog.PERMIT_SECOND, result -> onCleanPermissionResult(result));
            } else {
                PermissionUtils.requestStoragePermission(getActivity(), () -> {
                    launchClean();
                });
            }
        }
    }

    /**
     * No launch callback here: once the user comes back, onResume updates the count and the dialog
     * refreshes or closes.
     */
    private void onCleanPermissionResult(int result) {
        if (result == -1) {
            dismissPermissionDialog();
        } else {
            PermissionUtils.openSettings(getContext());
        }
    }

    private void launchClean() {
        CleanActivity.start(getContext());
        trackEvent("HomeClickClean");
    }

    /**
     * Same storage gate as checkClean, applied to photo cleaning.
     */
    private void checkPhotoClean() {
        if (PermissionUtils.hasStoragePermission(getContext())) {
            CleanPhotoActivity.start(getContext());
            trackEvent("HomeClickPhotoClean");
        } else {
            if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.R)) {
                showPermissionDialog(PermissionRequireDialog.PERMIT_SECOND, result -> onPhotoCleanPermissionResult(result));
            } else {
                PermissionUtils.requestStoragePermission(getActivity(), () -> {
                    launchPhotoClean();
                });
            }
        }
    }

    private void onPhotoCleanPermissionResult(int result) {
        if (result == -1) {
            dismissPermissionDialog();
        } else {
            PermissionUtils.openSettings(getContext());
        }
    }

    private void launchPhotoClean() {
        CleanPhotoActivity.start(getContext());
        AnalyticsUtils.logEvent("HomeClickPhotoClean");
    }

    /**
     * Same usage access gate as checkMemoryBoost. On success, the usage callback starts the scan
     * through startAfterPermissionGranted and then closes the dialog.
     */
    private void checkVirusScan() {
        if (!PermissionUtils.hasUsageAccess(getActivity()) &&
                SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
            showPermissionDialog(PermissionRequireDialog.PERMIT_FIRST, result -> onVirusScanPermissionResult(result));
        } else {
            launchVirusScan();
        }
    }

    private void onVirusScanPermissionResult(int result) {
        if (result == -1) {
            dismissPermissionDialog();
        } else {
            requestUsageAccess(true, REQUEST_CODE_VIRUS_SCAN, () -> onVirusScanUsageGranted());
        }
    }

    private void onVirusScanUsageGranted() {
        startVirusScan();
        dismissPermissionDialog();
    }

    /**
     * Closing any previous dialog first keeps a single dialog on screen. Ads stay disallowed until
     * dismissPermissionDialog allows them again.
     */
    private void showPermissionDialog(int permit, PermissionRequireDialog.PermissionResultListener callback) {
        dismissPermissionDialog();

        permissionDialog = PermissionRequireDialog.show(getFragmentManager(), permit, callback);
        viewModel.setAdAllowed(false);
    }

    private void launchVirusScan() {
        SimpleCloudScanActivity.start(getActivity());
        AnalyticsUtils.logEvent("HomeVirusScan");
    }

    /**
     * Reached only from the usage access callback. launchVirusScan is the direct start used when
     * no permission step was needed.
     */
    private void startVirusScan() {
        SimpleCloudScanActivity.startAfterPermissionGranted(getActivity());
        AnalyticsUtils.logEvent("HomeVirusScan");
    }

    private void onBatteryClick(View v) {
        checkBattery();
    }

    private void checkBattery() {
        if (!PermissionUtils.hasUsageAccess(getActivity()) &&
                SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
            showPermissionDialog(PermissionRequireDialog.PERMIT_FIRST, result -> onBatteryPermissionResult(result));
        } else {
            BatteryAnalyzeActivity.start(getContext());
            trackEvent("HomeClickBattery");
        }
    }

    private void onBatteryPermissionResult(int result) {
        if (result == -1) {
            dismissPermissionDialog();
        } else {
            requestUsageAccess(true, REQUEST_CODE_BATTERY, () -> launchBattery());
        }
    }

    private void launchBoost() {
        CleanMemoryActivity.startAfterPermissionGranted(getContext());
        dismissPermissionDialog();
        trackEvent("HomeClickBoost");
    }

    /**
     * Re-allows ads even when no dialog is open. The try also absorbs a null viewModel, as happens
     * if this runs from onDestroy before onActivityCreated has assigned it.
     */
    private void dismissPermissionDialog() {
        try {
            if (permissionDialog != null) {
                permissionDialog.dismissAllowingStateLoss();
                permissionDialog = null;
            }
            viewModel.setAdAllowed(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchBattery() {
        BatteryAnalyzeActivity.startAfterPermissionGranted(getContext());
        dismissPermissionDialog();
        trackEvent("HomeClickBattery");
    }

    private void launchCooling() {
        CpuOptizedActivity.start(getContext());
        AnalyticsUtils.logEvent("HomeClickCooling");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so other fragments of the same activity share this HomeViewModel
        // and its LiveData. The observers use the fragment as lifecycle owner, so they last until
        // onDestroy rather than until the view is destroyed.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HomeViewModel.class);
        viewModel.getCountLiveData().observe(this, count -> onPermissionDialogState(count));
        viewModel.getSettingsLiveData().observe(this, count -> onAccessStateChanged(count));
        viewModel.getItemsLiveData().observe(this, list -> onToolsChanged(list));
    }

    private void onToolsChanged(List<AdCollageModel> list) {
        adapter.setItems(list);
    }

    /**
     * Ignores the LiveData value. It re-reads the ad-free setting and, when that is set, removes
     * the ad items from the grid.
     */
    private void onAccessStateChanged(Integer count) {
        if (AppSettings.isAdFree(getContext())) {
            if (adapter != null) {
                adapter.removeAdItems(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissPermissionDialog();
        // Removes the watcher and clears the flag, so any check already posted through ThreadUtils
        // returns early.
        if (appOpsManager != null && opChangedListener != null) {
            appOpsManager.stopWatchingMode(opChangedListener);
            opChangedListener = null;
        }
        waitingForUsageAccess = false;
    }

    /**
     * 4 is the value onResume sets when usage access and storage are both granted, so no dialog is
     * needed. Any other value refreshes the open dialog's permission display.
     */
    private void onPermissionDialogState(Integer count) {
        if (count == 4) {
            dismissPermissionDialog();
        } else {
            // make hte permit dialog update
            if (permissionDialog != null && permissionDialog.isAdded()) {
                permissionDialog.refreshPermitState();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            boolean hasUsage = PermissionUtils.hasUsageAccess(getActivity());
            boolean hasStorage = PermissionUtils.hasStoragePermission(getContext());
            // Encodes the permission state as 0 for neither, 1 for usage only, 2 for storage only
            // and 4 for both; 3 never occurs. Example: usage granted and storage denied takes the
            // first branch and gives 1. The value flows through the count LiveData to
            // onPermissionDialogState.
            int s = 0;

            if (hasUsage && !hasStorage) {
                s = 1;
            } else if (hasUsage) {
                s = 4;
            } else if (hasStorage) {
                s = 2;
            }
            viewModel.setCount(s);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch re-reads the permission instead of trusting resultCode. The usage access
        // branches also require Android O, so below O a return launches nothing. The virus scan
        // branch also requires storage permission.
        switch (requestCode) {
            case REQUEST_CODE_CLEAN:
                if (PermissionUtils.hasStoragePermission(getContext())) {
                    CleanActivity.start(getContext());
                    trackEvent("HomeClickClean");
                }
                break;
            case REQUEST_CODE_BOOST:
                if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O) &&
                        PermissionUtils.hasUsageAccess(getActivity())) {
                    CleanMemoryActivity.start(getContext());
                    trackEvent("HomeClickBoost");
                }
                break;
            case REQUEST_CODE_VIRUS_SCAN:
                if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O) &&
                        PermissionUtils.hasUsageAccess(getActivity()) &&
                        PermissionUtils.hasStoragePermission(getContext())) {
                    launchVirusScan();
                }
                break;
            case REQUEST_CODE_BATTERY: {
                if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O) &&
                        PermissionUtils.hasUsageAccess(getActivity())) {
                    BatteryAnalyzeActivity.start(getContext());
                    trackEvent("HomeClickBattery");
                }
                break;
            }
            case REQUEST_CODE_COOLING:
                if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O) &&
                        PermissionUtils.hasUsageAccess(getActivity())
                ) {
                    CpuOptizedActivity.start(getContext());
                    AnalyticsUtils.logEvent("HomeClickCooling");
                }
                break;
            case REQUEST_CODE_PHOTO_CLEAN:
                if (PermissionUtils.hasStoragePermission(getContext())) {
                    CleanPhotoActivity.start(getContext());
                    trackEvent("HomeClickPhotoClean");
                }
                break;
        }
    }
}
