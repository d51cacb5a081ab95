/*
 * Opens full screen above the lock screen, places CpuCoolerFragment in its container and closes
 * without an exit animation.
 */
package com.vellaria.speed.booster.ui.main;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.common.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Host for CpuCoolerFragment. It supplies the Dagger injector for its fragments.
 */
public class OneTapBoostActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;


    /**
     * Called before setContentView so the window flags are in place before the layout is inflated.
     */
    private void configureOverlayWindow() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configureOverlayWindow();
        setContentView(R.layout.activity_one_tap_boost);

        // replace with commitAllowingStateLoss avoids a state-loss exception; after recreation it
        // swaps any restored fragment for a new one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, CpuCoolerFragment.newInstance())
                .commitAllowingStateLoss();

    }

    /**
     * Every close, from the fragment or elsewhere, skips the exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }



    /**
     * Returns the injected dispatcher Dagger uses for this activity's fragments.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
