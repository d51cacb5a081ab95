/*
 * Callbacks for one full-screen ad's life: the load result, then open and close.
 */
package com.vellaria.ad.manager;

/**
 * Listener for the full-screen ad managers (BidIntersAdManager, SplashAdManager, AppOpenAdManager).
 */
public interface InterstitialAdCallback {

    void onInterstitialAdLoaded();

    void onInterstitialAdFailed();

    void onInterstitialAdOpened();

    void onInterstitialAdClosed();
}
