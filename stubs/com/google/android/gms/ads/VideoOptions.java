// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.VideoOptions: blank ads play
// no video, so the options only have to be built.
package com.google.android.gms.ads;

public final class VideoOptions {

    private VideoOptions() {
    }

    public static final class Builder {

        public Builder setStartMuted(boolean startMuted) {
            // The flag is dropped here; the SDK keeps it.
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
