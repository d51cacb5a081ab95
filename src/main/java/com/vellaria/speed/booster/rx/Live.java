/*
 * Supplies a transformer that ends an upstream when its LifecycleOwner is destroyed, by applying
 * takeUntil to a one-shot Observable built on a lifecycle observer.
 */
package com.vellaria.speed.booster.rx;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Ties a stream to an activity's or fragment's life.
 */
public class Live {

    /**
     * Ends the stream when the owner is destroyed. The lifecycle is watched from the main
     * thread, whatever thread the stream is subscribed on.
     */
    public static <T> ObservableTransformer<T, T> bindLifecycle(LifecycleOwner owner) {
        return upstream -> upstream.takeUntil(destroyed(owner));
    }

    private static Observable<Lifecycle.Event> destroyed(LifecycleOwner owner) {
        return Observable.<Lifecycle.Event>create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                // Adding an observer replays earlier lifecycle events to it; only ON_DESTROY
                // passes this check, so the replayed events are ignored.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                    emitter.onComplete();
                }
            };
            owner.getLifecycle().addObserver(observer);
            // The observer is removed on dispose or completion, so the owner's lifecycle stops
            // holding the emitter.
            emitter.setCancellable(() -> owner.getLifecycle().removeObserver(observer));
        }).subscribeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread());
    }
}
