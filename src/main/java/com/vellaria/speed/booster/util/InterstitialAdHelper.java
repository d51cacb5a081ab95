/*
 * A thin static front to the shared BidIntersAdManager singleton: screens preload an interstitial
 * early and later ask for it at a named position.
 */
package com.vellaria.speed.booster.util;

import android.app.Activity;

import com.vellaria.ad.manager.BidIntersAdManager;

/**
 * The screens' way to the interstitial ad: load one ahead, show it where the rate limit allows.
 */
public class InterstitialAdHelper {

    /**
     * Starts loading an interstitial unless one is loaded or loading already.
     */
    public static void preloadInterstitialAd() {
        BidIntersAdManager.getInstance().requestInterstitialAd();
    }

    /**
     * Shows the loaded interstitial when ads are not blocked and the rate limit allows one now.
     * True when an ad was shown, so the caller can wait for it to close.
     */
    public static boolean showInterstitialWithLimit(Activity activity, String adPosition) {
        // A null activity or a refusal from canShow returns false without asking the manager to
        // show anything.
        if (activity == null || !BidIntersAdManager.getInstance().canShow()) {
            return false;
        }
        BidIntersAdManager.getInstance().showInterstitialAd(activity, adPosition);
        // True as soon as the show call has been made.
        return true;
    }
}
