/*
 * The class requests, holds and shows a single interstitial for all callers. requestInterstitialAd
 * and autoRequestAfterInit start a load only when the id is set, no request is in flight and no ad
 * is held. adLoadCallback then keeps the ad, wires adActionCallback and a paid-event listener, and
 * informs the registered callbacks. showIntersAdNoLimit shows the held ad under an entrance tag
 * that later close, click and revenue events carry. The isRequesting, hasAdToShow, splashAd and
 * showEntrance fields are shared by these paths, and isBlockAds stops both requests and shows.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.vellaria.ad.event.AdInitEvent;
import com.vellaria.ad.event.EventLogger;
import com.vellaria.ad.util.DebugLog;
import com.vellaria.speed.booster.rx.RxBus;
import com.vellaria.speed.booster.rx.SchedulerProvider;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps one interstitial loaded under VellaRiaAd.secInterstitialId, passes its events to every
 * registered callback, and reloads after each dismissal. A request made before SDK init is held
 * back until an AdInitEvent arrives.
 */
public final class SplashAdManager {
    /**
     * The copy-on-write list lets the dispatch loops run while callbacks are added or removed;
     * addInterstitialCallback rejects the same instance twice.
     */
    private CopyOnWriteArrayList<InterstitialAdCallback> callbacks;
    private InterstitialAd splashAd;
    private static SplashAdManager sInstance;
    /**
     * Subscription to AdInitEvent, disposed as soon as the first event arrives.
     */
    private Disposable initDisposable;
    private boolean isRequesting = false;
    /**
     * True from load until open, failed show or dismissal; canShowNoLimit looks only at splashAd,
     * not at this flag.
     */
    private boolean hasAdToShow = false;
    private InterstitialAdLoadCallback adLoadCallback;//请求回调
    private FullScreenContentCallback adActionCallback;
    /**
     * Set by requestInterstitialAd when the SDK is not yet initialized, and consumed once by the
     * AdInitEvent subscriber.
     */
    private boolean hasManualRequest = false;//上一次是否有手动请求过广告

    /**
     * Tag from the latest showIntersAdNoLimit, reset to null when the ad closes or fails to show.
     */
    private String showEntrance = null;

    public static SplashAdManager getInstance() {
        if (sInstance == null) {
            synchronized (SplashAdManager.class) {
                if (sInstance == null) {
                    sInstance = new SplashAdManager();
                }
            }
        }
        return sInstance;
    }

    private void logBigQueryEvent(String eventName, String entrance, String remark) {
        logBigQueryEvent(eventName, entrance, null,remark);
    }

