// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.AdListener: banner, old
// interstitial and native-loader events; every method does nothing until overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    /**
     * The pre-19.7 failure callback with a bare error code.
     */
    @Deprecated
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
