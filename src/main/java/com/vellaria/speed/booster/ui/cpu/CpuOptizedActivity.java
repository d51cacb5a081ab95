/*
 * Runs the CPU cooler flow: a scanning overlay, then either CpuFragment or a result page, driven
 * by two LiveData streams from CpuBoostViewModel. onCreate gets the view model and subscribes
 * before showing the scan, because showScanning may call autoScanningFinish on it. When the scan
 * finishes, the overlay is removed and the result page may be shown. When the view model signals
 * that optimizing has started, CpuScanFinishFragment replaces the content and receives showResult
 * as its callback.
 */
package com.vellaria.speed.booster.ui.cpu;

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
import com.vellaria.speed.booster.ui.common.NeedBackHomeActivity;
import com.vellaria.speed.booster.ui.common.OptimizeResultFragment;
import com.vellaria.speed.booster.ui.common.ScanningFragment;
import com.vellaria.speed.booster.util.PermissionUtils;
import com.vellaria.speed.booster.util.SdkVersionUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class CpuOptizedActivity extends NeedBackHomeActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> androidInjector;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    CpuBoostViewModel viewModel;


    public static void start(Context context) {
        context.startActivity(new Intent(context, CpuOptizedActivity.class));

    }

    /**
     * CLEAR_TASK together with NEW_TASK makes this the only activity in its task, and the
     * notification extra makes back lead to HomeActivity.
     */
    public static void startFromNotification(Context context) {
        Intent intent = new Intent(context, CpuOptizedActivity.class);
        intent.putExtra(EXTRA_FROM_NOTIFICATION, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    private void observeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CpuBoostViewModel.class);

        viewModel.getOptimizeStartLiveData().observe(this, onStart -> showResultPage());

        // The result page appears when the "cpu_cooler" flag is set, when the view model is no
        // longer scanning, or on API 26+ without usage access. Otherwise CpuFragment stays visible
        // once the overlay is gone.
        viewModel.getScanFinishedLiveData().observe(this, finish -> {
            removeScanningFragment();

            if (FeatureFlags.isEnabled("cpu_cooler")) {
                showResult();
            } else if (!viewModel.isScanning()) {
                showResult();
            } else if (SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O) && !PermissionUtils.hasUsageAccess(this)) {
                showResult();
            }
        });

    }


    private void showResult() {
        String title = viewModel.getResultTitle();
        // Falls back to the plain CPU label when the view model has no title.
        if (title == null) title = getString(R.string.cpu);
        String desc = getString(R.string.cpu_result_cooling);
        FeatureFlags.markOptimized("cpu_cooler");
        try {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container,
                            OptimizeResultFragment.newInstance(getString(R.string.icon_cpu_cooler)
                                    , title, desc))
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    private void removeScanningFragment() {
        // Looks up the overlay by the "scanning" tag that showScanning uses, and slides it out
        // with down_out only when it is present.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("scanning");

        if (fragment != null) {
            try {
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(0, R.anim.down_out)
                        .remove(fragment)
                        .commit();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    private void showScanning() {

        // True below API 26, or on 26+ when usage access is held. For example, API 28 without
        // usage access gives false, so the scan ends by itself after 2000 ms.
        boolean hasPermission = !(SdkVersionUtils.isSdkAtLeast(Build.VERSION_CODES.O) && !PermissionUtils.hasUsageAccess(this));

        // If "cpu_cooler" is unset and permission is held, CpuFragment goes under the
        // overlay. Otherwise the scan finishes by itself after 2000 ms.
        if (!FeatureFlags.isEnabled("cpu_cooler") && hasPermission) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, CpuFragment.newInstance())
                    .commit();
        } else {
            viewModel.autoScanningFinish(2000L);
        }

        // The overlay is added rather than replaced, so it sits above whatever the container holds
        // until removeScanningFragment takes it off by its tag.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container,
                        ScanningFragment.newInstance(R.drawable.img_scan_cpu,
                                getString(R.string.scanning_notice)), "scanning")
                .commit();




    }

    private void showResultPage() {

        try {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, CpuScanFinishFragment.newInstance(this::showResult))
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu);
        observeViewModel();
        // Runs only on a fresh start; after recreation the FragmentManager restores the fragments
        // and the view model keeps its state.
        if (savedInstanceState == null) {
            showScanning();
        }
    }
}
