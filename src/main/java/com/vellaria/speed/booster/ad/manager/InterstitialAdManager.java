/*
 * Holds one Facebook and one Google interstitial ad, requests them, reports whether one is ready
 * and shows it, logging each step through AdEvent under AD_POS_INTERSTITIAL. The constructor gives
 * both ads listeners that log load, click, show, close and error events. Callers request ads ahead
 * of time, may check canShow, and later show one, with the Facebook ad tried first. Every show
 * stores its time in the app preferences, and showInterstitialAdHome skips a show within five
 * minutes of the last one.
 */
package com.vellaria.speed.booster.ad.manager;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.ad.data.AdConstant;
import com.vellaria.speed.booster.ad.event.AdEvent;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.util.NetworkUtil;

public class InterstitialAdManager {

    private static final String TAG = "InterstitialAdManager";


    private com.google.android.gms.ads.InterstitialAd mobInterstitialAd;
    private InterstitialAd fbInterstitialAd;

    private static InterstitialAdManager instance;
    private static final String KEY_LAST_ALERT_AD_TIME = "last_alert_ad_time";
    /**
     * Equals 300,000 ms; compared against the time stored under KEY_LAST_ALERT_AD_TIME.
     */
    private static final int MIN_ALERT_AD_INTERVAL = 5 * 60 * 1000; // 5min in millis


    /**
     * Creates the manager on the first call and returns that same object afterwards.
     */
    public static InterstitialAdManager instance() {
        if (instance == null) {
            synchronized (InterstitialAdManager.class) {
                instance = new InterstitialAdManager();
            }
        }
        return instance;
    }


