/*
 * Turns the cumulative TrafficStats counters into per-second rates by subtracting successive
 * readings within one subscription.
 */
package com.vellaria.speed.booster.apps;

import android.net.TrafficStats;
import android.util.Pair;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * The device's total upload and download speed, from the byte counters TrafficStats keeps for all
 * interfaces.
 */
public class TotalSpeedUseCase {

    /**
     * Once a second, the bytes sent and received since the tick before, as (tx, rx), so each value
     * is in bytes per second. The counters read at subscription are the first baseline; a device
     * that doesn't count traffic gives 0.
     */
    public static Observable<Pair<Long, Long>> observe() {
        // defer gives each subscriber its own baseline array, so two subscribers never share or
        // overwrite each other's last readings.
        return Observable.defer(() -> {
            // Index 0 holds the last tx count and index 1 the last rx count; an array lets the map
            // lambda update values it captured.
            final long[] last = {readTxBytes(), readRxBytes()};
            return Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .map(tick -> {
                        long tx = readTxBytes();
                        long rx = readRxBytes();
                        // A tx reading of 5,000,000 after 4,800,000 a second earlier gives 200,000
                        // bytes per second.
                        Pair<Long, Long> speed = new Pair<>(tx - last[0], rx - last[1]);
                        last[0] = tx;
                        last[1] = rx;
                        return speed;
                    });
        });
    }

    private static long readTxBytes() {
        long bytes = TrafficStats.getTotalTxBytes();
        return bytes == TrafficStats.UNSUPPORTED ? 0L : bytes;
    }

    private static long readRxBytes() {
        long bytes = TrafficStats.getTotalRxBytes();
        return bytes == TrafficStats.UNSUPPORTED ? 0L : bytes;
    }
}
