/*
 * Adapts DisposableObserver to scan events; onStart and onNext are final, so subclasses implement
 * only the scan hooks and onComplete.
 */
package com.vellaria.speed.booster.rx;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer for a scan that emits one app at a time: onScanStart when the scan begins,
 * onAppFound for each app, onComplete at the end. A failed scan ends through onComplete too, so
 * the screen waiting for it moves on with what was found.
 */
public abstract class AppScanCallback<T> extends DisposableObserver<T> {

    @Override
    protected final void onStart() {
        onScanStart();
    }

    protected abstract void onScanStart();

    @Override
    public final void onNext(T t) {
        onAppFound(t);
    }

    public abstract void onAppFound(T t);

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Routes a failure into the subclass's onComplete, so one completion handler covers both
        // endings.
        onComplete();
    }
}
