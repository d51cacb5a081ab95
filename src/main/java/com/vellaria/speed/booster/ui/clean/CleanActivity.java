/*
 * Runs the junk-clean flow in one fragment container. On first creation startScanning either
 * starts the view model's real scan under a CleanScanFragment or only asks for a finish signal
 * after 2000 ms. In both cases it adds a ScanningFragment tagged "scanning". The finish signal
 * removes that fragment and, in the no-scan cases, shows the result screen. The optimize signal
 * swaps in CleanOptimizeFragment, whose callback shows the result. An OptimizeEvent with status 2
 * closes the activity.
 */
package com.vellaria.speed.booster.ui.clean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.FeatureFlags;
import com.vellaria.speed.booster.rx.Live;
import com.vellaria.speed.booster.rx.event.OptimizeEvent;
import com.vellaria.speed.booster.rx.SchedulerProvider;
import com.vellaria.speed.booster.ui.common.NeedBackHomeActivity;
import com.vellaria.speed.booster.ui.common.OptimizeResultFragment;
import com.vellaria.speed.booster.ui.common.ScanningFragment;
import com.vellaria.speed.booster.util.PermissionUtils;
import com.vellaria.speed.booster.util.SdkVersionUtils;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import com.vellaria.speed.booster.rx.RxBus;

public class CleanActivity extends NeedBackHomeActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    CleanViewModel viewModel;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CleanActivity.class));
    }

    /**
     * NEW_TASK lets a non-activity context start this; CLEAR_TASK removes any activities already
     * in that task, so this one becomes its root. A failure to start is only printed.
     */
    public static void startFromNotification(Context context) {
        try {
            Intent i = new Intent(context, CleanActivity.class);
            i.putExtra("KEY_FROM_NOTIFICATION", true);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called from the usage-access listener while the system settings page is in front. NEW_TASK
     * lets it start from there and brings the app's task forward.
     */
    public static void startAfterPermission(Context context) {
        try {
            Intent i = new Intent(context, CleanActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @SuppressLint("CheckResult")
    private void observeViewModel() {
        // ViewModelProviders returns the same instance after a configuration change, so the scan
        // state and its results survive recreation.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CleanViewModel.class);


        viewModel.getOptimizeStartLiveData().observe(this, aVoid -> showOptimizeFragment());

        viewModel.getAppScanFinishLiveData().observe(this, aVoid -> {
            // The scanning fragment is removed first in every case, so its exit animation plays as
            // soon as the scan is reported done.
            removeScanningFragment();

            // In both of these cases startScanning ran no real scan, so the result screen goes
            // straight in; otherwise the CleanScanFragment added by startScanning stays in the
            // container.
            if (FeatureFlags.isEnabled("junk_files")) {
                showResultFragment();
            }

            if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O) && !PermissionUtils.hasUsageAccess(this)) { //Android O 及以上且未授权时直接显示结果
                showResultFragment();
            }
        });

        // The activity finishes on an OptimizeEvent with status 2. The subscription is bound to the
        // activity lifecycle.
        RxBus.getDefault().toObservable(OptimizeEvent.class)
                .compose(Live.bindLifecycle(this))
                .filter(statusEvent -> statusEvent.status == 2)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(statusEvent -> {
                    finish();
                });

    }

    private void showResultFragment() {
        // Title and description come from the view model when they were set, and fall back to the
        // default strings while null.
        String t = viewModel.getResultTitle();
        if (t == null) {
            t = getString(R.string.clean_optimized_title);
        }

        String d = viewModel.getResultDesc();
        if (d == null) {
            d = getString(R.string.clean_result_title);
        }

        try {
            // replace removes whatever fragments are in the container. commit throws once the
            // activity state is saved, so the exception is only printed.
            getSupportFragmentManager().beginTransaction().replace(com.google.android.material.R.id.container, OptimizeResultFragment.newInstance(getString(R.string.icon_junk_files), t, d)).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeScanningFragment() {
        // Null when the fragment was already removed, so a repeated finish signal does nothing
        // here.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("scanning");
        if (fragment != null) {
            try {
                getSupportFragmentManager().beginTransaction().setCustomAnimations(0, R.anim.down_out).remove(fragment).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    private void startScanning() {
        boolean isManageTrue = true;
        // isManageTrue turns false only on Android O and later when usage access is missing.
        if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O) && !PermissionUtils.hasUsageAccess(this)) {
            isManageTrue = false;
        }

        // With the flag enabled or access missing, no scan runs and the finish signal comes after
        // 2000 ms. Otherwise CleanScanFragment is added and the view model scans apps, junk files
        // and large files.
        if (FeatureFlags.isEnabled("junk_files") || !isManageTrue) {
            viewModel.autoScanningFinish(2000L);
        } else {
            getSupportFragmentManager().beginTransaction().add(com.google.android.material.R.id.container, CleanScanFragment.newInstance()).commit();
            viewModel.executeIntalledAppScan();
        }

        // Added in both branches; the "scanning" tag must match the lookup in
        // removeScanningFragment.
        getSupportFragmentManager().beginTransaction().add(com.google.android.material.R.id.container, ScanningFragment.newInstance(R.drawable.img_scan_storage, getString(R.string.scanning_notice)), "scanning").commit();
    }

    private void showOptimizeFragment() {
        try {
            getSupportFragmentManager().beginTransaction().replace(com.google.android.material.R.id.container,
                    CleanOptimizeFragment.newInstance(viewModel.getCleanOptimizeSize(), () -> {
                        FeatureFlags.markOptimized("junk_files");
                        showResultFragment();
                    })
            ).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean);

        // The view model is fetched here, so this must run before startScanning uses it.
        observeViewModel();

        // After recreation the FragmentManager restores the fragments and the view model keeps the
        // scan, so scanning again would add a second set.
        if (savedInstanceState == null) {
            startScanning();
        }
    }
}
