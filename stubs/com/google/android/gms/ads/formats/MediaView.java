// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.formats.MediaView: an empty
// frame, since blank ads carry no media.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
