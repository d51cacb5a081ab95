// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.formats.NativeAd, the base of
// the native formats of the API before 20.0, with its Image.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    /**
     * The picture of a blank ad: it has no drawable, so an ImageView given it shows nothing.
     */
    static final Image BLANK_IMAGE = new Image() {
        @Override
        public Drawable getDrawable() {
            return null;
        }
    };

    public abstract static class Image {

        public abstract Drawable getDrawable();
    }
}
