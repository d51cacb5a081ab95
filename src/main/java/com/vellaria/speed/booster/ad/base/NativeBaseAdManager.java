/*
 * Keeps one native ad from each of two networks for a placement, a Facebook NativeAd and the
 * result of a Google AdLoader, and decides when to reuse or re-request them. Subclasses set the
 * unit names, ids and cache times in initData, which the constructor runs before initAmAd builds
 * the loader from AD_UNIT_AM_ID. requestAd and requestForceAd preload, fetchAd either posts a
 * still-fresh ad at once or requests both networks. Freshness is the time each unit last loaded,
 * kept in shared preferences under a per-unit key. Results go out over RxBus as loaded and clicked
 * messages tagged with AD_POS.
 */
package com.vellaria.speed.booster.ad.base;

import android.content.SharedPreferences;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.ad.data.AdConstant;
import com.vellaria.speed.booster.ad.event.AdEvent;
import com.vellaria.speed.booster.ad.model.AdClickedMsgEventBus;
import com.vellaria.speed.booster.ad.model.AdLoadedMsgEventBus;
import com.vellaria.speed.booster.rx.RxBus;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.util.NetworkUtil;

public abstract class NativeBaseAdManager {
    protected static final String TAG = "NativeAdManager";

    /**
     * Tags every logged event and every bus message; views compare it with their own placement to
     * pick out their messages.
     */
    protected String AD_POS = "";

    /**
     * The unit name is used for logging, bus messages and the preference key, while the matching
     * _ID is what the network loads.
     */
    protected String AD_UNIT_FB = "";
    protected String AD_UNIT_FB_ID = "";
    /**
     * Cache time in milliseconds; at 0 a loaded ad never counts as fresh while the clock moves
     * forward.
     */
    protected long FB_CACHE_TIME = 0;

    protected String AD_UNIT_AM = "";
    protected String AD_UNIT_AM_ID = "";
    protected long AM_CACHE_TIME = 0;

    protected NativeAd fbAd = null;
    /**
     * Set once a load starts and cleared on error or load, so a second request cannot start while
     * one is in flight.
     */
    protected Boolean isFbRequesting = false;

    protected AdLoader amAdLoader = null;
    protected NativeAppInstallAd amInstallAd = null;
    protected NativeContentAd amContentAd = null;
    protected Boolean isAmRequesting = false;
    /**
     * Written by whichever loader callback fired last and sent with every loaded message, because
     * both ad fields can hold an ad at once.
     */
    protected int amAdType = 0;//1 install;2 content

    /**
     * These flags are read when a load finishes: true posts a loaded event, false only refreshes
     * the cache. fetchAd, requestForceAd and clicks set them; requestAd clears them, which also
     * silences a load already in flight.
     */
    protected boolean isNeedSendFbLoaded = false;
    protected boolean isNeedSendAmLoaded = false;

