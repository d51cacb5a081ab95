// Stand-in for AVLoadingIndicatorView (com.wang.avi:library) com.wang.avi.AVLoadingIndicatorView:
// an indeterminate spinner, here the platform's indeterminate ProgressBar.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Unlike the library's view, which extends View, this one has no show, hide or setIndicator
 * methods.
 */
public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
