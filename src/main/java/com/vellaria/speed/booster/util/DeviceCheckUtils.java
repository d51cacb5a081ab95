/*
 * Device-state checks for USB debugging, a named running service, root and emulator; every method
 * returns false without reading its arguments or the device.
 */
package com.vellaria.speed.booster.util;

import android.content.Context;

public final class DeviceCheckUtils {

    private DeviceCheckUtils() {
    }

    public static boolean isUsbDebugEnabled(Context context) {
        return false;
    }

    private static boolean isServiceRunning(Context context, String classname) {
        return false;
    }

    public static boolean isRooted() {
        return false;
    }

    public static boolean isEmulator() {

        return false;

    }

}
