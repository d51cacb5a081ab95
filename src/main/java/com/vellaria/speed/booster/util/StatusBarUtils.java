/*
 * Static helper that sets an activity's status bar to a colour resource. The caller passes the
 * activity and a colour id, and nothing is kept between calls.
 */
package com.vellaria.speed.booster.util;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class StatusBarUtils {

    /**
     * Colours the status bar from API 21 on; earlier versions and a detached fragment's null
     * activity are left alone.
     */
    public static void setStatusBarColor(Activity activity, @ColorRes int colorRes) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // A status bar colour only shows when the window draws the system bar backgrounds and the
        // translucent status flag is off, so both flags are set before the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
