/*
 * Routes events from any poster to all current subscribers through one shared subject held by a
 * lazily created singleton. toObservable narrows that stream to one class, so a subscriber must be
 * attached before the post it wants to see.
 */
package com.vellaria.speed.booster.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus. Events go only to subscribers present at post time; nothing is replayed.
 */
public class RxBus {

    private static volatile RxBus defaultInstance;

    private final Subject<Object> bus;

    private RxBus() {
        // Serialized, so posts from several threads don't interleave.
        bus = PublishSubject.create().toSerialized();
    }

    public static RxBus getDefault() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the bus
        // exists.
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * Only events of the given type (or a subtype) pass.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
