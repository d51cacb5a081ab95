/*
 * Host activity for NotificationAppsFragment. start() sends a plain intent. onCreate sets the
 * container layout and replaces its content with a new fragment. The injected fragment injector
 * lets Dagger inject that fragment.
 */
package com.vellaria.speed.booster.ui.notificationclean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.common.NeedBackHomeActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Hosts NotificationAppsFragment, where the user picks the apps whose notifications are cleaned.
 */
public class NotificationAppsActivity extends NeedBackHomeActivity implements HasSupportFragmentInjector {

    /**
     * Filled by Dagger and returned from supportFragmentInjector.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * No NEW_TASK is added, so the caller should be an activity; any failure is only printed.
     */
    public static void start(Context context) {
        try {
            context.startActivity(new Intent(context, NotificationAppsActivity.class));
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

        // Runs on every create, including a recreation, so a restored fragment is replaced by a
        // fresh one.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, NotificationAppsFragment.newInstance())
                .commit();
    }
}
