/*
 * Wraps the TrafficStats per-uid counters and turns the unsupported marker into 0, so callers can
 * add and subtract the results directly.
 */
package com.vellaria.speed.booster.util.traffic;

import android.net.TrafficStats;

/**
 * Bytes an app's uid has moved since boot, for the network monitor on versions without
 * NetworkStatsManager.
 */
public class UidTrafficUtils {

    /**
     * 0 when the device does not count traffic per uid.
     */
    public static long getUidRxBytes(int uid) {
        long bytes = TrafficStats.getUidRxBytes(uid);
        return bytes == TrafficStats.UNSUPPORTED ? 0L : bytes;
    }

    /**
     * Same mapping as the receive side, for bytes sent.
     */
    public static long getUidTxBytes(int uid) {
        long bytes = TrafficStats.getUidTxBytes(uid);
        return bytes == TrafficStats.UNSUPPORTED ? 0L : bytes;
    }
}
