/*
 * Drives the home dashboard. It wires the feature buttons, shows memory, storage, battery, junk
 * and scan status from four activity-scoped view models, and gates each feature behind the
 * permissions it needs. The lifecycle sets the order of calls: onCreate builds the refresher,
 * onCreateView inflates the binding, onActivityCreated fetches the view models and attaches
 * observers, onStart and onStop start and stop periodic polling and battery monitoring, and
 * onResume recomputes the permission count and starts scans. Permission requests share one dialog
 * field, one AppOps listener and the awaitingUsageAccess flag. Each request finishes either
 * through that listener's callback or through onActivityResult, keyed by the REQUEST_ codes.
 */
package com.vellaria.speed.booster.ui.main;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Pair;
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

import com.vellaria.speed.booster.FeatureFlags;
import com.vellaria.speed.booster.listener.AdShowListener;
import com.vellaria.speed.booster.databinding.PhoneMonitorBinding;
import com.vellaria.speed.booster.deviceinfo.BatteryViewModel;
import com.vellaria.speed.booster.model.BatteryInfoItem;
import com.vellaria.speed.booster.model.StorageInfo;
import com.vellaria.speed.booster.rx.schedule.IoSchedulerTransformer;
import com.vellaria.speed.booster.ui.appmanager.AppManagerActivity;
import com.vellaria.speed.booster.ui.battery.BatteryAnalyzeActivity;
import com.vellaria.speed.booster.ui.batteryinfo.BatteryInfoActivity;
import com.vellaria.speed.booster.ui.clean.CleanActivity;
import com.vellaria.speed.booster.ui.clean.CleanViewModel;
import com.vellaria.speed.booster.ui.clean.LargeFileActivity;
import com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoActivity;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.gamebox.GameBoxActivity;
import com.vellaria.speed.booster.ui.memory.CleanMemoryActivity;
import com.vellaria.speed.booster.ui.network.NetworkStatsActivity;
import com.vellaria.speed.booster.ui.notificationclean.NotificationCleanActivity;
import com.vellaria.speed.booster.ui.security.SimpleCloudScanActivity;
import com.vellaria.speed.booster.util.AnalyticsUtils;
import com.vellaria.speed.booster.util.PackageUtils;
import com.vellaria.speed.booster.util.PermissionUtils;
import com.vellaria.speed.booster.util.SdkVersionUtils;
import com.vellaria.speed.booster.util.SizeFormatter;
import com.vellaria.speed.booster.util.ThreadUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class PhoneMonitorFragment extends BaseFragment implements AdShowListener {
    /**
     * Filled in by PhoneMonitorFragmentMembersInjector. It must be set before onActivityCreated,
     * which passes it to every ViewModelProviders.of call.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Request codes handed to requestAllFilesAccess or startActivityForResult. onActivityResult
     * switches on them to reopen the matching feature once its permission is present.
     */
    private final static int REQUEST_CLEAN = 1;
    private final static int REQUEST_APP_MANAGER = 2;
    private final static int REQUEST_LARGE_FILE = 3;
    private final static int REQUEST_PHOTO_CLEAN = 4;
    private final static int REQUEST_MEMORY_BOOST = 5;
    private final static int REQUEST_BATTERY = 6;
    private final static int REQUEST_VIRUS_SCAN = 7;
    private final static int REQUEST_SPEED_TEST = 8;

    private PhoneMonitorBinding binding;
    /**
     * All four view models are obtained from the activity, not the fragment, so other fragments of
     * the same activity get the same instances.
     */
    private HomeViewModel permissionViewModel;
    private DeviceStatusViewModel storageViewModel;
    private BatteryViewModel batteryViewModel;
    private CleanViewModel cleanViewModel;

    /**
     * Starts outside the 0..100 range of a parsed percentage, so the first non-charging battery
     * update always computes a remaining time.
     */
    private int lastBatteryLevel = -1000;
    private boolean lastCharging = false;
    /**
     * Set true when requestSpecialAccess starts watching an AppOps op. The listener acts only
     * while it is true and clears it, so the grant callback runs at most once per request.
     */
    private boolean awaitingUsageAccess = false;
    private StatsRefresher statsRefresher;

    /**
     * At most one dialog is tracked; showPermissionDialog dismisses the previous one before
     * storing a new one.
     */
    PermissionRequireDialog permissionDialog;
    private AppOpsManager appOpsManager;

    /**
     * Replaced on every requestSpecialAccess call. It is stopped when it fires, in
     * onUsagePermissionResult before the all-files route, and in onDestroy.
     */
    private AppOpsManager.OnOpChangedListener opChangedListener;


    /**
     * Polls memory and storage figures on a timer and writes them into storageViewModel. The
     * fragment calls start from onStart and stop from onStop.
     */
    private class StatsRefresher {
        private io.reactivex.disposables.Disposable refreshDisposable;
        private io.reactivex.disposables.Disposable junkDisposable;

        StatsRefresher() {
        }


        /**
         * Builds a StorageInfo from total and available memory. With the "phone_booster" flag on,
         * the used part is reported at 90%: total 8000, available 2000 gives used 6000, shown used
         * 5400, so available becomes 2600.
         */
        private void refreshStorage() {
            long availableMemory = PackageUtils.getAvailableMemory(getContext());
            long totalMemory = PackageUtils.getTotalMemory(getContext());

            if(FeatureFlags.isEnabled("phone_booster"))
                availableMemory = (long)(totalMemory - (totalMemory - availableMemory) * 0.9f);
            StorageInfo externalStorageInfo = new StorageInfo(totalMemory, availableMemory);

            storageViewModel.setExternalStorageInfo(externalStorageInfo);
        }

        /**
         * Adds external storage to internal storage when external storage is present; otherwise
         * internal storage alone is used. Internal storage is dereferenced without a null check.
         */
        private void refreshJunk() {
            StorageInfo externalStorageInfo = PackageUtils.getExternalStorage(getContext());
            StorageInfo internalStorageInfo = PackageUtils.getInternalStorage();

            long availableSize;
            long totalSize;
            if(externalStorageInfo != null) {
                availableSize = externalStorageInfo.free + internalStorageInfo.free;
                totalSize = externalStorageInfo.total + internalStorageInfo.total;
            } else {
                availableSize = internalStorageInfo.free;
                totalSize = internalStorageInfo.total;
            }

            // With "junk_files" on, the same 90% rule applies: a total of 100 with 20 free has 80
            // used, shown as 72 used, so 28 is reported free.
            long shownAvailableSize = FeatureFlags.isEnabled("junk_files")
                    ? (long)(totalSize - (totalSize - availableSize) * 0.9f)
                    : availableSize;

            storageViewModel.setInternalStorageInfo(new StorageInfo(totalSize, shownAvailableSize));
        }



        /**
         * The tick count is ignored; every tick reruns both refreshes in order.
         */
        private void onTick(Long aLong) throws Exception {

            refreshStorage();
            refreshJunk();
        }

        /**
         * The installed-app count is requested once per start, then polling begins.
         */
        private void start() {
            storageViewModel.countInstalledApps();
            schedule();
        }

        private void stop() {

            cancelSubscriptions();
        }

        private void release() {

        }

        /**
         * Cancels first, so a repeated start never leaves two timers running. The first tick comes
         * after 300 ms and then one every 1800 ms, emitted on the Android main-thread scheduler
         * before IoSchedulerTransformer is applied.
         */
        private void schedule() {
            cancelSubscriptions();
            refreshDisposable = Observable.interval(300L, 1800L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(IoSchedulerTransformer.getInstance())
                    .subscribe(this::onTick);
        }

        /**
         * Disposes each live subscription and nulls both fields, so a later call finds nothing to
         * dispose.
         */
        private void cancelSubscriptions() {
            if(refreshDisposable != null && !refreshDisposable.isDisposed()) {
                refreshDisposable.dispose();
            }
            if(junkDisposable != null && !junkDisposable.isDisposed()) {
                junkDisposable.dispose();
            }
            junkDisposable = null;
            refreshDisposable = null;
        }
    }


    /**
     * Runs from onViewCreated, after onCreateView has inflated the binding. Most buttons go
     * through a request method that checks permissions first. Battery detail, game box and
     * notification clean open their screens directly.
     */
    private void bindClickListeners() {
        // 垃圾清理 junk clean
        binding.btnClean.setOnClickListener(this::onCleanClick);
        //应用管理 app manager
        binding.btnAppmanager.setOnClickListener(this::onAppManagerClick);
        //大文件 large files
        binding.btnBigFiles.setOnClickListener(this::onLargeFileClick);
        //照片清理 photo clean
        binding.btnPhotoCleaner.setOnClickListener(this::onPhotoCleanClick);
        //省电及其分析 power saving and analyzing
        binding.lyBattery.setOnClickListener(this::onBatteryClick);
        binding.btnBatDetail.setOnClickListener(v -> BatteryInfoActivity.start(getContext()));
        //病毒扫描 virus scan
        binding.btnVirus.setOnClickListener(this::onVirusScanClick);
        //测试网络速度 network speed test
        binding.btnNetwork.setOnClickListener(this::onSpeedTestClick);
        //手机加速 phone booster
        binding.btnRunningApp.setOnClickListener(this::onBoostClick);
        //游戏百宝箱 game box
        binding.btnGame.setOnClickListener(this::onGameBoxClick);
        //通知栏清理 notification clean
        binding.btnNotify.setOnClickListener(this::onNotificationCleanClick);
    }

    /**
     * Ads are disallowed while a permission dialog is up; dismissPermissionDialog allows them
     * again.
     */
    private void showPermissionDialog(int permitType, PermissionRequireDialog.PermissionResultListener resultListener) {
        dismissPermissionDialog();

        permissionDialog = PermissionRequireDialog.show(getFragmentManager(), permitType, resultListener);

        permissionViewModel.setAdAllowed(false);
    }

    /**
     * Allows ads even when no dialog is tracked. Any exception is printed and swallowed, so
     * callers in lifecycle methods and permission callbacks keep running.
     */
    private void dismissPermissionDialog() {
        try {
            if (permissionDialog != null) {
                permissionDialog.dismissAllowingStateLoss();
                permissionDialog = null;
            }

            permissionViewModel.setAdAllowed(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static PhoneMonitorFragment newInstance() {
        return  new PhoneMonitorFragment();
    }

    /**
     * Matches items by their localized titles. The level comes from stripping "%", so "76%" gives
     * 76. Text that is not numeric throws NumberFormatException, which the catch below absorbs,
     * leaving later items unprocessed. Charging counts as true only when the charging-status text
     * is not the platform unknownName string.
     */
    private void updateBatteryInfo(List<BatteryInfoItem> items) {
        int level = 0;
        boolean isCharging = false;
        try {
            for (int i = 0; i < items.size(); i++) {
                BatteryInfoItem item = items.get(i);
                if (getString(R.string.current_capacity).equalsIgnoreCase(item.getTitle())) {
                    level = Integer.parseInt(item.getDesc().replace("%", ""));
                    binding.tvBattery.setText(item.getDesc());
                    binding.progressBat.setProgress(level);
                } else if (getString(R.string.temperature).equalsIgnoreCase(item.getTitle())) {
                    binding.tvBatTemp.setText(item.getDesc());
                } else if (getString(R.string.charging_status).equalsIgnoreCase(item.getTitle())
                        && !getString(android.R.string.unknownName).equalsIgnoreCase(item.getDesc())) {
                    isCharging = true;
                }
            }

            // While charging, the remaining-time title is hidden and lastCharging is set to true,
            // so the next non-charging update always recomputes the estimate.
            if (isCharging) {
                binding.tvBatRemainTitle.setVisibility(View.GONE);
                binding.tvBatRemain.setText(R.string.charging);

                lastCharging = isCharging;

            } else {
                binding.tvBatRemainTitle.setVisibility(View.VISIBLE);
                // The estimate is recomputed only when the level or charging state changed, so the
                // random offset does not change on every battery update.
                if (lastBatteryLevel != level
                        || lastCharging != isCharging) {
                    lastBatteryLevel = level;
                    lastCharging = isCharging;
                    // remaining time estimated from a full day scaled by the current level
                    Random random = new Random();
                    // The offset is -2, -1 or 0 minutes. For level 50 and offset -1: 1439 × 50 /
                    // 100 = 719.5, truncated to 719, shown as 11 h 59 min.
                    int addedOrMinus = random.nextInt(3) - 2;
                    int totalMinutes = (int) ((float) (24 * 60 + addedOrMinus) * level / 100);


                    int hours = totalMinutes / 60;
                    int minutes = totalMinutes % 60;
                    binding.tvBatRemain.setText(String.format(Locale.getDefault(), getResources().getString(R.string.battery_extended_format), hours, minutes));
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void onPhotoCleanClick(View v) {
        requestPhotoAccess();
    }

    /**
     * With storage permission the screen opens at once. On R and later, a dialog leads to
     * all-files access under REQUEST_PHOTO_CLEAN, which onActivityResult handles. Below R, the
     * runtime request calls openPhotoClean on grant.
     */
    private void requestPhotoAccess() {
        if (PermissionUtils.hasStoragePermission(getContext())) {
            openPhotoClean();

        } else {
            if(SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.R)) {
                showPermissionDialog(PermissionRequireDialog.PERMIT_SECOND, this::onPhotoPermissionResult);
            } else {
                PermissionUtils.requestStoragePermission(getActivity(), this::openPhotoClean);
            }

        }
    }

    /**
     * An action of -1 only dismisses the dialog. Any other value opens all-files access settings;
     * the dialog stays until something else dismisses it.
     */
    private void onPhotoPermissionResult(int action) {
        if(action == -1) {
            dismissPermissionDialog();
        } else {
            PermissionUtils.requestAllFilesAccess(this,REQUEST_PHOTO_CLEAN);
        }
    }

    private void openPhotoClean() {
        CleanPhotoActivity.start(getContext());
        AnalyticsUtils.logEvent("HomeClickPhotoClean");
    }

    private void onBatteryClick(View v) {
        requestBatteryAccess();
    }

    /**
     * Usage access is required only on O and later. Without it, the PERMIT_FIRST dialog is shown;
     * the virus scan, boost and speed test requests follow the same pattern.
     */
    private void requestBatteryAccess() {

        if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O) && !PermissionUtils.hasUsageAccess(getActivity())) {
            showPermissionDialog(PermissionRequireDialog.PERMIT_FIRST, this::onBatteryPermissionResult);

        } else {
            BatteryAnalyzeActivity.start(getContext());
            AnalyticsUtils.logEvent("HomeClickBattery");

        }


    }

    /**
     * Any action other than -1 opens usage-access settings. openBattery then runs from the AppOps
     * listener, or, if that setup throws, onActivityResult handles REQUEST_BATTERY.
     */
    private void onBatteryPermissionResult(int action) {
        if(action == -1) {
            dismissPermissionDialog();

        } else {
            requestSpecialAccess(true, REQUEST_BATTERY, this::openBattery);
        }
    }


    /**
     * Uses the after-permission entry point and closes the dialog. The direct path in
     * requestBatteryAccess does neither.
     */
    private void openBattery() {
        BatteryAnalyzeActivity.startAfterPermission(getContext());
        AnalyticsUtils.logEvent("HomeClickBattery");
        dismissPermissionDialog();
    }


    private void onVirusScanClick(View v) {
        requestVirusScanAccess();
    }

    private void requestVirusScanAccess() {
        if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O) && !PermissionUtils.hasUsageAccess(getActivity())) {
            showPermissionDialog(PermissionRequireDialog.PERMIT_FIRST, this::onVirusPermissionResult);

        } else {
            SimpleCloudScanActivity.start(getActivity());
            AnalyticsUtils.logEvent("HomeVirusScan");

        }
    }

    /**
     * Same flow as onBatteryPermissionResult; the fallback result arrives under
     * REQUEST_VIRUS_SCAN.
     */
    private void onVirusPermissionResult(int action) {
        if(action == -1) {
            dismissPermissionDialog();

        } else {
            requestSpecialAccess(true, REQUEST_VIRUS_SCAN, this::openVirusScan);
        }
    }

    private void openVirusScan() {
        SimpleCloudScanActivity.startAfterPermission(getActivity());
        AnalyticsUtils.logEvent("HomeVirusScan");
        dismissPermissionDialog();
    }



    private void onBoostClick(View v) {
        requestMemoryAccess();
    }

    private void requestMemoryAccess() {
        if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O) && !PermissionUtils.hasUsageAccess(getActivity())) {
            showPermissionDialog(PermissionRequireDialog.PERMIT_FIRST, this::onMemoryPermissionResult);

        } else {
            CleanMemoryActivity.start(getContext());

            AnalyticsUtils.logEvent("HomeClickBoost");

        }

    }

    /**
     * Same flow as onBatteryPermissionResult; the fallback result arrives under
     * REQUEST_MEMORY_BOOST.
     */
    private void onMemoryPermissionResult(int action) {
        if(action == -1) {
            dismissPermissionDialog();

        } else {
            requestSpecialAccess(true, REQUEST_MEMORY_BOOST, this::openMemoryBoost);
        }
    }

    private void openMemoryBoost() {
        CleanMemoryActivity.startAfterPermission(getContext());
        AnalyticsUtils.logEvent("HomeClickBoost");
        dismissPermissionDialog();
    }


    private void onGameBoxClick(View v) {
        openGameBox();
    }

    private void openGameBox() {
        GameBoxActivity.start(getContext());
        AnalyticsUtils.logEvent("HomeClickGameBox");

    }

    private void onSpeedTestClick(View v) {
        requestSpeedTestAccess();
    }

    private void requestSpeedTestAccess() {
        if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O) && !PermissionUtils.hasUsageAccess(getActivity())) {
            showPermissionDialog(PermissionRequireDialog.PERMIT_FIRST, this::onSpeedTestPermissionResult);

        } else {
            NetworkStatsActivity.start(getContext());
            AnalyticsUtils.logEvent("HomeClickTestSpeed");

        }
    }

    /**
     * Same flow, but openSpeedTest uses the plain NetworkStatsActivity.start entry point, as the
     * direct path does.
     */
    private void onSpeedTestPermissionResult(int action) {
        if(action == -1) {
            dismissPermissionDialog();

        } else {
            requestSpecialAccess(true, REQUEST_SPEED_TEST, this::openSpeedTest);
        }
    }

    private void openSpeedTest() {
        NetworkStatsActivity.start(getContext());
        AnalyticsUtils.logEvent("HomeClickTestSpeed");
        dismissPermissionDialog();
    }

    private void onCleanClick(View v) {
        requestCleanAccess();
    }


    /**
     * Splits on API level. Below O, only the runtime storage permission is needed. From O up to
     * below R, usage access is checked first, through the PERMIT_FIRST dialog, and storage after
     * it. On R and later, both must already be held, or the PERMIT_BOTH dialog goes to
     * onUsagePermissionResult.
     */
    private void requestCleanAccess() {
        if (!SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
            if (PermissionUtils.hasStoragePermission(getContext())) {
                openClean();

            } else {
                PermissionUtils.requestStoragePermission(getActivity(), this::openCleanFallback);
            }
        } else if (!SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.R)) {

            if (PermissionUtils.hasUsageAccess(getActivity())) {
                if (PermissionUtils.hasStoragePermission(getContext())) {
                    openClean();
                } else {
                    PermissionUtils.requestStoragePermission(getActivity(), this::openCleanFallback);

                }

            } else {
                showPermissionDialog(PermissionRequireDialog.PERMIT_FIRST, this::onCleanPermissionResult);
            }


        } else {
            if (PermissionUtils.hasUsageAccess(getActivity())
                    && PermissionUtils.hasStoragePermission(getContext())) {
                openClean();

            } else {
                showPermissionDialog(PermissionRequireDialog.PERMIT_BOTH, this::onUsagePermissionResult);
            }
        }

    }

    /**
     * After usage access is granted, openCleanOrHome rechecks both permissions, because storage
     * may still be missing.
     */
    private void onCleanPermissionResult(int action) {
        if(action == -1) {
            dismissPermissionDialog();

        } else {
            requestSpecialAccess(true, REQUEST_CLEAN, this::openCleanOrHome);
        }
    }

    /**
     * The action limits which permission is pursued. If the action is not RESULT_SECOND and usage
     * access is missing, usage settings are opened first. Otherwise, if the action is not
     * RESULT_FIRST and storage is missing: with usage access held, all-files settings are watched
     * through AppOps; without it, which is reachable only when the action is RESULT_SECOND, the
     * request goes through onActivityResult. When neither case applies, the dialog is closed.
     */
    private void onUsagePermissionResult(int action) {
        if(action == -1) {
            dismissPermissionDialog();

        } else {
            boolean hasUsageAccess = PermissionUtils.hasUsageAccess(getActivity());
            if (action != PermissionRequireDialog.RESULT_SECOND && !hasUsageAccess) {
                requestSpecialAccess(true, REQUEST_CLEAN, this::openCleanAfterPermission);
            } else if (action != PermissionRequireDialog.RESULT_FIRST && !PermissionUtils.hasStoragePermission(getContext())) {
                if (hasUsageAccess) {
                    requestSpecialAccess(false, REQUEST_CLEAN, this::openCleanAfterPermission);
                } else {
                    try {
                        // Clears the pending watch so an earlier listener cannot fire
                        // openCleanAfterPermission while this result travels through
                        // onActivityResult under REQUEST_CLEAN.
                        awaitingUsageAccess = false;
                        if (appOpsManager != null) {
                            appOpsManager.stopWatchingMode(opChangedListener);
                            opChangedListener = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    PermissionUtils.requestAllFilesAccess(this, REQUEST_CLEAN);
                    PermissionOpenTipActivity.start(getContext());
                }
            } else {
                dismissPermissionDialog();
            }
        }
    }

    // opens the system settings page and runs the callback once the usage access op changes for this app
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    private void requestSpecialAccess(boolean isUsageAccess, int requestCode, Runnable onPermissionGranted) {
        // Every step after the flag is set sits in the try block. If the service lookup, watch
        // registration or settings launch throws, the catch block falls back to a result-based
        // request using requestCode.
        try {
            // Set before watching starts, so the first matching op change is accepted.
            awaitingUsageAccess = true;
            if (appOpsManager == null) {
                appOpsManager = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
            }
            // Removes the previous watch, so only the newest request's callback can run.
            if (opChangedListener != null) {
                appOpsManager.stopWatchingMode(opChangedListener);
            }
            opChangedListener = new AppOpsManager.OnOpChangedListener() {

                // Ignores changes when no request is pending, when the fragment has no context,
                // when the change is for another package, or when the fragment is detached. It
                // clears the flag and stops watching before running the callback, so repeated
                // change events trigger it only once.
                private void checkOpChange(String packageName, Runnable onPermissionGranted) {
                    if (!awaitingUsageAccess || getContext() == null || !ObjectsCompat.equals(packageName, getContext().getPackageName())) return;
                    if (isDetached()) return;

                    awaitingUsageAccess = false;

                    appOpsManager.stopWatchingMode(this);
                    if (onPermissionGranted != null) {
                        onPermissionGranted.run();
                    }
                }

                @Override
                public void onOpChanged(String op,final String packageName) {
                    // The callback passed to requestSpecialAccess is captured here, so each
                    // listener runs the callback of the request that created it.
                    ThreadUtils.post(()-> checkOpChange(packageName, onPermissionGranted));
                }
            };
            if (isUsageAccess) {
                // This branch watches "android:get_usage_stats"; the all-files branch watches the
                // external storage management op.
                appOpsManager.startWatchingMode("android:get_usage_stats", getContext().getPackageName(), opChangedListener);
                // Settings are opened only after the watch is registered, so a grant made right
                // away is still seen.
                startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));

                PermissionOpenTipActivity.start(getContext());

            } else {
                appOpsManager.startWatchingMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, getContext().getPackageName(), opChangedListener);

                startActivity(new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION"));

            }
        } catch (Exception e) {
            // In the fallback path, completion depends on onActivityResult matching requestCode.
            // NO_HISTORY keeps the usage-access page out of the back stack once the user leaves
            // it.
            if (isUsageAccess) {
                Intent usageAccess = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                usageAccess.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivityForResult(usageAccess, requestCode);
                PermissionOpenTipActivity.start(getContext());
            } else {
                PermissionUtils.requestAllFilesAccess(this,requestCode);
            }

        }

    }


    private void openCleanFallback() {
        CleanActivity.start(getContext());
        AnalyticsUtils.logEvent("HomeClickClean");
    }

    /**
     * Rechecks both permissions, because the watched op may have changed to a mode other than
     * granted. On failure it launches HomeActivity and leaves the dialog open.
     */
    private void openCleanAfterPermission() {
        if (PermissionUtils.hasStoragePermission(getContext())
                && PermissionUtils.hasUsageAccess(getActivity())) {
            CleanActivity.startAfterPermission(getContext());
            AnalyticsUtils.logEvent("HomeClickClean");
            dismissPermissionDialog();

        } else {
            HomeActivity.launch(getContext());
        }
    }

    /**
     * Same check as openCleanAfterPermission, but the dialog is dismissed whichever branch runs.
     */
    private void openCleanOrHome() {
        if (PermissionUtils.hasStoragePermission(getContext())
                && PermissionUtils.hasUsageAccess(getActivity())) {
            CleanActivity.startAfterPermission(getContext());
            AnalyticsUtils.logEvent("HomeClickClean");

        } else {
            HomeActivity.launch(getContext());
        }
        dismissPermissionDialog();
    }

    private void openClean() {
        CleanActivity.start(getContext());
        AnalyticsUtils.logEvent("HomeClickClean");
    }


    private void onNotificationCleanClick(View v) {
        openNotificationClean();
    }

    private void openNotificationClean() {
        NotificationCleanActivity.start(getContext());
        AnalyticsUtils.logEvent("HomeClickNotifiClean");

    }


    private void onLargeFileClick(View v) {
        requestLargeFileAccess();
    }

    private void requestLargeFileAccess() {
        if (PermissionUtils.hasStoragePermission(getContext())) {
            openLargeFile();

        } else {
            if(SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.R)) {
                showPermissionDialog(PermissionRequireDialog.PERMIT_SECOND, this::onLargeFilePermissionResult);
            } else {
                PermissionUtils.requestStoragePermission(getActivity(), this::openLargeFile);
            }

        }
    }

    private void onLargeFilePermissionResult(int action) {
        if(action == -1) {
            dismissPermissionDialog();

        } else {
            PermissionUtils.requestAllFilesAccess(this,REQUEST_LARGE_FILE);
        }
    }

    private void openLargeFile() {
        LargeFileActivity.start(getContext(), null);
        AnalyticsUtils.logEvent("HomeClickLargeFile");
    }





    private void onAppManagerClick(View v) {
        requestAppManagerAccess();
    }


    private void requestAppManagerAccess() {
        if (PermissionUtils.hasStoragePermission(getContext())) {
            openAppManager();

        } else {
            if(SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.R)) {
                showPermissionDialog(PermissionRequireDialog.PERMIT_SECOND, this::onAppManagerPermissionResult);
            } else {
                PermissionUtils.requestStoragePermission(getActivity(), this::openAppManager);
            }

        }
    }

    private void onAppManagerPermissionResult(int action) {
        if(action == -1) {
            dismissPermissionDialog();

        } else {
            PermissionUtils.requestAllFilesAccess(this,REQUEST_APP_MANAGER);
        }
    }

    private void openAppManager() {
        AppManagerActivity.start(getContext());
        AnalyticsUtils.logEvent("HomeClickAppManager");
    }

    /**
     * The percentage is used over total, rounded: 45 of 64 gives 70.3, then 70, which colours the
     * bar yellow. Below 34 is green, below 80 is yellow, and the rest is red. A total of zero with
     * zero used gives NaN, which rounds to 0.
     */
    private void updateStorageInfo(boolean isExternalStorage, StorageInfo storageInfo) {
        if(binding == null) return;

        int percent = Math.round(storageInfo.getUsed() * 1f / storageInfo.total * 100f);

        if(percent < 34) {
            binding.progressStorage.setProgressColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
        } else if(percent < 80) {
            binding.progressStorage.setProgressColor(ContextCompat.getColor(getContext(), R.color.colorYellow));
        } else {
            binding.progressStorage.setProgressColor(ContextCompat.getColor(getContext(), R.color.colorRed));
        }

        binding.progressStorage.setProgress(percent);
        binding.tvStoragePercent.setText(String.format(Locale.getDefault(), "%d%%",percent));

        binding.tvStorageUsage.setText(String.format(Locale.getDefault(), "%s/%s", SizeFormatter.format(storageInfo.getUsed()), SizeFormatter.format(storageInfo.total)));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each observer is tied to the fragment's lifecycle, so updates can arrive before or after
        // the view exists; the handlers check binding for null.
        permissionViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HomeViewModel.class);
        permissionViewModel.getActionLiveData().observe(this,this::onCardActionChanged);
        permissionViewModel.getCountLiveData().observe(this, this::onPermissionStateChanged);
        permissionViewModel.getCleanupLiveData().observe(this, this::updateVirusScanResult);

        storageViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(DeviceStatusViewModel.class);
        storageViewModel.getInternalStorageInfo().observe(this, this::onStorageInfoChanged);
        storageViewModel.getInstalledAppCount().observe(this, this::updateRunningApps);

        batteryViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(BatteryViewModel.class);
        batteryViewModel.getBatteryInfoItems().observe(this, this::onBatteryInfoChanged);

        cleanViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(CleanViewModel.class);
        cleanViewModel.getAppScanFinishLiveData().observe(this, this::onAppScanFinished);
    }

    /**
     * first holds days since the last scan and second holds the risk count. Risks take priority
     * over days. Above 100 days, the never-scanned text is shown. Exactly 1 uses the singular
     * string, so (5, 0) gives the plural days text with 5. Zero days and no risk shows green.
     */
    private void updateVirusScanResult(Pair<Integer,Integer> result) {
        if(binding == null) return;
        int daysNeverScan = result.first;
        int risk = result.second;
        if(risk > 0) {
            binding.tvVirusStatus.setText(String.format(getString(risk == 1 ? R.string.find_risk_one : R.string.find_risk), risk));
            binding.tvVirusStatus.setTextColor(getResources().getColor(R.color.colorRed));
        } else if(daysNeverScan > 0) {
            if(daysNeverScan > 100) {
                binding.tvVirusStatus.setText(getString(R.string.never_scan));

            } else {
                binding.tvVirusStatus.setText(String.format(getString(daysNeverScan == 1 ? R.string.never_scan_days : R.string.never_scan_days_pl), daysNeverScan));
            }

            binding.tvVirusStatus.setTextColor(getResources().getColor(R.color.colorRed));
        } else  {
            binding.tvVirusStatus.setText(getString(R.string.find_no_virus));
            binding.tvVirusStatus.setTextColor(getResources().getColor(R.color.colorGreen));
        }
    }


    /**
     * A count of 4, set by onResume when usage access and storage are both held, closes the
     * dialog. Any other count refreshes an attached dialog's permission state.
     */
    private void onPermissionStateChanged(Integer count) {
        if(binding == null) return;

        if(count == 4){
            dismissPermissionDialog();

        } else {
            if(permissionDialog != null && permissionDialog.isAdded()) {
                permissionDialog.refreshPermitState();
            }
        }

    }

    /**
     * Maps action codes from HomeViewModel to requests: 0 is clean, 1 is boost and 13 is virus
     * scan; any other code is ignored.
     */
    private void onCardActionChanged(Integer type) {
        switch (type) {
            case 0:
                requestCleanAccess();
                break;
            case 1:
                requestMemoryAccess();
                break;
            case 13:
                requestVirusScanAccess();
                break;
        }
    }

    /**
     * Each code reopens its feature only if the needed permission is now held; otherwise nothing
     * happens. These paths use the plain start entry points rather than startAfterPermission.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_APP_MANAGER:
                if(PermissionUtils.hasStoragePermission(getContext())) {
                    openAppManager();
                }
                break;
            case REQUEST_CLEAN:
                if((!SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)
                        || PermissionUtils.hasUsageAccess(getContext()))
                        && PermissionUtils.hasStoragePermission(getContext())) {
                    openClean();

                }
                break;
            case REQUEST_LARGE_FILE:
                if(PermissionUtils.hasStoragePermission(getContext())) {
                    openLargeFile();
                }
                break;

            case REQUEST_PHOTO_CLEAN:
                if(PermissionUtils.hasStoragePermission(getContext())) {
                    openPhotoClean();
                }
                break;

            case REQUEST_MEMORY_BOOST:
                // Memory boost, battery and virus scan require O or later plus usage access here;
                // speed test requires N or later plus usage access.
                if(SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)
                        && PermissionUtils.hasUsageAccess(getActivity())) {
                    CleanMemoryActivity.start(getContext());
                    AnalyticsUtils.logEvent("HomeClickBoost");
                }
                break;
            case REQUEST_BATTERY:
                if(SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)
                        && PermissionUtils.hasUsageAccess(getActivity())) {
                    BatteryAnalyzeActivity.start(getContext());
                    AnalyticsUtils.logEvent("HomeClickBattery");
                }
                break;
            case REQUEST_VIRUS_SCAN:
                if(SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)
                        && PermissionUtils.hasUsageAccess(getActivity())) {
                    SimpleCloudScanActivity.start(getActivity());
                    AnalyticsUtils.logEvent("HomeVirusScan");
                }
                break;
            case REQUEST_SPEED_TEST:
                if(SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.N)
                        && PermissionUtils.hasUsageAccess(getActivity())) {
                    NetworkStatsActivity.start(getContext());
                    AnalyticsUtils.logEvent("HomeClickTestSpeed");
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before onStart first calls start.
        statsRefresher = new StatsRefresher();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_monitor, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if(statsRefresher != null) {
            statsRefresher.release();
        }
        super.onDestroy();
        dismissPermissionDialog();
        // Stops any pending AppOps watch, so the listener cannot call back into a destroyed
        // fragment.
        if (appOpsManager != null && opChangedListener != null) {
            appOpsManager.stopWatchingMode(opChangedListener);
        }
    }

    @Override
    public void onDestroyView() {
        if(statsRefresher != null) {
            statsRefresher.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Recomputes the permission count on every resume, including the return from a
            // settings page. Usage only gives 1, both give 4, storage only gives 2 and neither
            // gives 0. onPermissionStateChanged consumes this count.
            boolean hasUsagePermission = PermissionUtils.hasUsageAccess(getActivity());
            boolean hasStoragePermission = PermissionUtils.hasStoragePermission(getContext());

            if(permissionViewModel != null) {

                int count = 0;
                if (hasUsagePermission && !hasStoragePermission) {
                    count = 1;
                } else if (hasUsagePermission) {
                    count = 4;
                } else if (hasStoragePermission) {
                    count = 2;
                }

                permissionViewModel.setCount(count);

                permissionViewModel.scanVirusApps();
            }


            // The installed-app scan runs only with storage permission, plus usage access on O and
            // later; the same rule opens the clean screen.
            if(cleanViewModel != null
                    && (!SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)
                    || hasUsagePermission)
                    && hasStoragePermission){
                cleanViewModel.executeIntalledAppScan();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Depends on onActivityCreated having already assigned batteryViewModel.
        statsRefresher.start();
        batteryViewModel.startMonitoring();
    }

    @Override
    public void onStop() {
        super.onStop();
        statsRefresher.stop();
        batteryViewModel.stopMonitoring();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners();
    }


    /**
     * Reads the current total directly. A null value fails on unboxing and is caught below. Totals
     * under 1024 bytes use the muted colour. Under 1 MiB, whole KB are shown; under 2 GiB, whole
     * MB, so 5,000,000 shows 4MB; otherwise GB with one decimal, so 3,221,225,472 shows 3.0GB.
     */
    private void updateJunkSize() {
        try {
            binding.tvJunkFound.setText(R.string.junk_was_found);
            // show cleanup status
            long cleanTotalSize = cleanViewModel.getTotalSizeLiveData().getValue();
            binding.tvJunkFound.setTextColor(getResources().getColor(cleanTotalSize < 1024 ? R.color.transparent_black_50p : R.color.colorRed));
            if (cleanTotalSize < 1024 * 1024) {
                int size = (int) (cleanTotalSize / 1024);
                binding.tvJunks.setText(String.format(Locale.getDefault(), "%dKB", size));
            } else if (cleanTotalSize < 1024 * 1024 * 1024 * 2L) {
                int size = (int) (cleanTotalSize / (1024 * 1024));
                binding.tvJunks.setText(String.format(Locale.getDefault(), "%dMB", size));

            } else {
                binding.tvJunks.setText(String.format(Locale.getDefault(), "%.1fGB", cleanTotalSize * 1f / (1024 * 1024 * 1024)));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateRunningApps(Integer count) {
        if(binding == null) return;

        // A count of zero or less keeps whatever text the view already shows.
        if(count > 0) {
            binding.tvAppNum.setText(String.format(getString(R.string.running_apps_num_format), count));
        }
    }

    private void onStorageInfoChanged(StorageInfo storageInfo) {
        updateStorageInfo(false, storageInfo);
    }

    private void onBatteryInfoChanged(List<BatteryInfoItem> items) {
        if(binding == null) return;
        if(items == null) return;
        updateBatteryInfo(items);
    }

    /**
     * Only a true result refreshes the junk size. A null Boolean fails on unboxing and is caught.
     */
    private void onAppScanFinished(Boolean succ) {
        try {
            if(binding == null) return;
            if (succ) {
                updateJunkSize();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
