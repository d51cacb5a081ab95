/*
 * Passes a click to onDebouncedClick, then drops clicks for 300 ms until a runnable posted on the
 * clicked view turns them back on; views that share one listener share that pause.
 */
package com.vellaria.speed.booster.ui.common;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    private static final int DEBOUNCE_INTERVAL_MS = 300;
    private boolean enabled = true;

    private final Runnable resetRunnable = () -> reenable();

    private void reenable() {
        enabled = true;
    }

    @Override
    public final void onClick(View view) {
        if (enabled) {
            enabled = false;
            view.postDelayed(resetRunnable, DEBOUNCE_INTERVAL_MS);
            onDebouncedClick(view);
        }
    }

    public abstract void onDebouncedClick(View view);
}
