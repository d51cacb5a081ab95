/*
 * ProgressBar subclass whose two-argument constructor defaults to the platform's horizontal style.
 * It adds a float overload that scales a percentage to hundredths.
 */
package com.vellaria.speed.booster.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar; it takes the platform's horizontal bar style unless the layout
 * gives another.
 */
public class RoundCornerProgressBar extends ProgressBar {

    public RoundCornerProgressBar(Context context) {
        this(context, null);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        // Passing progressBarStyleHorizontal as the default style attribute is what makes a bar
        // inflated from a layout horizontal.
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A percentage from 0 to 100 that keeps two decimals, so 0.1 still shows: the bar counts
     * hundredths of a percent (max 10000). A bar set this way should not also be given
     * setProgress(int), which counts against the same max.
     */
    public void setProgress(float percent) {
        setMax(100 * 100);
        // For example, 12.345 becomes round(1234.5) = 1235 of 10000. setMax comes first so the new
        // progress is not clamped to an older, smaller max.
        setProgress(Math.round(percent * 100));
    }
}
