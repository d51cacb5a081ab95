/*
 * Publishes one dynamic launcher shortcut that opens OneTapBoostActivity. create builds the
 * intent, label and icon under a fixed id and adds the shortcut, printing any failure.
 */
package com.vellaria.speed.booster.util;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.main.OneTapBoostActivity;

import java.util.Collections;

/**
 * The launcher shortcut (long press on the app icon) that opens the one-tap boost. Launchers
 * before Android 7.1 have no shortcuts; there this does nothing.
 */
public class AppShortcuts {

    /**
     * A fixed id, so a later call replaces this shortcut rather than adding a second one.
     */
    private static final String ID_ONE_TAP_BOOST = "one_tap_boost";

    public static void create(Activity activity) {
        try {
            // A shortcut intent needs an action.
            Intent intent = new Intent(activity, OneTapBoostActivity.class);
            intent.setAction(Intent.ACTION_VIEW);

            // The label and icon come from the app's resources, resolved through the passed
            // activity.
            ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(activity, ID_ONE_TAP_BOOST)
                    .setShortLabel(activity.getString(R.string.one_tap_boost))
                    .setIcon(IconCompat.createWithResource(activity, R.drawable.img_home_fun_cpu))
                    .setIntent(intent)
                    .build();
            // The boolean result is ignored, and any exception from building or adding is only
            // printed.
            ShortcutManagerCompat.addDynamicShortcuts(activity, Collections.singletonList(shortcut));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
