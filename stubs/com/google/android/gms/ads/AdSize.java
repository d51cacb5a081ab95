// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.AdSize: the standard banner
// and the anchored adaptive banner. The blank banner view takes its size from the layout, so an
// AdSize carries no dimensions.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The width is ignored here; the SDK sizes the banner from it.
        return new AdSize();
    }
}
