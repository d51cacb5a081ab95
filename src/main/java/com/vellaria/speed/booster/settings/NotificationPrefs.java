/*
 * Answers two separate questions for the clean screens. One is whether the user switched the
 * toggle notification off, which is read from and written to the switch AppSettings stores. The
 * other is whether the system blocks this app's notifications, which is asked live from
 * NotificationManagerCompat on each call.
 */
package com.vellaria.speed.booster.settings;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * The state of the toggle notification as the clean screens ask for it. The stored switch is the
 * one AppSettings keeps.
 */
public class NotificationPrefs {

    /**
     * The user turned the toggle notification off.
     */
    public static boolean isNotificationClosed(Context context) {
        return !AppSettings.isToggleNotificationEnabled(context);
    }

    /**
     * The system blocks this app's notifications.
     */
    public static boolean isNotificationDisabled(Context context) {
        return !NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void setNotificationEnabled(Context context, boolean enabled) {
        AppSettings.setToggleNotificationEnabled(context, enabled);
    }
}