    /**
     * initData must run first because initAmAd reads AD_UNIT_AM_ID; if either throws, amAdLoader
     * stays null and requestNewAmAd does nothing.
     */
    public NativeBaseAdManager() {
        try {
            initData();
            initAmAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    protected abstract void initData();


    protected void initAmAd() {
        try {
            // One loader serves both the install and content formats, and it is reused for every
            // request. Each format callback stores only its own ad, so the other field keeps any
            // older ad.
            amAdLoader = new AdLoader.Builder(App.getInstance(), AD_UNIT_AM_ID)
                    .forAppInstallAd(installAd -> {
                        amAdType = AdConstant.AD_AM_TYPE_INSTALL;
                        amInstallAd = installAd;
                        // Only this format callback posts the loaded event; onAdLoaded below just
                        // stamps the time and logs.
                        if (isNeedSendAmLoaded) sendAdLoadedEvent(AD_UNIT_AM, AdConstant.AD_LOADED_FROM_NEW);
                    })
                    .forContentAd(contentAd -> {
                        amAdType = AdConstant.AD_AM_TYPE_CONTENT;
                        amContentAd = contentAd;
                        if (isNeedSendAmLoaded) sendAdLoadedEvent(AD_UNIT_AM, AdConstant.AD_LOADED_FROM_NEW);
                    })
                    .withAdListener(new AdListener() {

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            AdEvent.logUnitEvent(AD_POS, AD_UNIT_AM, "close");
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                            // A failure leaves the stored ads and their timestamp untouched, so an
                            // older ad stays usable until its cache time runs out.
                            isAmRequesting = false;
                            AdEvent.logUnitEvent(AD_POS, AD_UNIT_AM, "error");
                            AdEvent.logUnitErrorEvent(AD_POS, AD_UNIT_AM, NetworkUtil.getAdErrorMessage(i));
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            isAmRequesting = false;
                            // This stamp is what isInCache measures against.
                            setLastGetAdTime(AD_UNIT_AM);
                            AdEvent.logUnitEvent(AD_POS, AD_UNIT_AM, "load");
                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            sendAdClickedEvent(AD_UNIT_AM);
                            // A click uses up the ad: a replacement is forced even if the cache is
                            // fresh, and the loaded event is armed so the view swaps it in.
                            isNeedSendAmLoaded = true;
                            requestNewAmAd(true);
                            AdEvent.logUnitEvent(AD_POS, AD_UNIT_AM, "click");
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                            AdEvent.logUnitEvent(AD_POS, AD_UNIT_AM, "show");
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setVideoOptions(new VideoOptions.Builder()
                                    .setStartMuted(true)
                                    .build())
                            .build())
                    .build();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips the freshness check, but a request already in flight still blocks a new one for that
     * network.
     */
    public void requestForceAd() {
        try {
            if (AppSettings.isAdFree(App.getInstance())) {
                return;
            }
            if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
                return;
            }
            isNeedSendFbLoaded = true;
            requestNewFbAd(true);

            isNeedSendAmLoaded = true;
            requestNewAmAd(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Silent preload: units with a fresh ad are skipped, and a load that finishes posts no event.
     */
    public void requestAd() {
        try {
            if (AppSettings.isAdFree(App.getInstance())) {
                return;
            }
            if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
                return;
            }
            isNeedSendFbLoaded = false;
            requestNewFbAd(false);

            isNeedSendAmLoaded = false;
            requestNewAmAd(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Facebook is checked first. If its ad is fresh, only it is posted from cache, and a fresh
     * Google ad is posted only when Facebook's is not. With neither fresh, both networks are
     * requested, and each load that finishes posts its own event, so the view may receive two.
     */
    public void fetchAd() {
        try {
            if (AppSettings.isAdFree(App.getInstance())) {
                return;
            }
            if (!NetworkUtil.isNetworkAvailable(App.getInstance())) {
                return;
            }
            if (fbAd != null && fbAd.isAdLoaded() && isInCache(AD_UNIT_FB, FB_CACHE_TIME)) {
                sendAdLoadedEvent(AD_UNIT_FB, AdConstant.AD_LOADED_FROM_CACHE);
                return;
            }

            if ((amInstallAd != null || amContentAd != null) && isInCache(AD_UNIT_AM, AM_CACHE_TIME)) {
                sendAdLoadedEvent(AD_UNIT_AM, AdConstant.AD_LOADED_FROM_CACHE);
                return;
            }

            isNeedSendFbLoaded = true;
            requestNewFbAd(false);
            isNeedSendAmLoaded = true;
            requestNewAmAd(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Each call builds a new NativeAd and replaces fbAd before it loads, so getFbAd returns the
     * unloaded object until onAdLoaded fires.
     */
    protected void requestNewFbAd(boolean force) {
        try {
            if (!force && fbAd != null && fbAd.isAdLoaded() && isInCache(AD_UNIT_FB, FB_CACHE_TIME)) {
                return;
            }
            if (isFbRequesting) {
                return;
            }
            fbAd = new NativeAd(App.getInstance(), AD_UNIT_FB_ID);
            fbAd.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    isFbRequesting = false;
                    AdEvent.logUnitEvent(AD_POS, AD_UNIT_FB, "error");
                    AdEvent.logUnitErrorEvent(AD_POS, AD_UNIT_FB, adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    isFbRequesting = false;
                    setLastGetAdTime(AD_UNIT_FB);
                    if (isNeedSendFbLoaded) sendAdLoadedEvent(AD_UNIT_FB, AdConstant.AD_LOADED_FROM_NEW);
                    AdEvent.logUnitEvent(AD_POS, AD_UNIT_FB, "load");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    sendAdClickedEvent(AD_UNIT_FB);
                    isNeedSendFbLoaded = true;
                    requestNewFbAd(true);
                    AdEvent.logUnitEvent(AD_POS, AD_UNIT_FB, "click");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    AdEvent.logUnitEvent(AD_POS, AD_UNIT_FB, "show");
                }
            });
            fbAd.loadAd(NativeAd.MediaCacheFlag.ALL);
            // Set after loadAd, so if loadAd throws, the catch leaves the flag false and a later
            // request can retry.
            isFbRequesting = true;
            AdEvent.logUnitEvent(AD_POS, AD_UNIT_FB, "request");
        } catch (Exception e) {
            e.printStackTrace();
            isFbRequesting = false;
        }

    }

    /**
     * Same checks as the start of fetchAd, without posting anything.
     */
    public boolean hasLoadedAd() {
        if (fbAd != null && fbAd.isAdLoaded() && isInCache(AD_UNIT_FB, FB_CACHE_TIME)) {
            return true;
        }

        return ((amInstallAd != null || amContentAd != null) && isInCache(AD_UNIT_AM, AM_CACHE_TIME));
    }

    /**
     * The in-flight check comes before the cache check, so even a forced request is dropped while
     * the loader is busy.
     */
    protected void requestNewAmAd(boolean force) {
        try {
            if (amAdLoader == null || isAmRequesting) {
                return;
            }
            if (!force && (amInstallAd != null || amContentAd != null) && isInCache(AD_UNIT_AM, AM_CACHE_TIME)) {
                return;
            }

            amAdLoader.loadAd(new AdRequest.Builder().build());
            isAmRequesting = true;
            AdEvent.logUnitEvent(AD_POS, AD_UNIT_AM, "request");
        } catch (Exception e) {
            e.printStackTrace();
            isAmRequesting = false;
        }

    }


    public NativeAd getFbAd() {
        return fbAd;
    }

    public NativeAppInstallAd getAmInstallAd() {
        return amInstallAd;
    }

    public NativeContentAd getAmContentAd() {
        return amContentAd;
    }

    /**
     * Example: loaded at 1,000,000 ms with cacheTime 3,600,000, the ad is fresh while now <
     * 4,600,000. A missing key reads as 0, and any failure counts as not cached.
     */
    protected boolean isInCache(String unit, long cacheTime) {
        try {
            // The key prefix must match the one in setLastGetAdTime.
            long lastGetAdTime = App.getPrefs().getLong("last_get_ad_time_" + unit, 0);
            long diffTime = System.currentTimeMillis() - lastGetAdTime;
            if (diffTime < cacheTime) return true;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;

    }


    /**
     * apply writes to disk later, but the new value can be read from the same preferences object
     * at once.
     */
    protected void setLastGetAdTime(String unit) {
        try {
            SharedPreferences.Editor editor = App.getPrefs().edit();
            editor.putLong("last_get_ad_time_" + unit, System.currentTimeMillis());
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * amAdType goes out even for Facebook messages; it is 0 until a Google ad has loaded.
     */
    protected void sendAdLoadedEvent(String unit, int type) {
        try {
            AdLoadedMsgEventBus msg = new AdLoadedMsgEventBus();
            msg.pos = AD_POS;
            msg.unit = unit;
            msg.type = type;
            msg.amAdType = amAdType;
            RxBus.getDefault().post(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Carries no ad, only the placement and unit; views use it to reset their display state.
     */
    protected void sendAdClickedEvent(String unit) {
        try {
            AdClickedMsgEventBus msg = new AdClickedMsgEventBus();
            msg.pos = AD_POS;
            msg.unit = unit;
            RxBus.getDefault().post(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
