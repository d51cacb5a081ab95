/*
 * Keeps one AdMob native ad per slot id, shared app-wide through a static registry. Screens call
 * getInstance with a slot's ids, then preloadAd. The AdLoader callback stores the ad with its load
 * time and posts AdLoadedEvent with FLAG_NEW, and NativeView answers by calling getAd on that
 * slot's manager. A held ad is handed out until it expires and is not cleared when read, so
 * several views may show the same ad object.
 */
package com.vellaria.ad.manager;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.vellaria.ad.event.AdLoadedEvent;
import com.vellaria.ad.util.DebugLog;
import com.vellaria.speed.booster.rx.RxBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * One manager per ad slot, holding at most one AdMob native ad (an app-install or a content ad).
 * Screens preload the ad before the page that shows it; NativeView takes the held ad, and learns
 * of new loads through AdLoadedEvent on the RxBus.
 */
public final class NativeAdManager {

    private static final String TAG = "NativeAdManager";
    // A held ad older than this is not shown any more and is replaced on the next preload.
    private static final long AD_EXPIRE_TIME = TimeUnit.HOURS.toMillis(1);

    /**
     * LinkedHashMap keeps slots in the order they were first requested. NativeView.fetchAd walks
     * getInstances in that order and shows the first fresh ad, so earlier slots win.
     */
    private static final Map<String, NativeAdManager> sInstances = new LinkedHashMap<>();

    private final String slotId;
    private String admobId;
    private AdLoader adLoader;
    /**
     * Typed Object because the loader delivers two unrelated ad types; readers tell them apart
     * with instanceof.
     */
    private Object nativeAd;
    private long loadTime;
    /**
     * Set when a request is sent and cleared by either callback. While it is true, preloadAd sends
     * nothing more.
     */
    private boolean isRequesting = false;

    private NativeAdManager(String slotId) {
        this.slotId = slotId;
    }

    /**
     * Returns the manager of slotId, creating it on first use. The AdMob id of the latest call is
     * used for the next load. Facebook demand is not loaded by this manager, so facebookId (empty
     * on most screens) is not used.
     */
    public static NativeAdManager getInstance(String slotId, String admobId, String facebookId) {
        synchronized (sInstances) {
            NativeAdManager manager = sInstances.get(slotId);
            if (manager == null) {
                manager = new NativeAdManager(slotId);
                sInstances.put(slotId, manager);
            }
            // A changed AdMob id drops the built loader, since a loader is bound to the id it was
            // built with. The held ad stays and is still served until it expires.
            if (!TextUtils.equals(manager.admobId, admobId)) {
                manager.admobId = admobId;
                manager.adLoader = null;
            }
            return manager;
        }
    }

    /**
     * The manager of slotId, or null when no screen has asked for that slot yet.
     */
    public static NativeAdManager getInstance(String slotId) {
        synchronized (sInstances) {
            return sInstances.get(slotId);
        }
    }

    public static List<NativeAdManager> getInstances() {
        synchronized (sInstances) {
            // A copy, so callers can loop without holding the lock and without seeing slots added
            // meanwhile.
            return new ArrayList<>(sInstances.values());
        }
    }

    /**
     * Loads a native ad unless ads are blocked, the SDK is not ready, a load is running or a
     * fresh ad is held already.
     */
    public void preloadAd() {
        if (VellaRiaAd.isBlockAds()) {
            return;
        }
        if (!VellaRiaAd.isHasInit()) {
            DebugLog.logD(TAG, "admob sdk not initialized, native ad not requested");
            return;
        }
        if (TextUtils.isEmpty(admobId) || isRequesting) {
            return;
        }
        // getAd returns null for an expired ad, so an ad older than AD_EXPIRE_TIME does not stop a
        // new request.
        if (getAd() != null) {
            return;
        }
        try {
            if (adLoader == null) {
                adLoader = buildAdLoader();
            }
            adLoader.loadAd(new AdRequest.Builder().build());
            // The flag is set only after loadAd returns. If loadAd throws, it stays false and the
            // next preloadAd tries again with the same loader.
            isRequesting = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The held ad (NativeAppInstallAd or NativeContentAd) while it is fresh, else null.
     */
    public Object getAd() {
        // Example: an ad loaded at elapsedRealtime 1,000,000 ms is still returned at 4,600,000,
        // when it is exactly one hour old, and not at 4,600,001. elapsedRealtime keeps counting
        // through deep sleep, so time asleep ages the ad too.
        if (nativeAd == null || SystemClock.elapsedRealtime() - loadTime > AD_EXPIRE_TIME) {
            return null;
        }
        return nativeAd;
    }

    /**
     * Built with the admobId current at this moment, then reused for every later request of this
     * slot until getInstance sees a different id.
     */
    private AdLoader buildAdLoader() {
        return new AdLoader.Builder(VellaRiaAd.applicationContext, admobId)
                .forAppInstallAd(installAd -> onAdLoaded(installAd))
                .forContentAd(contentAd -> onAdLoaded(contentAd))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing the flag on failure is what lets the next preloadAd retry;
                        // nothing schedules a retry here.
                        isRequesting = false;
                        DebugLog.logD(TAG, slotId + " onAdFailedToLoad:" + loadAdError.getMessage());
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .setVideoOptions(new VideoOptions.Builder()
                                .setStartMuted(true)
                                .build())
                        .build())
                .build();
    }

    private void onAdLoaded(Object ad) {
        isRequesting = false;
        nativeAd = ad;
        // loadTime is set before the event is posted, so a listener that calls getAd on the event
        // sees the new ad as fresh.
        loadTime = SystemClock.elapsedRealtime();
        DebugLog.logD(TAG, slotId + " onAdLoaded");
        RxBus.getDefault().post(AdLoadedEvent.getEvent(slotId, admobId, AdLoadedEvent.FLAG_NEW));
    }
}
