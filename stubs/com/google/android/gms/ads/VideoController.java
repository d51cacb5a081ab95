// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.VideoController: blank
// native ads carry no video.
package com.google.android.gms.ads;

public final class VideoController {

    public boolean hasVideoContent() {
        // Always false here; the SDK reports whether the ad has video.
        return false;
    }
}
