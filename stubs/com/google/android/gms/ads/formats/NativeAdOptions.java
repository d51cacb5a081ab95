// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.formats.NativeAdOptions:
// blank ads have no video, so the options only have to be built.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static final class Builder {

        public Builder setVideoOptions(VideoOptions videoOptions) {
            // The options are dropped here; the SDK keeps them.
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
