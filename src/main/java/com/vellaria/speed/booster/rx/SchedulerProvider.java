/*
 * Supplies one shared transformer that moves subscription work to the io pool and delivery to the
 * Android main thread. applySchedulers casts it to the caller's item type, which is sound because
 * it never changes the items.
 */
package com.vellaria.speed.booster.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for compose() that choose where a stream runs.
 */
public class SchedulerProvider {

    private static final ObservableTransformer<Object, Object> IO_TO_MAIN = upstream -> upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

    /**
     * Work on the io pool, items delivered on the main thread.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return (ObservableTransformer<T, T>) (ObservableTransformer) IO_TO_MAIN;
    }
}

