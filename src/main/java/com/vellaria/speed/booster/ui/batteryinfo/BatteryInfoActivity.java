/*
 * Sets the shared container layout and fills it with a new BatteryInfoFragment. The activity
 * supplies fragmentInjector through supportFragmentInjector, so Dagger can inject that fragment.
 * start launches it with a plain intent that has no extras.
 */
package com.vellaria.speed.booster.ui.batteryinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.deviceinfo.BatteryInfoFragment;
import com.vellaria.speed.booster.ui.common.NeedBackHomeActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Hosts the battery details page, BatteryInfoFragment.
 */
public class BatteryInfoActivity extends NeedBackHomeActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, BatteryInfoActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        // This runs on every creation, including re-creation, so a restored fragment is replaced
        // by a fresh one.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, BatteryInfoFragment.newInstance())
                .commit();
    }
}
