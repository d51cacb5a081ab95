/*
 * Keeps one bid interstitial ad from the Google Mobile Ads SDK and runs its load, show and reload
 * cycle. requestInterstitialAd starts a load only when the SDK reports init, ads are not blocked,
 * an ad unit id is set and no load or loaded ad is pending. If the SDK is not ready yet, it sets a
 * flag that the AdInitEvent subscription made in initAd acts on once. Load results and full-screen
 * events go through two shared callback objects that update isRequesting, hasAdToShow and
 * mobInterstitialAd and notify the registered InterstitialAdCallback listeners. Showing is gated
 * by a RateLimiter keyed on one constant, the NoLimit variants skip that gate, and a dismissal or
 * failed show clears the ad and starts the next load.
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
import com.vellaria.ad.util.RateLimiter;
import com.vellaria.speed.booster.rx.RxBus;
import com.vellaria.speed.booster.rx.SchedulerProvider;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class BidIntersAdManager {

    private static final String TAG = "CCCBid";
    private static final String AD_REVENUE_EVENT = "AdRevenue";
    private static final String AD_CLICK_EVENT = "ClickAd";
    private static final String AD_CLOSE_EVENT = "ShowAdEnd";
    private static final String AD_SHOW_BEGIN_EVENT = "ShowAdBegin";
    /**
     * Created lazily by getInstance; the constructor is private, so every caller shares this one
     * instance and its state.
     */
    private static BidIntersAdManager sInstance;
    private InterstitialAd mobInterstitialAd;
    /**
     * True from a successful InterstitialAd.load call until either load callback fires; together
     * with hasAdToShow it stops a second load from starting.
     */
    private boolean isRequesting = false;
    /**
     * Set on load success and cleared when the ad shows, fails to show or is dismissed, so a new
     * load is allowed only after the current ad is used.
     */
    private boolean hasAdToShow = false;
    private FullScreenContentCallback adActionCallback;
    private InterstitialAdLoadCallback adLoadCallback;
    private CopyOnWriteArrayList<InterstitialAdCallback> callbacks;
    private RateLimiter<String> rateLimiter;
    /**
     * Every record and shouldFetch call uses this one key, so all show entrances share a single
     * limit.
     */
    private static final String INTERSTITIAL_KEY = "BID_INTERSTITIAL_KEY";
    //SDK初始化完成前有过请求的标志
    private boolean hasManualRequest = false;
    /**
     * Holds the position passed to the latest show call, so revenue, click and close events can
     * report where the ad was opened; it is reset to null on dismissal or show failure.
     */
    private String showEntrance = null;
    /**
     * Subscription to the SDK init event; it disposes itself after the first event.
     */
    private Disposable initDisposable;

    private BidIntersAdManager() {
        // Starts with a one-minute window; setAdTimeLimit replaces it.
        rateLimiter = new RateLimiter<>(1, TimeUnit.MINUTES);
        // Must run before any request, because InterstitialAd.load is handed adLoadCallback, which
        // is created there.
        initAd();
    }


    public static BidIntersAdManager getInstance() {
        if (sInstance == null) {
            synchronized (BidIntersAdManager.class) {
                if (sInstance == null) {
                    sInstance = new BidIntersAdManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Builds the listener list and both SDK callbacks, then subscribes to AdInitEvent so that a
     * request made before SDK init is replayed.
     */
    private void initAd() {
        callbacks = new CopyOnWriteArrayList<>();
        adLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // Clearing isRequesting and setting hasAdToShow means later requestInterstitialAd
                // calls do nothing until this ad is consumed.
                isRequesting = false;
                hasAdToShow = true;
                try {
                    mobInterstitialAd = interstitialAd;
                    DebugLog.logV(TAG, "Interstitial onAdLoaded:" + mobInterstitialAd.getAdUnitId());
                    // Without this the show, click and dismiss events would not reach
                    // adActionCallback, and no reload would follow a dismissal.
                    mobInterstitialAd.setFullScreenContentCallback(adActionCallback);
                    // Revenue is reported to AdLogger twice and to the event log, tagged with the
                    // entrance recorded at show time.
                    mobInterstitialAd.setOnPaidEventListener(adValue -> {
                        try {
                            AdLogger.logAdPaidEvent(adValue, mobInterstitialAd.getResponseInfo().getMediationAdapterClassName());
                            AdLogger.loadPurchaseAdPaidEvent(adValue, 0);
                            logBigQueryEvent(AD_REVENUE_EVENT, showEntrance, adValue, "广告收益");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Listeners are notified in their own try, so an error while setting up the ad
                // still reports the load.
                try {
                    if (callbacks != null) {
                        for (InterstitialAdCallback callback : callbacks) {
                            if (callback != null) {
                                callback.onInterstitialAdLoaded();
                            }
                        }
                    }
                } catch (Exception es) {
                    es.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Failure resets the state so that a later request can retry; this callback starts
                // no retry itself.
                isRequesting = false;
                hasAdToShow = false;
                mobInterstitialAd = null;
                DebugLog.logD(TAG, "Interstitial onAdFailedToLoad:" + loadAdError.getMessage());
                try {
                    if (callbacks != null) {
                        for (InterstitialAdCallback callback : callbacks) {
                            if (callback != null) {
                                callback.onInterstitialAdFailed();
                            }
                        }
                    }
                } catch (Exception es) {
                    es.printStackTrace();
                }
            }
        };

        adActionCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                DebugLog.logD(TAG, "onInterstitial Ad Dismissed");
                // Logged before mobInterstitialAd is nulled, because logBigQueryEvent returns
                // early when there is no ad.
                logBigQueryEvent(AD_CLOSE_EVENT, showEntrance, "关闭插页式广告");
                hasAdToShow = false;
                mobInterstitialAd = null;
                showEntrance = null;
                // The next load is scheduled 200 ms after dismissal, and the listeners are told of
                // the close right after scheduling.
                new Handler().postDelayed(() -> requestInterstitialAd(), 200);
                try {
                    if (callbacks != null) {
                        for (InterstitialAdCallback callback : callbacks) {
                            if (callback != null) {
                                callback.onInterstitialAdClosed();
                            }
                        }
                    }
                } catch (Exception es) {
                    es.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                DebugLog.logD(TAG, "onInterstitial Ad failed to Show");
                hasAdToShow = false;
                mobInterstitialAd = null;
                showEntrance = null;
                // Reloads at once; listeners get no callback on this path.
                requestInterstitialAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // mobInterstitialAd stays set until dismissal, which the click and close logging
                // needs.
                hasAdToShow = false;
                DebugLog.logD(TAG, "onInterstitial Ad Showed");
                try {
                    if (callbacks != null) {
                        for (InterstitialAdCallback callback : callbacks) {
                            if (callback != null) {
                                callback.onInterstitialAdOpened();
                            }
                        }
                    }
                } catch (Exception es) {
                    es.printStackTrace();
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                logBigQueryEvent(AD_CLICK_EVENT, showEntrance, "点击插页式广告");
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        };

        // Subscribes only when there is no live subscription, so repeated initAd calls do not
        // stack subscribers.
        if (initDisposable == null || initDisposable.isDisposed()) {
            initDisposable = RxBus.getDefault().toObservable(AdInitEvent.class)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe((data) -> {
                        if (initDisposable != null && !initDisposable.isDisposed()) {
                            initDisposable.dispose();
                        }
                        // Only a request that was refused before init triggers a load here; the
                        // flag is cleared first, so it is replayed once.
                        if (hasManualRequest) {
                            hasManualRequest = false;
                            autoRequestAfterInit();
                        }
                    });
        }
    }


    /**
     * Same gate and load as requestInterstitialAd, except that it does not set hasManualRequest
     * when init is still missing, so it cannot queue itself again.
     */
    private void autoRequestAfterInit() {
        if (!VellaRiaAd.isHasInit()) {
            return;
        }

        if (VellaRiaAd.isBlockAds) {
            return;
        }

        DebugLog.logD(TAG, "autoRequestAfterInit: " + isRequesting + ", hasAd = " + hasAdToShow
                + ", id = " + VellaRiaAd.sBidInterstitialId);
        if (!TextUtils.isEmpty(VellaRiaAd.sBidInterstitialId)) {
            if (!isRequesting && !hasAdToShow) {
                try {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(VellaRiaAd.applicationContext,
                            VellaRiaAd.sBidInterstitialId,
                            adRequest,
                            adLoadCallback);
                    // Set only after load returns normally; if load throws, isRequesting stays
                    // false and a later call can try again.
                    isRequesting = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void logBigQueryEvent(String eventName, String entrance, String remark) {
        logBigQueryEvent(eventName, entrance, null, remark);
    }

    /**
     * Skipped when no ad is loaded. An AdValue of 1234567 micros becomes 1234567 / 1E06 and is
     * formatted as "1.234567"; Locale.US keeps the dot separator. Without an AdValue, the value
     * and precision are sent as empty strings.
     */
    private void logBigQueryEvent(String eventName, String entrance, AdValue adValue, String remark) {
        try {
            if (mobInterstitialAd == null) {
                return;
            }
            String network = AdLogger.getNetworkFromAd(mobInterstitialAd.getResponseInfo());
            String value = "";
            String precision = "";
            if (adValue != null) {
                double valueMicros = adValue.getValueMicros();
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
                value = new DecimalFormat("0.000000", symbols).format(valueMicros / 1E06);
                precision = String.valueOf(adValue.getPrecisionType());
            }
            EventLogger.getInstance().logEvent(eventName, "InterstitialAd", value, remark,
                    AdBaseEvent.getAdExtension(entrance, network, mobInterstitialAd.getAdUnitId(), precision));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores null and any callback already registered by identity, so one listener is never
     * notified twice.
     */
    public void addInterstitialCallback(InterstitialAdCallback callback) {
        if (callback == null) {
            return;
        }
        for (InterstitialAdCallback cb : callbacks) {
            if (cb == callback) {
                return;
            }
        }
        callbacks.add(callback);
    }

    /**
     * When the SDK is not ready, the request is remembered rather than dropped and is started by
     * the init subscription.
     */
    public void requestInterstitialAd() {

        if (!VellaRiaAd.isHasInit()) {
            hasManualRequest = true;
            DebugLog.logD(TAG, "admob sdk没有初始化完成，不请求splash广告");
            return;
        }

        if (VellaRiaAd.isBlockAds) {
            return;
        }

        DebugLog.logD(TAG, "requestInterstitialAd: " + isRequesting + ", hasAd = " + hasAdToShow
                + ", id = " + VellaRiaAd.sBidInterstitialId);
        if (!TextUtils.isEmpty(VellaRiaAd.sBidInterstitialId)) {
            if (!isRequesting && !hasAdToShow) {
                try {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(VellaRiaAd.applicationContext,
                            VellaRiaAd.sBidInterstitialId,
                            adRequest,
                            adLoadCallback);
                    isRequesting = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Starts the rate-limit window without showing anything, so shouldShow and canShow then return
     * false until the limiter allows it again.
     */
    public void recordAdLimit() {
        if (rateLimiter != null) {
            rateLimiter.record(INTERSTITIAL_KEY);
        }
    }

    public void removeInterstitialCallback(InterstitialAdCallback callback) {
        if (callbacks == null) {
            return;
        }
        callbacks.remove(callback);
    }

    /**
     * Does nothing if shouldShow is false; when no ad is loaded it only logs a not-shown event and
     * leaves the limiter untouched.
     */
    public void showInterstitialAd(Activity activity, String adPosition) {
        if(activity == null) return;
        if (!shouldShow()) {
            return;
        }
        AdLogger.logEvent("InterstitialAdShouldShow");
        DebugLog.logD(TAG, "BidIntersAd: " + adPosition + "should_show");
        if (mobInterstitialAd != null) {
            // Set before show, so paid and click events raised by the SDK carry this entrance.
            showEntrance = adPosition;
            mobInterstitialAd.show(activity);
            if (rateLimiter != null) {
                rateLimiter.record(INTERSTITIAL_KEY);
            }
            logBigQueryEvent(AD_SHOW_BEGIN_EVENT, showEntrance, "展示插页式广告");
            AdLogger.logEvent("InterstitialAdDidShow");
            DebugLog.logD(TAG, "BidIntersAd: " + adPosition + "shown");
        } else {
            AdLogger.logEvent("InterstitialAdNotShow");
        }
    }

    /**
     * Replaces the limiter with a window in milliseconds, for example 30000 for 30 seconds, which
     * then applies to shouldShow and canShow.
     */
    public void setAdTimeLimit(long millisection) {
        rateLimiter = new RateLimiter<>(millisection, TimeUnit.MILLISECONDS);
    }

    public boolean shouldShow() {
        if (VellaRiaAd.isBlockAds) {
            return false;
        }
        if (rateLimiter != null && !rateLimiter.shouldFetch(INTERSTITIAL_KEY)) {
            return false;
        }
        return true;
    }

    /**
     * Skips the rate-limit check but still records a show, so later limited calls see it. Returns
     * true only when show was called on a loaded ad.
     */
    public boolean showIntersAdNoLimit(Activity activity, String adPosition) {
        if(activity == null) return false;
        if (!shouldShowNoLimit()) {
            return false;
        }
        AdLogger.logEvent("InterstitialAdShouldShow");
        DebugLog.logD(TAG, "BidIntersAd: " + adPosition + "should_show");
        if (mobInterstitialAd != null) {
            showEntrance = adPosition;
            mobInterstitialAd.show(activity);
            recordAdLimit();
            logBigQueryEvent(AD_SHOW_BEGIN_EVENT, showEntrance, "展示插页式广告");
            AdLogger.logEvent("InterstitialAdDidShow");
            DebugLog.logD(TAG, "BidIntersAd: " + adPosition + "shown");
            return true;
        } else {
            AdLogger.logEvent("InterstitialAdNotShow");
        }
        return false;
    }

    public boolean shouldShowNoLimit() {
        if (VellaRiaAd.isBlockAds) {
            return false;
        }
        return true;
    }

    /**
     * Unlike shouldShow, this also requires a loaded ad.
     */
    public boolean canShow() {
        if (VellaRiaAd.isBlockAds) {
            return false;
        }
        if (rateLimiter != null && !rateLimiter.shouldFetch(INTERSTITIAL_KEY)) {
            return false;
        }
        try {
            if (mobInterstitialAd != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same as canShow but without the rate-limit check.
     */
    public boolean canShowNoLimit() {
        if (VellaRiaAd.isBlockAds) {
            return false;
        }
        try {
            if (mobInterstitialAd != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setMainActivity(Activity activity) {
    }
}
