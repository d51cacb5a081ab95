package com.vellaria.speed.booster.ui.common;

import android.view.animation.Animation;

/**
 * An Animation.AnimationListener for callers that only want the end: start and repeat do nothing.
 */
public abstract class AnimationEndListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
