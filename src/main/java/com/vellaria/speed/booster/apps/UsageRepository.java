/*
 * Polls the memory figures from PackageUtils on a timer and reports used memory as total minus
 * available, so that value is derived rather than read directly.
 */
package com.vellaria.speed.booster.apps;

import android.util.Pair;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.util.PackageUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * RAM in use, sampled while someone subscribes.
 */
public class UsageRepository {

    /**
     * Emits (used, total) RAM in bytes at once and then every 2 seconds, until disposed.
     */
    public static Observable<Pair<Long, Long>> getInstance() {
        return Observable.interval(0L, 2000L, TimeUnit.MILLISECONDS)
                .map(tick -> {
                    long total = PackageUtils.getTotalMemory(App.getInstance());
                    long available = PackageUtils.getAvailableMemory(App.getInstance());
                    // A total of 4,000,000,000 with 1,500,000,000 available gives (2,500,000,000,
                    // 4,000,000,000).
                    return new Pair<>(total - available, total);
                });
    }
}
