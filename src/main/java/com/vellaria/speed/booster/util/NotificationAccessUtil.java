/*
 * Checks notification listener access by looking for this app's package among the packages the
 * system lists as enabled listeners.
 */
package com.vellaria.speed.booster.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationAccessUtil {

    /**
     * Whether the user granted this app notification access, which the notification cleaner's
     * listener service needs.
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
