// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.AdLoadCallback: the base of
// the full-screen ads' load callbacks; both methods do nothing until overridden.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
