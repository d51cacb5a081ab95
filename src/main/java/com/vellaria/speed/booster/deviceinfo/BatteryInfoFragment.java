/*
 * Shows live battery details in a list and gates the battery analyzer screen behind usage-access
 * permission on Android O and later. BatteryViewModel supplies the rows, which are polled while
 * the fragment is started. HomeViewModel holds a permission count that onResume recomputes and
 * onPermissionStateChanged reacts to. Tapping analyze either opens BatteryAnalyzeActivity at once
 * or shows PermissionRequireDialog; a non-OK dialog result opens the system usage-access settings
 * and arms an AppOpsManager watcher that opens the analyzer once the op changes for this package.
 * While the dialog is up, home ads are disallowed, and each call to dismissPermissionDialog allows
 * them again.
 */
package com.vellaria.speed.booster.deviceinfo;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import androidx.core.util.ObjectsCompat;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.FragmentBatteryInfoBinding;
import com.vellaria.speed.booster.listener.AdShowListener;
import com.vellaria.speed.booster.ui.battery.BatteryAnalyzeActivity;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.ui.main.HomeViewModel;
import com.vellaria.speed.booster.ui.main.PermissionOpenTipActivity;
import com.vellaria.speed.booster.ui.main.PermissionRequireDialog;
import com.vellaria.speed.booster.util.PermissionUtils;
import com.vellaria.speed.booster.util.SdkVersionUtils;
import com.vellaria.speed.booster.util.ThreadUtils;

import java.util.List;

import javax.inject.Inject;

public class BatteryInfoFragment extends BaseFragment implements AdShowListener {

    /**
     * Request code used only by the fallback path of requestUsageAccess; onActivityResult matches
     * it to recheck access when the settings screen returns.
     */
    private static final int REQUEST_CODE_USAGE_ACCESS = 4;

    /**
     * Injected before onActivityCreated, which builds both view models from it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private HomeViewModel permissionViewModel;
    private PermissionRequireDialog permissionDialog;
    private AppOpsManager.OnOpChangedListener opChangedListener;
    /**
     * Set when a usage-access request is armed and cleared by the first matching op change, so the
     * watcher's callback runs at most once per request.
     */
    private boolean waitingForUsageAccess = false;
    /**
     * Fetched on the first request and kept, so onDestroy can unregister the watcher.
     */
    private AppOpsManager appOpsManager;

    private FragmentBatteryInfoBinding binding;
    private BatteryViewModel batteryViewModel;
    /**
     * Created in onViewCreated; rows come from BatteryViewModel.getBatteryInfo and are applied as
     * diffs.
     */
    private DeviceInfoAdapter infoAdapter;


    /**
     * Arms a one-shot watcher on the usage-stats op for this package, then opens the system
     * usage-access settings with a tip screen on top. Any earlier watcher is unregistered first,
     * so at most one is active. If anything throws, such as a null context or no settings
     * activity, it falls back to startActivityForResult with NO_HISTORY, but only if the settings
     * intent resolves; that path is finished by onActivityResult instead of the watcher.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    private void requestUsageAccess(int requestCode, Runnable callback) {
        try {
            //Using AppOpsManager for api >=22
            waitingForUsageAccess = true;

            if (appOpsManager == null) {
                appOpsManager = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
            }

            if (opChangedListener != null) {
                appOpsManager.stopWatchingMode(opChangedListener);
            }

            opChangedListener = new AppOpsManager.OnOpChangedListener() {

                // Ignores the change when the request is already satisfied, when the fragment has
                // no context, when the package is a different one, or after detach. Otherwise it
                // clears the flag and unregisters itself before running the callback, so a burst
                // of op changes opens the analyzer only once.
                private void handleOpChanged(String packageName, Runnable callback) {
                    if (!waitingForUsageAccess) {
                        return;
                    }
                    if (getContext() == null || !ObjectsCompat.equals(packageName, getContext().getPackageName())) {
                        //fragment gone or not app's package, ignore.
                        return;
                    }
                    if (isDetached()) {
                        return;
                    }

                    waitingForUsageAccess = false;

                    appOpsManager.stopWatchingMode(this);
                    if (callback != null) {
                        callback.run();
                    }
                }

                @Override
                public void onOpChanged(String op, String packageName) {
                    // Op change callbacks are handed to ThreadUtils.runOnUiThread before they
                    // touch fragment state or start activities.
                    ThreadUtils.runOnUiThread(() -> handleOpChanged(packageName, callback));
                }
            };

            appOpsManager.startWatchingMode(AppOpsManager.OPSTR_GET_USAGE_STATS, getContext().getPackageName(), opChangedListener);

            startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
            PermissionOpenTipActivity.start(getContext());
        } catch (Exception e) {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            if (getContext() != null && intent.resolveActivity(getContext().getPackageManager()) != null) {
                startActivityForResult(intent, requestCode);
                PermissionOpenTipActivity.start(getContext());
            }
        }
    }

    /**
     * Any open dialog is dismissed first, and that dismissal allows ads again; so ads are
     * disallowed only after the new dialog is shown, otherwise they would end up allowed while it
     * is visible.
     */
    private void showPermissionDialog(int permit, PermissionRequireDialog.PermissionResultListener callback) {
        dismissPermissionDialog();

        permissionDialog = PermissionRequireDialog.show(getFragmentManager(), permit, callback);
        permissionViewModel.setAdAllowed(false);
    }

