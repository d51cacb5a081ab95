package com.vellaria.speed.booster.rx.schedule;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Acts as an ObservableTransformer for compose that replaces any upstream error with
 * Observable.empty(). Items already emitted still arrive, and then the subscriber receives
 * onComplete instead of onError, so the error itself is dropped.
 */
public class IoSchedulerTransformer<T> implements ObservableTransformer<T, T> {

    private static final IoSchedulerTransformer INSTANCE = new IoSchedulerTransformer();

    public static <T> IoSchedulerTransformer<T> getInstance() {
        return INSTANCE;
    }
    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.onErrorResumeNext(Observable.empty());
    }
}