    /**
     * Only the revenue path passes an AdValue; the others pass null and log an empty value and
     * precision. Micros become six-decimal units with a dot separator, e.g. 500000 gives
     * "0.500000".
     */
    private void logBigQueryEvent(String eventName, String entrance, AdValue adValue, String remark) {
        try {
            if (splashAd == null) {
                return;
            }
            String network = AdLogger.getNetworkFromAd(splashAd.getResponseInfo());
            String value = "";
            String precisionType = "";
            if (adValue != null) {
                double adValueValue = adValue.getValueMicros();
                adValueValue = adValueValue / 1000000.0;
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
                DecimalFormat priceFormat = new DecimalFormat("0.000000", symbols);
                value = priceFormat.format(adValueValue);
                precisionType = String.valueOf(adValue.getPrecisionType());
            }
            EventLogger.getInstance().logEvent(eventName, "InterstitialAd", value, remark,
                    AdBaseEvent.getAdExtension(entrance, network,  splashAd.getAdUnitId() , precisionType));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * initAd runs here, so the callbacks and the init subscription exist before any request can be
     * made.
     */
    private SplashAdManager() {
        initAd();
    }

    /**
     * Applies the same checks as requestInterstitialAd, but when init is still missing it returns
     * without recording a pending request.
     */
    private void autoRequestAfterInit() {

        if (!VellaRiaAd.isHasInit()) {
            return;
        }
        if (VellaRiaAd.isBlockAds) return;
        DebugLog.logD("CCCBidSplash","autoRequestAfterInit: " + isRequesting + ", hasAd = " + hasAdToShow
                + ", id = " + VellaRiaAd.secInterstitialId);

        if (!TextUtils.isEmpty(VellaRiaAd.secInterstitialId)
                && !isRequesting && !hasAdToShow) {
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(VellaRiaAd.applicationContext,VellaRiaAd.secInterstitialId,
                        adRequest, adLoadCallback);
                // The flag is set after the load call, so if load throws the flag stays false and
                // a later call can try again.
                isRequesting = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void initAd() {
        callbacks = new CopyOnWriteArrayList<>();
        adLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failed load clears all state without retrying here; callbacks hear
                // onInterstitialAdFailed.
                isRequesting = false;
                hasAdToShow = false;
                splashAd = null;
                DebugLog.logD("CCCBidSplash","Interstitial onAdFailedToLoad:" + loadAdError.getMessage());
                try {
                    if (callbacks != null) {
                        for (InterstitialAdCallback callback : callbacks) {
                            if (callback != null) {
                                callback.onInterstitialAdFailed();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                isRequesting = false;
                hasAdToShow = true;
                try {
                    splashAd = interstitialAd;
                    DebugLog.logV("CCCBidSplash","Interstitial onAdLoaded:" + splashAd.getAdUnitId());

                    // The action callback and paid listener are attached to each newly loaded ad.
                    splashAd.setFullScreenContentCallback(adActionCallback);
                    splashAd.setOnPaidEventListener(adValue -> {
                        try {
                            AdLogger.logAdPaidEvent(adValue, splashAd.getResponseInfo().getMediationAdapterClassName());
                            AdLogger.loadPurchaseAdPaidEvent(adValue, 0.0);
                            // The revenue event carries whatever showEntrance holds when the SDK
                            // reports the paid event.
                            logBigQueryEvent("AdRevenue", showEntrance, adValue, "广告收益");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (callbacks != null) {
                        for (InterstitialAdCallback callback : callbacks) {
                            if (callback != null) {
                                callback.onInterstitialAdLoaded();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        adActionCallback = new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // A failed show drops the held ad, requests a new one and reports a close.
                super.onAdFailedToShowFullScreenContent(adError);
                DebugLog.logD("CCCBidSplash","onInterstitial Ad failed to Show");
                hasAdToShow = false;
                splashAd = null;
                showEntrance = null;
                // hasAdToShow is cleared first, so the checks in requestInterstitialAd let the new
                // load through.
                requestInterstitialAd();
                notifyAdClosed();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // splashAd stays set while the ad is on screen, so canShowNoLimit still returns
                // true until dismissal.
                hasAdToShow = false;
                DebugLog.logD("CCCBidSplash","onInterstitial Ad Showed");
                try {
                    if (callbacks != null) {
                        for (InterstitialAdCallback callback : callbacks) {
                            if (callback != null) {
                                callback.onInterstitialAdOpened();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                DebugLog.logD("CCCBidSplash","onInterstitial Ad Dismissed");
                // Logged before splashAd is cleared, since logBigQueryEvent returns early on a
                // null ad.
                logBigQueryEvent("ShowAdEnd", showEntrance, "关闭插页式广告");
                hasAdToShow = false;
                splashAd = null;
                showEntrance = null;
                // Handler() binds to the calling thread's Looper. The reload runs 200 ms later,
                // after notifyAdClosed below has run.
                new Handler().postDelayed(() -> {
                    requestInterstitialAd();
                }, 200);
                notifyAdClosed();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();

            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                logBigQueryEvent("ClickAd", showEntrance, "点击插页式广告");
            }
        };

        // Subscribes only when no live subscription exists.
        if (initDisposable == null || initDisposable.isDisposed()) {
            initDisposable = RxBus.getDefault().toObservable(AdInitEvent.class)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(adInitEvent -> {
                        // Disposing on the first event means later AdInitEvents are ignored.
                        if (initDisposable != null && !initDisposable.isDisposed()) {
                            initDisposable.dispose();
                        }

                        // A load is replayed only when a request was refused before init.
                        if (hasManualRequest) {
                            hasManualRequest = false;
                            autoRequestAfterInit();
                        }
                    });
        }
    }

    /**
     * Tells every registered callback that the full-screen ad is gone, after a close or a failed
     * show.
     */
    private void notifyAdClosed() {
        try {
            if (callbacks != null) {
                for (InterstitialAdCallback callback : callbacks) {
                    if (callback != null) {
                        callback.onInterstitialAdClosed();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null is ignored and duplicates are found by identity, so each instance is notified once per
     * event.
     */
    public void addInterstitialCallback(InterstitialAdCallback callback) {
        if (callback == null) {
            return;
        }
        for (InterstitialAdCallback callback1 : callbacks) {
            if (callback1 == callback) {
                return;
            }
        }
        callbacks.add(callback);
    }

    /**
     * True whenever an ad is held and ads are not blocked, even while a request or a show is under
     * way.
     */
    public boolean canShowNoLimit() {
        if (VellaRiaAd.isBlockAds) return false;
        try {
            return splashAd != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void removeInterstitialCallback(InterstitialAdCallback callback) {
        if (callbacks == null) {
            return;
        }
        callbacks.remove(callback);
    }

    /**
     * Before init it only records a pending request, which the AdInitEvent subscriber replays
     * later.
     */
    public void requestInterstitialAd() {
        if (!VellaRiaAd.isHasInit()) {
            hasManualRequest = true;
            DebugLog.logD("CCCBidSplash","admob sdk没有初始化完成，不请求splash广告");
            return;
        }
        if (VellaRiaAd.isBlockAds) return;
        DebugLog.logD("CCCBidSplash","requestInterstitialAd: " + isRequesting + ", hasAd = " + hasAdToShow
                + ", id = " + VellaRiaAd.secInterstitialId);
        if (!TextUtils.isEmpty(VellaRiaAd.secInterstitialId)
                && !isRequesting && !hasAdToShow) {
            try {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(VellaRiaAd.applicationContext,VellaRiaAd.secInterstitialId,
                        adRequest, adLoadCallback);
                isRequesting = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public boolean shouldShowNoLimit() {
        // Depends only on the isBlockAds flag, not on whether an ad is loaded.
        return !VellaRiaAd.isBlockAds;
    }

    /**
     * 无限制显示插页广告
     */
    public boolean showIntersAdNoLimit(Activity activity, String showTag) {
        if (activity == null) {
            return false;
        }

        if (!shouldShowNoLimit()) {
            return false;
        }
        AdLogger.logEvent("InterstitialAdShouldShow");
        DebugLog.logD("CCCBidSplash","BidIntersAd: " + showTag + "should_show");
        // Returns true as soon as show is called; whether it actually appears is reported through
        // adActionCallback.
        if (splashAd != null) {
            showEntrance = showTag;
            splashAd.show(activity);
            BidIntersAdManager.getInstance().recordAdLimit();
            logBigQueryEvent("ShowAdBegin", showEntrance, "展示插页式广告");
            AdLogger.logEvent("InterstitialAdDidShow");
            DebugLog.logD("CCCBidSplash","BidIntersAd: " + showTag + "shown");
            return true;
        }
        // With no held ad nothing is requested here; the caller gets false.
        AdLogger.logEvent("InterstitialAdNotShow");
        return false;
    }

}
