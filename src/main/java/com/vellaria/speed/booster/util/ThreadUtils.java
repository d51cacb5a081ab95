/*
 * Static helpers that move work between threads. Three methods hand runnables to one shared
 * handler on the main looper, and runInBackground hands them to RxJava's io scheduler.
 */
package com.vellaria.speed.booster.util;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.schedulers.Schedulers;

public class ThreadUtils {

    /**
     * Built once when the class loads. Looper.getMainLooper() works from any thread, so the class
     * may first be touched off the main thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Always queues on the main looper, so the runnable runs later even when called from the
     * main thread.
     */
    public static void post(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    /**
     * Runs on the main thread after the delay, in milliseconds.
     */
    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }

    /**
     * Runs at once when already on the main thread, else queues on the main looper.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    /**
     * Runs on an RxJava io-pool thread. The Disposable that scheduleDirect returns is dropped, so
     * the caller gets no handle to cancel the work.
     */
    public static void runInBackground(Runnable runnable) {
        Schedulers.io().scheduleDirect(runnable);
    }
}
