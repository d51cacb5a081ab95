package com.vellaria.speed.booster.ui.clean;

import androidx.lifecycle.Observer;

/**
 * Passes every value it observes to CleanScanningFragment.updateTotalSize, along with the fragment
 * it holds.
 */
public final class SizeObserver implements Observer {
    public final CleanScanningFragment fragment;

    public SizeObserver(CleanScanningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        // A value that is not a Long throws ClassCastException.
        CleanScanningFragment.updateTotalSize(this.fragment, (Long) object);
    }
}
