/*
 * The phone boost screen's host activity. It offers several start methods that differ only in
 * intent flags and extras. onCreate sets the shared container layout and puts a new
 * CleanMemoryFragment in it. The injected fragment injector is returned from
 * supportFragmentInjector, which lets Dagger inject that fragment's fields.
 */
package com.vellaria.speed.booster.ui.memory;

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
 * The phone (memory) boost screen, opened from the home card, the tools list, the toggle
 * notification and the result follow-ups. CleanMemoryFragment fills the container.
 */
public class CleanMemoryActivity extends NeedBackHomeActivity implements HasSupportFragmentInjector {

    /**
     * Filled by Dagger and handed out by supportFragmentInjector.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Uses plain flags, so it suits a caller that is an activity; any failure to start is only
     * printed.
     */
    public static void start(Context context) {
        try {
            context.startActivity(new Intent(context, CleanMemoryActivity.class));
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
            Intent i = new Intent(context, CleanMemoryActivity.class);
            // EXTRA_FROM_NOTIFICATION is inherited from NeedBackHomeActivity; the other start
            // methods leave it unset.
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
            Intent i = new Intent(context, CleanMemoryActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same intent and flags as startAfterPermission.
     */
    public static void startAfterPermissionGranted(Context context) {
        startAfterPermission(context);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        // Runs on every create, including a recreation, so a restored fragment in the container is
        // replaced by a fresh one that reloads its picks from FeatureFlags.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, CleanMemoryFragment.newInstance())
                .commit();
    }
}
