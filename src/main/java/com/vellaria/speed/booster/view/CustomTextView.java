/*
 * Subclass of AppCompatTextView that only forwards the three standard view constructors, so
 * layouts can name it and inflate it like any text view.
 */
package com.vellaria.speed.booster.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view used across the app's layouts; it shows its text like a plain text view.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this two-argument form.
     */
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
