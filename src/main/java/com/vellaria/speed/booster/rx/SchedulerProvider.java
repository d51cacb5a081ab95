package com.vellaria.speed.booster.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for compose(): work on the io pool, results on the main thread.
 */
public class SchedulerProvider {

    private static final ObservableTransformer<Object, Object> IO_TO_MAIN = upstream -> upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    private static final ObservableTransformer<Object, Object> MAIN = upstream -> upstream
            .observeOn(AndroidSchedulers.mainThread());

    /**
     * Subscribes on io and delivers on the main thread.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> io() {
        return (ObservableTransformer<T, T>) (ObservableTransformer) IO_TO_MAIN;
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return io();
    }

    public static <T> ObservableTransformer<T, T> getScheduler() {
        return io();
    }

    public static <T> ObservableTransformer<T, T> getTransformer() {
        return io();
    }

    /**
     * Leaves the upstream where it runs and only delivers on the main thread, for timers that
     * update views.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> mainThread() {
        return (ObservableTransformer<T, T>) (ObservableTransformer) MAIN;
    }
}
