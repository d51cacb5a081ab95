/*
 * Compares the running device's API level with a given level, with both bounds inclusive; on API
 * 30, isSdkAtMost(30) and isSdkAtLeast(30) are both true.
 */
package com.vellaria.speed.booster.util;

import android.os.Build;

public class SdkVersionUtils {

    private SdkVersionUtils() {
    }

    public static boolean isSdkAtMost(int sdkInt) {
        return Build.VERSION.SDK_INT <= sdkInt;
    }

    public static boolean isSdkAtLeast(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }

}