    /**
     * Any Exception from initAd is printed and swallowed, so construction completes; an ad whose
     * setup threw stays null, which the null checks in the other methods allow for.
     */
    public InterstitialAdManager() {
        try {
            initAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAd() {
        try {
            // Its listener logs under AD_UNIT_INTER_FB, and SHOW comes from the impression
            // callback, not from onInterstitialDisplayed.
            fbInterstitialAd = new InterstitialAd(App.getInstance(), AdConstant.AD_UNIT_INTER_FB_ID);
            fbInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    logUnitEvent(AdConstant.AD_UNIT_INTER_FB, AdEvent.UnitEventCase.CLOSE);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    logUnitEvent(AdConstant.AD_UNIT_INTER_FB, AdEvent.UnitEventCase.ERROR);
                    logUnitErrorEvent(AdConstant.AD_UNIT_INTER_FB, adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    logUnitEvent(AdConstant.AD_UNIT_INTER_FB, AdEvent.UnitEventCase.LOAD);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    logUnitEvent(AdConstant.AD_UNIT_INTER_FB, AdEvent.UnitEventCase.CLICK);
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    logUnitEvent(AdConstant.AD_UNIT_INTER_FB, AdEvent.UnitEventCase.SHOW);
                }
            });


            // The Google ad logs SHOW from onAdOpened rather than onAdImpression, and turns a load
            // failure code into text through NetworkUtil before logging it as the error.
            mobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(App.getInstance());
            mobInterstitialAd.setAdUnitId(AdConstant.AD_UNIT_INTER_AM_ID);
            mobInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    logUnitEvent(AdConstant.AD_UNIT_INTER_AM, AdEvent.UnitEventCase.CLOSE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    logUnitEvent(AdConstant.AD_UNIT_INTER_AM, AdEvent.UnitEventCase.LOAD);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    logUnitEvent(AdConstant.AD_UNIT_INTER_AM, AdEvent.UnitEventCase.CLICK);
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();

                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    logUnitEvent(AdConstant.AD_UNIT_INTER_AM, AdEvent.UnitEventCase.SHOW);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    logUnitEvent(AdConstant.AD_UNIT_INTER_AM, AdEvent.UnitEventCase.ERROR);
                    logUnitErrorEvent(AdConstant.AD_UNIT_INTER_AM, NetworkUtil.getAdErrorMessage(i));

                }
            });


        } catch (Resources.NotFoundException e) {
            // Only Resources.NotFoundException is handled here; other exceptions reach the
            // constructor's catch.
            e.printStackTrace();
        }
    }


    /**
     * Try to request new ad
     */
    public void requestInterstitialAd() {

        // Ad-free users and offline devices get no request and no log entry.
        if (AppSettings.isAdFree(App.getInstance())) {
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            return;
        }


        // A network is asked only if it holds no loaded ad, so a ready ad is kept instead of
        // reloaded; each request has its own try, so a failure in one still lets the other run.
        if (mobInterstitialAd != null && !mobInterstitialAd.isLoaded()) {
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                mobInterstitialAd.loadAd(adRequest);
                logUnitEvent(AdConstant.AD_UNIT_INTER_AM, AdEvent.UnitEventCase.REQUEST);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (fbInterstitialAd != null && !fbInterstitialAd.isAdLoaded()) {
            try {
                fbInterstitialAd.loadAd();
                logUnitEvent(AdConstant.AD_UNIT_INTER_FB, AdEvent.UnitEventCase.REQUEST);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns true as soon as either network has a loaded ad, logging nothing then; otherwise it
     * logs one reason, checked in order: ad removed, no network, then no fill. It never requests
     * new ads, and an exception while checking returns false without a log entry.
     */
    public boolean canShow() {

        if (AppSettings.isAdFree(App.getInstance())) {
            logPosEvent(AdEvent.PosShowCase.AD_REMOVED);
            return false;
        }

        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            logPosEvent(AdEvent.PosShowCase.NO_NETWORK);
            return false;
        }

        try {
            if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                return true;
            }

            if (mobInterstitialAd != null && mobInterstitialAd.isLoaded()) {
                return true;
            }
            logPosEvent(AdEvent.PosShowCase.NO_FILL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Show ad and log pos event
     */
    public void showInterstitialAd() {

        // Unlike the home variant this checks neither the network nor the five-minute gap, so it
        // shows whenever an ad is loaded and ad-free is off.
        if (AppSettings.isAdFree(App.getInstance())) {
            return;
        }

        try {

            // Facebook wins when both are loaded, so at most one ad is shown per call; the stored
            // time then blocks showInterstitialAdHome for five minutes.
            if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                fbInterstitialAd.show();
                logPosEvent(AdEvent.PosShowCase.SHOW_FB);
                setLastAlertAdTime();
            } else if (mobInterstitialAd != null && mobInterstitialAd.isLoaded()) {
                mobInterstitialAd.show();
                logPosEvent(AdEvent.PosShowCase.SHOW_AM);
                setLastAlertAdTime();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showInterstitialAdHome() {

        if (AppSettings.isAdFree(App.getInstance())) {
            return;
        }

        // The gap check runs before the network check; a show from either method within the last
        // 300,000 ms returns here without logging.
        if(isJustAlertAd()){
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
            return;
        }

        try {
            // Same Facebook-first choice as showInterstitialAd, but logged with the _HOME cases so
            // home shows are counted apart.
            if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                fbInterstitialAd.show();
                logPosEvent(AdEvent.PosShowCase.SHOW_FB_HOME);
                setLastAlertAdTime();

            } else if (mobInterstitialAd != null && mobInterstitialAd.isLoaded()) {
                mobInterstitialAd.show();
                logPosEvent(AdEvent.PosShowCase.SHOW_AM_HOME);
                setLastAlertAdTime();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * if a alert ad is showed just now.
     * MIN_ALERT_AD_INTERVAL = 5min
     */

    private boolean isJustAlertAd() {
        // A missing key reads as 0, so a first run counts as never shown. Example: a last show at
        // 1,000,000 ms and now 1,200,000 ms gives 200,000 < 300,000, so it returns true; at
        // 1,400,000 ms the gap is 400,000 and it returns false.
        long lastAlertTime = App.getPrefs().getLong(KEY_LAST_ALERT_AD_TIME, 0);
        Log.e("last_alert_ad_time", ":" + lastAlertTime);
        if (System.currentTimeMillis() - lastAlertTime < MIN_ALERT_AD_INTERVAL) {
            Log.e("AD: ", "just alert");
            return true;
        }
        return false;
    }

    private void setLastAlertAdTime() {
        SharedPreferences.Editor editor = App.getPrefs().edit();
        editor.putLong(KEY_LAST_ALERT_AD_TIME, System.currentTimeMillis());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next isJustAlertAd call already sees the new time.
        editor.apply();
    }

    /**
     * These wrappers fix the position to AD_POS_INTERSTITIAL, so callers pass only the unit and
     * the case.
     */
    private void logPosEvent(String posShowCase) {
        try {
            AdEvent.logPosEvent(AdConstant.AD_POS_INTERSTITIAL, posShowCase);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logUnitEvent(String unit, String posShowCase) {
        try {
            AdEvent.logUnitEvent(AdConstant.AD_POS_INTERSTITIAL, unit, posShowCase);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private void logUnitErrorEvent(String unit, String error) {
        try {
            AdEvent.logUnitErrorEvent(AdConstant.AD_POS_INTERSTITIAL, unit, error);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


}
