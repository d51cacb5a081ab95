/*
 * Carries one optimisation message across the RxBus. The public constructor builds package
 * requests with status 0, and create builds progress reports with no package, so readers check
 * type before trusting status or packageName.
 */
package com.vellaria.speed.booster.rx.event;

/**
 * Posted on the RxBus while the app optimises. Type 0 asks the home screen to open the details
 * page of packageName, where the accessibility service then presses the button. Type 1 reports a
 * finished step in status: 1 apps stopped, 2 caches cleared, 3 junk files cleaned.
 */
public class OptimizeEvent {

    public final int type;
    public final int status;
    public final String packageName;

    public OptimizeEvent(int type, String packageName) {
        this(type, 0, packageName);
    }

    private OptimizeEvent(int type, int status, String packageName) {
        this.type = type;
        this.status = status;
        this.packageName = packageName;
    }

    /**
     * A type 1 event with the given status and no package.
     */
    public static OptimizeEvent create(int status) {
        return new OptimizeEvent(1, status, null);
    }
}
