/*
 * Keeps a single app-open ad for the app: it loads the ad, holds it until a caller shows it, and
 * tells registered listeners when it loads, fails, opens or closes. fetchAppOpenAd starts a load,
 * adLoadCallback stores the result, and showAppOpenAd shows it. adActionCallback then clears the
 * ad and asks for the next one. A fetch made before the SDK is ready is remembered and replayed
 * once when an AdInitEvent arrives on the RxBus. Shows, clicks, closes and paid events are logged
 * with the entrance tag passed to showAppOpenAd.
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
import com.google.android.gms.ads.appopen.AppOpenAd;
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

public final class AppOpenAdManager {

    private static AppOpenAdManager sInstance;

    /**
     * Creates the manager lazily on first use; the constructor also builds the callbacks and
     * subscribes to the init event.
     */
    public static AppOpenAdManager getInstance() {
        if (sInstance == null) {
            synchronized (AppOpenAdManager.class) {
                if (sInstance == null) {
                    sInstance = new AppOpenAdManager();
                }
            }
        }
        return sInstance;

    }


    /**
     * Subscription to AdInitEvent; it is disposed inside its own handler, so only the first event
     * is acted on.
     */
    private Disposable initDisposable;
    private FullScreenContentCallback adActionCallback;
    private AppOpenAd.AppOpenAdLoadCallback adLoadCallback;
    private AppOpenAd appOpenAd;
    /**
     * True from a successful load call until the load callback fires, so repeated fetches do not
     * start parallel loads.
     */
    private boolean isRequesting = false;
    /**
     * True between a load and the moment the ad shows, fails to load or fails to show; it blocks
     * new loads while a fresh ad is waiting.
     */
    private boolean hasAdToShow = false;
    /**
     * Set when a fetch arrives before the SDK is initialized, so the init handler knows to replay
     * it.
     */
    private boolean hasManualRequest = false;

    /**
     * Copy-on-write, so a callback may add or remove listeners while a notification loop is
     * running over a snapshot.
     */
    private CopyOnWriteArrayList<InterstitialAdCallback> callbacks;
    /**
     * Tag from the current showAppOpenAd call, attached to every event logged for that showing and
     * cleared when the ad closes or fails to show.
     */
    private String showEntrance = null;


    private AppOpenAdManager() {
        initAd();
    }

    /**
     * Builds both SDK callbacks before any load can start, because each load passes adLoadCallback
     * and each loaded ad receives adActionCallback.
     */
    private void initAd() {
        callbacks = new CopyOnWriteArrayList<>();
        adLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            // Clears all ad state so the next fetch is not blocked, then reports the failure to
            // each listener; an exception in one listener stops the rest from being notified.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                isRequesting = false;
                hasAdToShow = false;
                appOpenAd = null;
                DebugLog.logD("CCCBid", "AppOpenAd onAdFailedToLoad:" + loadAdError.getMessage());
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
            public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                super.onAdLoaded(appOpenAd);
                isRequesting = false;
                hasAdToShow = true;
                try {
                    // The ad parameter shadows the field, so the outer instance is named
                    // explicitly to store it.
                    AppOpenAdManager.this.appOpenAd = appOpenAd;
                    DebugLog.logV("CCCBid", "AppOpenAd onAdLoaded:" + appOpenAd.getAdUnitId());
                    appOpenAd.setFullScreenContentCallback(adActionCallback);
                    // Reads showEntrance when revenue arrives, not when the ad loaded, so the
                    // revenue is tagged with the entrance of the showing that earned it.
                    appOpenAd.setOnPaidEventListener(
                            value -> {
                                try {
                                    AdLogger.logAdPaidEvent(value, appOpenAd.getResponseInfo().getMediationAdapterClassName());
                                    AdLogger.loadPurchaseAdPaidEvent(value, 0.0);
                                    logBigQueryEvent("AdRevenue", showEntrance, value, "广告收益");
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
        // Handles the lifecycle of a shown ad; it is attached to each ad in onAdLoaded.
        adActionCallback = new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                logBigQueryEvent("ClickAd", showEntrance, "点击插页式广告");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                DebugLog.logD("CCCBid", "onAppOpen Ad Dismissed");
                // Logged before appOpenAd is cleared, because logBigQueryEvent returns early when
                // no ad is held.
                logBigQueryEvent("ShowAdEnd", showEntrance, "关闭插页式广告");
                hasAdToShow = false;
                appOpenAd = null;
                showEntrance = null;
                // The next load waits 200 ms on a Handler tied to the calling thread's Looper;
                // listeners are told of the close right away.
                new Handler().postDelayed(() -> fetchAppOpenAd(), 200);
                notifyAdClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                DebugLog.logD("CCCBid", "onAppOpen Ad failed to Show");
                // Unlike a normal close, nothing is logged here and the next load starts at once.
                hasAdToShow = false;
                appOpenAd = null;
                showEntrance = null;
                fetchAppOpenAd();
                notifyAdClosed();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // Clears only the flag, not the ad, so canShow stays true while the ad is on
                // screen, and a fetch during that time may load a new ad.
                hasAdToShow = false;
                DebugLog.logD("CCCBid", "onAppOpen Ad Showed");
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
        };

        // initAd runs only from the constructor, so the subscription is created once per instance.
        if (initDisposable == null || initDisposable.isDisposed()) {
            initDisposable = RxBus.getDefault()
                    .toObservable(AdInitEvent.class)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(event -> {
                        if (initDisposable != null && !initDisposable.isDisposed())
                            initDisposable.dispose();
                        // If no fetch came in before init, the event only ends the subscription
                        // and no ad is loaded.
                        if (hasManualRequest) {
                            hasManualRequest = false;
                            autoRequestAfterInit();
                        }
                    });
        }
    }

    /**
     * Same guarded load as fetchAppOpenAd, but it returns silently instead of re-arming the
     * pending flag when the SDK is not ready.
     */
    private void autoRequestAfterInit() {
        if (!VellaRiaAd.isHasInit()) return;
        if (VellaRiaAd.isBlockAds) return;
        DebugLog.logD("CCCBid", "autoRequestAfterInit: " + isRequesting + ", hasAd = " + hasAdToShow + ", id = " + VellaRiaAd.sAdmobSplashId);
        if (!TextUtils.isEmpty(VellaRiaAd.sAdmobSplashId) && !isRequesting && !hasAdToShow) {
            try {
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(VellaRiaAd.applicationContext, VellaRiaAd.sAdmobSplashId, request, 1, adLoadCallback);
                // Set after the call returns, so a load that throws leaves the flag false and a
                // later fetch can retry.
                isRequesting = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Ignores null and the same instance added twice; duplicates are found by reference, not by
     * equals.
     */
    public void addInterstitialCallback(InterstitialAdCallback callback) {
        if (callback == null) return;
        for (InterstitialAdCallback callback1 : callbacks) {
            if (callback1 == callback)
                return;
        }
        callbacks.add(callback);
    }

    /**
     * True while an ad object is held, including while one is already being shown.
     */
    public boolean canShow() {
        if (VellaRiaAd.isBlockAds) return false;
        try {
            if (appOpenAd != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Starts at most one load, and only when an ad unit id is set, no load is in flight and no
     * unshown ad is waiting; the result arrives in adLoadCallback.
     */
    public void fetchAppOpenAd() {
        if (!VellaRiaAd.isHasInit()) {
            // Remembered here and replayed by the AdInitEvent handler through
            // autoRequestAfterInit.
            hasManualRequest = true;
            DebugLog.logD("CCCBid", "admob sdk没有初始化完成，不请求splash广告");
            return;
        }
        if (VellaRiaAd.isBlockAds) return;
        DebugLog.logD("CCCBid", "requestAppOpenAd: " + isRequesting + ", hasAd = " + hasAdToShow + ", id = " + VellaRiaAd.sAdmobSplashId);
        if (!TextUtils.isEmpty(VellaRiaAd.sAdmobSplashId) && !isRequesting && !hasAdToShow) {
            try {
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(VellaRiaAd.applicationContext, VellaRiaAd.sAdmobSplashId, request, 1, adLoadCallback);
                isRequesting = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void removeInterstitialCallback(InterstitialAdCallback callback) {
        if (callbacks == null) return;
        callbacks.remove(callback);
    }

    /**
     * Depends only on the block flag; whether an ad is held is checked by canShow.
     */
    public boolean shouldShow() {
        if (VellaRiaAd.isBlockAds) return false;
        return true;
    }

    /**
     * Returns true once show is called on a held ad; the outcome of showing arrives later through
     * adActionCallback.
     */
    public boolean showAppOpenAd(Activity activity, String showTag) {
        if (activity == null) return false;
        if (!shouldShow()) return false;
        if (appOpenAd != null) {
            // Stored before show so any event fired during the show is logged with this tag.
            this.showEntrance = showTag;
            appOpenAd.show(activity);
            BidIntersAdManager.getInstance().recordAdLimit();
            logBigQueryEvent("ShowAdBegin", showEntrance, "展示插页式广告");
            return true;
        }
        return false;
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

    private void logBigQueryEvent(String action, String entrance, String desc) {
        logBigQueryEvent(action, entrance, null, desc);
    }

    /**
     * Logs nothing when no ad is held, because the network name and ad unit id come from the ad.
     */
    private void logBigQueryEvent(String action, String entrance, AdValue adValue, String desc) {
        try {
            if(appOpenAd == null) return;
            String biddingName = AdLogger.getNetworkFromAd(appOpenAd.getResponseInfo());
            String priceStr = "";
            String accuracyType = "";
            if (adValue != null) {
                // Converts micros to currency units, e.g. 1234567 micros becomes 1.234567 and is
                // printed as "1.234567"; the US symbols keep a dot as the decimal separator
                // whatever the device locale.
                double value = adValue.getValueMicros();
                value /= 1e6;
                DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance(Locale.US);
                priceStr = new DecimalFormat("0.000000", dfs).format(value);
                // Both price and precision stay empty strings for events that carry no AdValue.
                accuracyType = String.valueOf(adValue.getPrecisionType());
            }
            EventLogger.getInstance()
                    .logEvent(
                            action,
                            "InterstitialAd",
                            priceStr,
                            desc,
                            AdBaseEvent.getAdExtension(entrance, biddingName, appOpenAd.getAdUnitId(), accuracyType));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
