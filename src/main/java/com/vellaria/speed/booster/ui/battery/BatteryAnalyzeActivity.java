/*
 * Each static start helper builds the same intent with different flags and extras, and prints
 * instead of throwing when the start fails. onCreate sets the container layout, gets the
 * BatteryScanViewModel, observes its picked-app list, and on first creation puts
 * BatteryAnalyzeFragment in the container. When the picked apps arrive while the analyze page is
 * shown, the container switches to BatteryOptimizeFragment. When that fragment finishes,
 * showScanResult puts the result page in, using the view model's title and description. Every page
 * change replaces whatever R.id.container holds.
 */
package com.vellaria.speed.booster.ui.battery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.model.BatteryUsageModel;
import com.vellaria.speed.booster.ui.common.OptimizeActivity;
import com.vellaria.speed.booster.ui.common.OptimizeResultFragment;

import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Battery saver flow: BatteryAnalyzeFragment scans the running apps and lets the user pick, the
 * optimize animation runs over the picked apps, then the result page shows.
 */
public class BatteryAnalyzeActivity extends OptimizeActivity implements HasSupportFragmentInjector {

    /**
     * Returned by supportFragmentInjector, so that fragments such as BatteryAnalyzeFragment
     * receive their injected fields.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Scoped to this activity; it is the same instance the fragment gets through
     * ViewModelProviders.of(getActivity()).
     */
    BatteryScanViewModel viewModel;

    public static void start(Context context) {
        try {
            // Catching here means a failed start only prints the error.
            context.startActivity(new Intent(context, BatteryAnalyzeActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK starts a fresh task from any context, and the extra makes
     * back go to HomeActivity.
     */
    public static void startFromNotification(Context context) {
        try {
            Intent i = new Intent(context, BatteryAnalyzeActivity.class);
            i.putExtra(EXTRA_FROM_NOTIFICATION, true);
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
            Intent i = new Intent(context, BatteryAnalyzeActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates with no change, so both names start the activity in the same way.
     */
    public static void startAfterPermissionGranted(Context context) {
        startAfterPermission(context);
    }

    private void observeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BatteryScanViewModel.class);

        // collectSelectedApps publishes the picked apps, and the optimize animation runs over
        // them.
        viewModel.getAppsLive().observe(this, apps -> {
            // A value delivered again, for example to the observer attached after re-creation,
            // must not restart the animation once the optimize or result page is in the container.
            if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof BatteryAnalyzeFragment) {
                showOptimizeFragment(apps);
            }
        });
    }

    /**
     * The animation's end calls onOptimizeFinish, which leads to showScanResult.
     */
    private void showOptimizeFragment(List<BatteryUsageModel> apps) {
        try {
            // replace removes the analyze fragment, so later values fail the check in the
            // observer.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, BatteryOptimizeFragment.newInstance(this::onOptimizeFinish, apps))
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view model sets the title and description before it publishes the picked apps, so both
     * are in place when the optimization ends.
     */
    @Override
    public void showScanResult() {
        String title = viewModel.getResultTitle();
        String desc = viewModel.getResultDesc();
        try {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, OptimizeResultFragment.newInstance(getString(R.string.battery), title, desc))
                    .commit();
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
        setContentView(R.layout.activity_container);
        // The view model must exist before the fragment, which shares it through this activity.
        observeViewModel();

        // On re-creation the fragment manager restores the page that was showing, and this check
        // keeps it from being replaced by a fresh scan.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, BatteryAnalyzeFragment.newInstance())
                    .commit();
        }
    }
}
