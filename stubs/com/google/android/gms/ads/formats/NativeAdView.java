// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.formats.NativeAdView, the
// frame a native ad of the API before 20.0 is laid out in. It shows the children its layout gives
// it; a blank ad needs no click or impression tracking.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
