/*
 * Thin wrappers over android.util.Log at debug and verbose level; no build-type check silences
 * them.
 */
package com.vellaria.ad.util;

import android.util.Log;

/**
 * Debug logging for the ad module and the app. The one-argument form logs under TAG.
 */
public class DebugLog {

    private static final String TAG = "VellaRiaAd";

    public static void logD(String msg) {
        Log.d(TAG, msg);
    }

    public static void logD(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logV(String tag, String msg) {
        Log.v(tag, msg);
    }
}
