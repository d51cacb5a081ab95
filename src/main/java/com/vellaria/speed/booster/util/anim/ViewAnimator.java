/*
 * A fluent builder: the setters store target, interpolator and duration and return this for
 * chaining, and start() turns them into one scale pulse.
 */
package com.vellaria.speed.booster.util.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * Plays one pulse on a view: it grows by a tenth and shrinks back, to draw the eye to it.
 */
public class ViewAnimator {

    private View target;
    private TimeInterpolator interpolator;
    /**
     * Pulse length in milliseconds when duration() is never called.
     */
    private long duration = 300;

    public ViewAnimator target(View target) {
        this.target = target;
        return this;
    }

    public ViewAnimator interpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Does nothing without a target.
     */
    public void start() {
        if (target == null) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        // Both axes use the same keyframes 1, 1.1, 1 and play together, so the view scales evenly
        // and ends at its normal size. Each start() call builds a new set.
        set.playTogether(ObjectAnimator.ofFloat(target, View.SCALE_X, 1f, 1.1f, 1f),
                ObjectAnimator.ofFloat(target, View.SCALE_Y, 1f, 1.1f, 1f));
        set.setDuration(duration);
        // Without an interpolator, the AnimatorSet keeps the platform default.
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        set.start();
    }
}
