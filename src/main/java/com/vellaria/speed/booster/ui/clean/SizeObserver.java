package com.vellaria.speed.booster.ui.clean;

import androidx.lifecycle.w;

/**
 * Passes every value it observes to CleanScanningFragment.onSizeChanged, along with the fragment
 * it holds.
 */
public final class SizeObserver implements w {
    public final CleanScanningFragment fragment;

    public SizeObserver(CleanScanningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object object) {
        // A value that is not a Long throws ClassCastException.
        CleanScanningFragment.onSizeChanged(this.fragment, (Long) object);
    }
}
