/*
 * Holds the event names, ad type labels and Chinese display names used by ad logging. It also
 * builds the comma-separated key:value extension string attached to each logged event.
 */
package com.vellaria.ad.manager;

import android.text.TextUtils;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class AdBaseEvent {

    public static final String ClickAd = "ClickAd";
    public static final String AdReward = "AdReward";
    public static final String ShowAdBegin = "ShowAdBegin";
    public static final String ShowAdEnd = "ShowAdEnd";
    public static final String AdRevenue = "AdRevenue";

    public static final String AD_TYPE_BANNER = "BannerAd";
    public static final String AD_TYPE_INTERS = "InterstitialAd";
    public static final String AD_TYPE_NATIVE = "Native";
    public static final String AD_TYPE_REWARD = "RewardedAd";
    public static final String AD_TYPE_OPEN_AD = "AppOpen";
    public static final String AD_TYPE_INTERS_REWARD = "RewardedInterstitialAd";

    public static final String AD_NAME_OPEN_AD = "开屏广告";
    public static final String AD_NAME_INTERS = "插页式广告";
    public static final String AD_NAME_NATIVE = "原生广告";
    public static final String AD_NAME_REWARD = "激励视频广告";
    public static final String AD_NAME_BANNER = "横幅广告";
    public static final String AD_NAME_INTERS_REWARD = "插页式激励视频广告";


    /**
     * Example: ("home", "admob", "u1", "2") gives
     * "AdPlatform:admob,Entrance:home,AdUnitId:u1,Currency:USD,PrecisionType:2". A null or empty
     * precision type drops the last two pairs, and null arguments appear as "null".
     */
    public static String getAdExtension(String entrance, String network, String adUnitId, String adPrecisionType) {
        StringBuilder adExtension = new StringBuilder();
        adExtension.append("AdPlatform" + ":" + network);
        adExtension.append("," + "Entrance" + ":" + entrance);
        adExtension.append("," + "AdUnitId" + ":" + adUnitId);
        if (!TextUtils.isEmpty(adPrecisionType)) {
            // Currency is the fixed text USD and appears only together with a precision type.
            adExtension.append("," + "Currency" + ":" + "USD");
            adExtension.append("," + "PrecisionType" + ":" + adPrecisionType);
        }
        return adExtension.toString();
    }

    /**
     * Uses the same format as getAdExtension, but takes the platform and unit id from the rewarded
     * ad; a null ad leaves both values empty.
     */
    public static String getRewardAdExtension(String entrance, RewardedAd rewardedAd, String adPrecisionType) {
        StringBuilder adExtension = new StringBuilder();
        adExtension.append("AdPlatform" + ":" + (rewardedAd == null ? "" : rewardedAd.getResponseInfo().getMediationAdapterClassName()));
        adExtension.append("," + "Entrance" + ":" + entrance);
        adExtension.append("," + "AdUnitId" + ":" + (rewardedAd == null ? "" : rewardedAd.getAdUnitId()));
        if (!TextUtils.isEmpty(adPrecisionType)) {
            adExtension.append("," + "Currency" + ":" + "USD");
            adExtension.append("," + "PrecisionType" + ":" + adPrecisionType);
        }
        return adExtension.toString();
    }
}