    /**
     * Opens the analyzer right away when usage access is already granted; otherwise asks through
     * the dialog and hands its result to onPermissionResult.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void checkUsageAccess() {
        if (PermissionUtils.hasUsageAccess(getActivity())) {
            BatteryAnalyzeActivity.start(getContext());
        } else {
            showPermissionDialog(PermissionRequireDialog.PERMIT_FIRST, result -> onPermissionResult(result));
        }
    }


    /**
     * dismissAllowingStateLoss lets this run even after the fragment state is saved, and failures
     * are only logged. Ads are allowed again even when no dialog was open.
     */
    private void dismissPermissionDialog() {
        try {
            if (permissionDialog != null) {
                permissionDialog.dismissAllowingStateLoss();
                permissionDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Allow AD show on home screen
        permissionViewModel.setAdAllowed(true);
    }

    /**
     * Callback for the usage-access watcher: starts the analyzer, then closes the permission
     * dialog that led here.
     */
    private void openBatteryAnalyzer() {
        BatteryAnalyzeActivity.start(getContext());
        dismissPermissionDialog();
    }


    /**
     * RESULT_OK only closes the dialog. Any other result starts the usage access request, and once
     * the op changes the battery analyzer opens.
     */
    private void onPermissionResult(int result) {
        if (result == Activity.RESULT_OK) {
            dismissPermissionDialog();
        } else {
            requestUsageAccess(REQUEST_CODE_USAGE_ACCESS, () -> openBatteryAnalyzer());
        }
    }

    /**
     * Reacts to the count set in onResume. A count of 4 (usage access and overlay) closes the
     * dialog, and so does 1 (usage access only) below Android R. Any other value, such as 1 on R
     * or later, 2 or 0, refreshes the dialog's permit state if the dialog is attached.
     */
    private void onPermissionStateChanged(Integer count) {
        if (count == 4 || (count == 1 && !SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.R))) {
            dismissPermissionDialog();
        } else {
            if (permissionDialog != null && permissionDialog.isAdded()) {
                permissionDialog.refreshPermitState();
            }
        }
    }


    private void submitInfoList(List<Pair<String, String>> itemList) {
       infoAdapter.updateItemsWithDiff(itemList);
    }

    /**
     * Usage access is only checked on Android O and later; older versions open the analyzer
     * directly.
     */
    private void onAnalyzeClicked() {
        if(SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
            checkUsageAccess();
        } else {
            BatteryAnalyzeActivity.start(getContext());
        }
    }


    public static BatteryInfoFragment newInstance() {
        Bundle args = new Bundle();
        BatteryInfoFragment fragment = new BatteryInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both view models are scoped to this fragment and observed with the fragment as lifecycle
        // owner, so their updates are only delivered while it is started.
        permissionViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        permissionViewModel.getCountLiveData().observe(this, this::onPermissionStateChanged);

        batteryViewModel = ViewModelProviders.of(this, viewModelFactory).get(BatteryViewModel.class);
        batteryViewModel.getBatteryInfo().observe(this, this::submitInfoList);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fallback request from requestUsageAccess arrives here; access is rechecked
        // directly rather than read from resultCode.
        if(requestCode == REQUEST_CODE_USAGE_ACCESS && SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
            if (PermissionUtils.hasUsageAccess(getActivity())) {
                BatteryAnalyzeActivity.start(getContext());
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_battery_info, container, false);
        return binding.getRoot();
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
    public void onResume() {
        super.onResume();
        // Returns early if onActivityCreated has not yet created the view model.
        if(permissionViewModel == null) return;

        boolean usageAccess = PermissionUtils.hasUsageAccess(getActivity());
        boolean draw = PermissionUtils.canDrawOverlays(getContext());

        // Encodes both permissions into one value: usage access alone gives 1, both give 4,
        // overlay alone gives 2, and neither leaves 0. For example, usage access granted with
        // overlay denied gives 1, which closes the dialog only below Android R.
        int count = 0;
        if(usageAccess && !draw) {
             count = 1;
        } else if(usageAccess) {
            count =  4;
        } else if(draw) {
            count = 2;
        }

        permissionViewModel.setCount(count);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Polling runs only between onStart and onStop; startMonitoring replaces any earlier
        // subscription.
        batteryViewModel.startMonitoring();
    }

    @Override
    public void onStop() {
        super.onStop();
        batteryViewModel.stopMonitoring();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        infoAdapter = new DeviceInfoAdapter();

        binding.recyclerView.setAdapter(infoAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);

        // setFlags replaces all paint flags with the underline flag, which clears anti-aliasing,
        // so the next line turns it back on.
        binding.btnCheckDraingApp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.btnCheckDraingApp.getPaint().setAntiAlias(true);

        // The layout's click binding receives onAnalyzeClicked as a method reference.
        binding.setItem(this::onAnalyzeClicked);
    }

    /**
     * No-argument action shape that matches method references such as this::onAnalyzeClicked.
     */
    public interface Callback {
        void call();
    }
}
