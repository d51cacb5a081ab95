/*
 * Adds nothing to AppCompatImageView; only the XML-inflation constructor exists, so it is created
 * from a layout and not from code with a context alone.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The icon view of a recommendation tile; it shows its image like a plain image view.
 */
public class AnimatedImageView extends AppCompatImageView {

    public AnimatedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
