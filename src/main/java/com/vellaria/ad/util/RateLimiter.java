/*
 * Keeps the last record time per key in memory only, so every limit starts over when the process
 * restarts.
 */
package com.vellaria.ad.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Remembers when each key was last recorded and tells whether the timeout has passed since then.
 * shouldFetch only checks; callers call record once the limited action has happened.
 */
public class RateLimiter<K> {

    private final Map<K, Long> timestamps = new HashMap<>();
    private final long timeout;

    public RateLimiter(long timeout, TimeUnit timeUnit) {
        this.timeout = timeUnit.toMillis(timeout);
    }

    /**
     * True for a key never recorded, or one recorded more than the timeout ago.
     */
    public synchronized boolean shouldFetch(K key) {
        Long lastFetched = timestamps.get(key);
        if (lastFetched == null) {
            return true;
        }
        // uptimeMillis stops during deep sleep, so only awake time counts toward the timeout. With
        // a 30-second timeout and a record at 10,000 ms, the result is false at 40,000 and true at
        // 40,001.
        return SystemClock.uptimeMillis() - lastFetched > timeout;
    }

    public synchronized void record(K key) {
        timestamps.put(key, SystemClock.uptimeMillis());
    }
}
