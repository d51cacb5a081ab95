/*
 * Hosts the security scan screen. onCreate loads the layout, builds SecurityScanViewModel through
 * the injected factory and adds SecurityScanFragment. The fragment's callback runs through runScan
 * and startScan to the inherited onOptimizeFinish. showScanResult reads the result title and
 * description from the ViewModel, substitutes default strings when either is empty, opens the
 * result screen and finishes this one. The static start methods differ only in their intent
 * extras, task flags and transition animation.
 */
package com.vellaria.speed.booster.ui.security;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.R;
import com.vellaria.speed.booster.ui.common.OptimizeActivity;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class SimpleCloudScanActivity extends OptimizeActivity implements HasSupportFragmentInjector {

    /**
     * Read in onCreate; a missing extra counts as true.
     */
    private static final String KEY_COME_FROM_HOME = "KEY_COME_FROM_HOME";

    /**
     * Not private, so Dagger's field injection can assign it; supportFragmentInjector returns it
     * so this activity's fragments can be injected.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    SecurityScanViewModel viewModel;

    private boolean comeFromHome;

    private void initViewModel(){
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SecurityScanViewModel.class);
    }

    private void startScan() {
        onOptimizeFinish();
    }

    private void addScanFragment() {
        // R here is the imported Material library R class, so the container id comes from that
        // class. The fragment is tagged "cloudscan", and its callback calls runScan.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, SecurityScanFragment.newInstance(() -> runScan()), "cloudscan")
                .commit();
    }
    private void runScan(){
        startScan();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SimpleCloudScanActivity.class);
        intent.putExtra(KEY_COME_FROM_HOME, false);
        activity.startActivity(intent);
    }

    /**
     * Started once usage access was granted on the system settings screen, which is still in
     * front, so the scan gets a task of its own.
     */
    public static void startAfterPermission(Activity activity) {
        Intent intent = new Intent(activity, SimpleCloudScanActivity.class);
        intent.putExtra(KEY_COME_FROM_HOME, false);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void startAfterPermissionGranted(Activity activity) {
        startAfterPermission(activity);
    }

    public static void startFromNotification(Activity activity) {
        Intent intent = new Intent(activity, SimpleCloudScanActivity.class);
        intent.putExtra("KEY_FROM_NOTIFICATION", true);
        intent.putExtra(KEY_COME_FROM_HOME, false);
        // setFlags replaces any earlier flags rather than adding to them; CLEAR_TASK with NEW_TASK
        // clears the existing task, so this screen starts a fresh one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void startFromHome(Activity activity) {
        Intent intent = new Intent(activity, SimpleCloudScanActivity.class);
        intent.putExtra(KEY_COME_FROM_HOME, true);
        activity.startActivity(intent);
        // Called right after startActivity so the fade animations apply to this transition.
        activity.overridePendingTransition(cm.clean.master.cleaner.booster.cpu.cooler.R.anim.fade_in, cm.clean.master.cleaner.booster.cpu.cooler.R.anim.fade_out);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void showScanResult() {
        // Covers both the ViewModel reads and the navigation; any exception is only logged, and
        // this screen then stays open.
        try {

            String title = viewModel.getResultTitle();
            if (TextUtils.isEmpty(title)) {
                title = getString(cm.clean.master.cleaner.booster.cpu.cooler.R.string.very_safe);
            }
            String desc = viewModel.getResultDesc();
            if (TextUtils.isEmpty(desc)) {
                desc = getString(cm.clean.master.cleaner.booster.cpu.cooler.R.string.scan_virus_result);
            }
            OptimzeResultActivity.start(this, 13,
                    getString(cm.clean.master.cleaner.booster.cpu.cooler.R.string.icon_virus),
                    title,
                    desc);
            // Finishing after starting the result screen means pressing back from there does not
            // return to this scan.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(cm.clean.master.cleaner.booster.cpu.cooler.R.layout.activity_simple_scan);
        comeFromHome = getIntent().getBooleanExtra(KEY_COME_FROM_HOME, true);
        // Runs before addScanFragment so viewModel is already set when the fragment can trigger
        // runScan.
        initViewModel();
        addScanFragment();
    }

}
