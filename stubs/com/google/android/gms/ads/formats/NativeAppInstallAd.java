// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.formats.NativeAppInstallAd
// (API before 20.0): a blank ad with empty texts, one blank image, a blank icon and no video.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.Collections;
import java.util.List;

public class NativeAppInstallAd extends NativeAd {

    private final VideoController videoController = new VideoController();

    public List<NativeAd.Image> getImages() {
        return Collections.singletonList(BLANK_IMAGE);
    }

    public NativeAd.Image getIcon() {
        return BLANK_IMAGE;
    }

    public CharSequence getHeadline() {
        // The texts and images are fixed in this stub; the SDK returns the ad's own assets.
        return "";
    }

    public CharSequence getBody() {
        return "";
    }

    public CharSequence getCallToAction() {
        return "";
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public interface OnAppInstallAdLoadedListener {

        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
