/*
 * Supplies the small notification icon; every id yields the same drawable resource, because the
 * argument is never read.
 */
package com.vellaria.speed.booster.util;

import androidx.annotation.DrawableRes;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class NotificationIconUtils {

    @DrawableRes
    public static int getNotificationIcon(int id){
        return R.drawable.ico_notification;
    }
}
