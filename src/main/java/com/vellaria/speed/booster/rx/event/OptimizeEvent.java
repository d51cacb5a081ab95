package com.vellaria.speed.booster.rx.event;

/**
 * Posted by the accessibility service when it has optimized something. The type is one of
 * OptimizeViewManager.OptimizeType; packageName is null when no single app is meant.
 */
public class OptimizeEvent {

    public final int type;
    public final String packageName;

    public OptimizeEvent(int type, String packageName) {
        this.type = type;
        this.packageName = packageName;
    }

    public static OptimizeEvent create(int type) {
        return new OptimizeEvent(type, null);
    }
}
