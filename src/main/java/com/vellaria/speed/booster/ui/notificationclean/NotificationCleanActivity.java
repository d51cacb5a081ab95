/*
 * Screen of the notification cleaner. showFragments puts the cleaned-notification list into the
 * container and, while listener access is missing or the cleaner setting is off, adds the grant
 * fragment above it. The list fragment gets the clear-immediately flag from the current intent.
 * onCreate calls showFragments only on first creation; on a recreation, the fragment manager
 * restores what was there. onNewIntent stores the new intent and runs showFragments again.
 */
package com.vellaria.speed.booster.ui.notificationclean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.ui.common.NeedBackHomeActivity;
import com.vellaria.speed.booster.util.NotificationAccessUtil;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The notification cleaner screen. It shows the cleaned notifications, with the grant screen on
 * top while listener access is missing or the cleaner is off. The listener service opens it from
 * its summary notification, and its "clean" button adds KEY_INTENT_CLEAR_IMMEDIATELY.
 */
public class NotificationCleanActivity extends NeedBackHomeActivity implements HasSupportFragmentInjector {

    /**
     * Read with a default of false, so a plain start only lists the notifications.
     */
    private static final String EXTRA_CLEAR_IMMEDIATELY = "KEY_INTENT_CLEAR_IMMEDIATELY";

    /**
     * Filled by Dagger and returned from supportFragmentInjector.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * NEW_TASK is added for a non-activity context such as the application, which the grant
     * screen passes.
     */
    public static void start(Context context) {
        try {
            Intent i = new Intent(context, NotificationCleanActivity.class);
            if (!(context instanceof Activity)) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * The grant screen removes itself once access is granted, which uncovers the list below it.
     */
    private void showFragments() {
        // Always read from getIntent, which onNewIntent points at the latest intent.
        boolean clearImmediately = getIntent().getBooleanExtra(EXTRA_CLEAR_IMMEDIATELY, false);
        // Replace clears everything in the container, including an earlier grant screen; it is
        // added again below only if still needed.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, NotificationCleanFragment.newInstance(clearImmediately))
                .commit();

        // A null setting value counts as off, through Boolean.TRUE.equals.
        boolean cleanerOn = NotificationAccessUtil.isNotificationListenerEnabled(this)
                && Boolean.TRUE.equals(AppSettings.getInstance().notificationCleanSettings.getCleanerEnabled().getValue());
        if (!cleanerOn) {
            // Add, not replace, so the list stays in the container beneath the grant screen.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, NotificationCleanActiveFragment.newInstance())
                    .commit();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Skipped on recreation so the restored fragments are not stacked a second time.
        if (savedInstanceState == null) {
            showFragments();
        }
    }

    /**
     * The service starts this screen with SINGLE_TOP and CLEAR_TOP, so a running instance gets the
     * new intent here, and its clear request is carried out as well.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored first so showFragments reads the new intent's extras and not the ones from the
        // first start.
        setIntent(intent);
        showFragments();
    }
}
