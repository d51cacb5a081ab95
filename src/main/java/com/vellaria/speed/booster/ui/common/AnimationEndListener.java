package com.vellaria.speed.booster.ui.common;

/**
 * A SimpleAnimationListener for callers that only want the end: start and repeat do nothing.
 */
public abstract class AnimationEndListener extends SimpleAnimationListener {
}
