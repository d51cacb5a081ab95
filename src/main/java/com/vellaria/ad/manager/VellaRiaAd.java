/*
 * Holds the ad module's global state: the application context, the ad unit ids and the ad-block
 * flag, all static and set by init. init must run before any manager loads, since the managers
 * read these fields and check isHasInit. A request made before the SDK is ready is dropped, not
 * queued.
 */
package com.vellaria.ad.manager;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.vellaria.ad.event.AdInitEvent;
import com.vellaria.ad.util.DebugLog;
import com.vellaria.speed.booster.rx.RxBus;

/**
 * Entry point of the ad module. init copies the ad unit ids and the ad-free flag from the
 * Configuration and starts the Mobile Ads SDK; when the SDK is ready an AdInitEvent is posted on
 * the RxBus, which the managers use to replay a request made before that.
 */
public final class VellaRiaAd {

    /**
     * Null until init runs; the loggers and managers pass it to the SDKs.
     */
    public static Context applicationContext;
    public static String sAdmobSplashId;
    public static String sBidInterstitialId;
    public static String secInterstitialId;
    // True while the user owns no-ad; every manager checks it before loading or showing.
    public static boolean isBlockAds = false;

    private static boolean hasInit = false;

    private VellaRiaAd() {
    }

    public static void init(Configuration configuration) {
        // The application context is kept rather than the caller's, so the static field never
        // holds an activity.
        applicationContext = configuration.getContext().getApplicationContext();
        sAdmobSplashId = configuration.getAdmobSplashId();
        sBidInterstitialId = configuration.getFbBidIntersId();
        secInterstitialId = configuration.getLowInterstitialId();
        isBlockAds = configuration.isNoAd();
        // The SDK is started even when ads are blocked, so a later setBlockAds(false) can load
        // at once.
        MobileAds.initialize(applicationContext, initializationStatus -> {
            // hasInit is set before the event is posted, so a subscriber that calls preloadAd on
            // AdInitEvent passes the isHasInit check.
            hasInit = true;
            DebugLog.logD("admob sdk init complete");
            RxBus.getDefault().post(AdInitEvent.getEvent(configuration.getAdmobAppId()));
        });
    }

    /**
     * True once the Mobile Ads SDK reported that initialization is complete.
     */
    public static boolean isHasInit() {
        return hasInit;
    }

    public static boolean isBlockAds() {
        return isBlockAds;
    }

    public static void setBlockAds(boolean blockAds) {
        isBlockAds = blockAds;
    }
}
