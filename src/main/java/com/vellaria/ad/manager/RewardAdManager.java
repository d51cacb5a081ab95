/*
 * Loads one rewarded ad through the Google Mobile Ads SDK, holds it until it is shown, and logs
 * click, show, reward, close and revenue events. loadRewardAd stores the load listener and starts
 * a request with the id from setMobRewardAdId. adLoadCallback keeps the loaded ad and marks it
 * showable. showRewardAd attaches fullScreenContentCallback and passes this manager as the reward
 * listener, so onUserEarnedReward and onPaidEvent come back here. The rewardedAd, hasAdToShow and
 * adEntrance fields are shared by these callbacks, and a dismissal clears the ad, so a new load is
 * needed before the next show.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.vellaria.ad.event.EventLogger;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class RewardAdManager implements OnUserEarnedRewardListener, OnPaidEventListener {

    private static final String TAG = "RewardAdManager";
    /**
     * Lazily created by getInstance; the constructor is public, so other instances can also exist.
     */
    private static RewardAdManager singleton;
    private RewardedAd rewardedAd;
    private String mobRewardAdId;
    private final String testAdmobAdId = "ca-app-pub-3940256099942544/5224354917";//admob测试id
    private RewardedAdLoadListener adLoadListener;
    private RewardedAdActionListener actionListener;
    /**
     * Set true only in onAdLoaded and cleared on open, reward, dismissal or load failure; canShow
     * needs both this flag and a non-null ad.
     */
    private boolean hasAdToShow = false;
    /**
     * Entrance tag from the latest showRewardAd, carried by the click, reward, close and revenue
     * events of that show.
     */
    private String adEntrance = null;

    /**
     * Set before RewardedAd.load and cleared by either load callback, so a second loadRewardAd
     * during a request starts no new load.
     */
    private boolean isRequestingAdmob = false;

    public static RewardAdManager getInstance() {
        if (singleton == null) {
            synchronized (RewardAdManager.class) {
                if (singleton == null) {
                    singleton = new RewardAdManager();
                }
            }
        }
        return singleton;
    }

    /**
     * Converts micros to currency units with six decimals, e.g. 1234567 micros gives 1.234567 and
     * "1.234567"; Locale.US symbols keep the dot separator on any device locale. A null adValue
     * logs empty value and precision, and any exception is swallowed.
     */
    private void logAdValueBigQueryEvent(String entrance, AdValue adValue) {
        try {
            if (rewardedAd == null) {
                return;
            }
            String network = AdLogger.getNetworkFromAd(rewardedAd.getResponseInfo());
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
            EventLogger.getInstance().logEvent("AdRevenue", "RewardedAd", value,
                    "广告收益", AdBaseEvent.getAdExtension(entrance, network, rewardedAd.getAdUnitId(), precisionType));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logBigQueryEvent(String eventName, String entrance, String remark) {
        logBigQueryEvent(eventName, entrance,"", remark);
    }

    /**
     * Returns early when rewardedAd is null, so any event raised after the ad is cleared is
     * dropped.
     */
    private void logBigQueryEvent(String eventName, String entrance, String third, String remark) {
        try {
            if (rewardedAd == null) {
                return;
            }
            EventLogger.getInstance().logEvent(eventName, "RewardedAd", third, remark,
                    AdBaseEvent.getRewardAdExtension(entrance, rewardedAd, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            // log while the ad is still set, the event needs it
            logBigQueryEvent("ShowAdEnd", adEntrance, "关闭激励视频广告");
            hasAdToShow = false;
            rewardedAd = null;
            BidIntersAdManager.getInstance().recordAdLimit();
            if (actionListener != null) {
                actionListener.onRewardedAdClosed();
            }
        }

        // A failed show leaves rewardedAd and hasAdToShow as they were, so canShow can still
        // return true afterwards.
        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            if (actionListener != null) {
                actionListener.onRewardedAdFailedToShow(adError);
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // Clearing the flag on open makes canShow false while the ad is on screen.
            hasAdToShow = false;
            if (actionListener != null) {
                actionListener.onRewardedAdOpened();
            }
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            logBigQueryEvent("ClickAd", adEntrance, "点击激励视频广告");
        }
    };
    private RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            isRequestingAdmob = false;
            hasAdToShow = false;
            rewardedAd = null;

            if (adLoadListener != null) {
                adLoadListener.onRewardedAdFailedToLoad(loadAdError);
            }
        }

        @Override
        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            isRequestingAdmob = false;
            hasAdToShow = true;
            RewardAdManager.this.rewardedAd = rewardedAd;
            // The paid listener is set on each newly loaded ad; onPaidEvent then reads the current
            // rewardedAd.
            rewardedAd.setOnPaidEventListener(RewardAdManager.this);

            if (adLoadListener != null) {
                adLoadListener.onRewardedAdLoaded();
            }

        }
    };

    public RewardAdManager() {
        initAd();
    }

    private void initAd() {

    }


    public boolean canShow() {
        return rewardedAd != null && hasAdToShow;
    }

    /**
     * 手动主动拉取激励视频广告
     */
    public void loadRewardAd(RewardedAdLoadListener loadListener) {
        // With no ad id the failure is reported asynchronously, 500 ms later on the main thread,
        // with code -1; the stored listener and request flag are left untouched.
        if (TextUtils.isEmpty(mobRewardAdId)) {

            Observable.just("").delay(500L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(o -> {
                if (loadListener != null) {
                    loadListener.onRewardedAdFailedToLoad(new LoadAdError(-1, "no reward ad id", "domain", new AdError(-1, "no reward ad id", "domain"), null));
                }
            });

            return;
        }
        // The listener is replaced before the in-flight check, so a caller arriving during a load
        // receives that load's result and the earlier listener receives nothing.
        adLoadListener = loadListener;
        if (isRequestingAdmob) {
            return;
        }
        isRequestingAdmob = true;
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(VellaRiaAd.applicationContext, mobRewardAdId,
                    adRequest, adLoadCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        // If rewardedAd is already null, reading its response info throws, the exception is caught
        // and none of the three logs runs.
        try {
            AdLogger.logAdPaidEvent(adValue, rewardedAd.getResponseInfo().getMediationAdapterClassName());
            AdLogger.loadPurchaseAdPaidEvent(adValue, 0.0);
            logAdValueBigQueryEvent(adEntrance, adValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // The listener is told before the reward is logged; the third field reads "type:amount",
        // e.g. "coins:10".
        hasAdToShow = false;
        if (actionListener != null) {
            actionListener.onUserEarnedReward(rewardItem);
        }
        String third = rewardItem.getType() + ":" + rewardItem.getAmount();
        logBigQueryEvent("AdReward", adEntrance, third, "激励视频奖励");
    }

    /**
     * With a null listener the load result only updates this manager's state.
     */
    public void preloadRewardAd() {
        loadRewardAd(null);
    }

    /**
     * Leaves hasAdToShow unchanged, but canShow still returns false because it also needs a
     * non-null ad.
     */
    public void release() {
        rewardedAd = null;
    }

    public interface RewardedAdLoadListener {

        void onRewardedAdLoaded();

        void onRewardedAdFailedToLoad(LoadAdError adError);
    }

    public interface RewardedAdActionListener {
        void onUserEarnedReward(@NonNull RewardItem rewardItem);

        void onRewardedAdFailedToShow(AdError adError);

        void onRewardedAdClosed();

        void onRewardedAdOpened();
    }

    public void setMobRewardAdId(String mobRewardAdId) {
        this.mobRewardAdId = mobRewardAdId;
    }

    public void showRewardAd(Activity activity, String entrance, RewardedAdActionListener actionListener) {
        try {
            // Does nothing when no ad is ready, and the caller's listener is not told.
            if (canShow()) {
                // Entrance and listener are stored before show so every callback of this show sees
                // them.
                adEntrance = entrance;
                this.actionListener = actionListener;
                this.rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
                this.rewardedAd.show(activity, this);
                BidIntersAdManager.getInstance().recordAdLimit();
                logBigQueryEvent("ShowAdBegin", entrance, "展示激励视频广告");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
