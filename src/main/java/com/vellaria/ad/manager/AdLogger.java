/*
 * Turns AdMob paid events into Firebase Analytics events and keeps a running revenue total per
 * install in SharedPreferences. logAdPaidEvent forwards each paid ad at once as ad_impression.
 * loadPurchaseAdPaidEvent adds the ad to the stored total and compares the totals before and after
 * against the static lists and thresholds. A threshold fires only on the call that crosses it, so
 * each event is logged at most once while the stored total is kept. The static fields are shared
 * with the code that fills them and are read on every call.
 */
package com.vellaria.ad.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vellaria.ad.model.AdrConfigBean;
import com.vellaria.ad.util.DebugLog;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Analytics for ad revenue. Every paid event is logged as it comes, and the revenue is added up
 * per install: each threshold from the remote config (FirebaseAdManager fills the lists and
 * adsLTVThreshold) is logged once, when the total first reaches it.
 */
public final class AdLogger {

    /**
     * A preferences file of its own, read and written in this code only by
     * loadPurchaseAdPaidEvent.
     */
    private static final String PREFS_NAME = "ad_revenue";
    private static final String KEY_TOTAL_MICROS = "total_revenue_micros";

    // Events on the total revenue since install, logged with their threshold as value
    public static ArrayList<AdrConfigBean> adrEvents = new ArrayList<>();
    // Events on the revenue of the first 24 hours after install
    public static ArrayList<AdrConfigBean> adr24Events = new ArrayList<>();
    // Events on the revenue of the first 48 hours after install
    public static ArrayList<AdrConfigBean> adr48Events = new ArrayList<>();
    /**
     * Five total-revenue thresholds in USD, from the remote config "ad_threshold_config". A slot
     * left at 0 is not configured and logs nothing.
     */
    public static float[] adsLTVThreshold = new float[5];

    private AdLogger() {
    }

    /**
     * Logs one paid impression as Firebase's ad_impression event. The value is in USD, as
     * AdBaseEvent assumes too.
     */
    public static void logAdPaidEvent(AdValue adValue, String adapterClass) {
        try {
            Bundle params = new Bundle();
            params.putString("ad_platform", "AdMob");
            params.putString("ad_source", adapterClass);
            // getValueMicros is in millionths of the currency unit: 2,500 micros become 0.0025.
            params.putDouble("value", adValue.getValueMicros() / 1E06);
            params.putString("currency", "USD");
            params.putInt("precision_type", adValue.getPrecisionType());
            FirebaseAnalytics.getInstance(VellaRiaAd.applicationContext).logEvent("ad_impression", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the ad's revenue and purchaseValue (USD) to the stored total, then logs every
     * threshold event that the total passed with this addition. The ad managers pass 0 for
     * purchaseValue.
     */
    public static void loadPurchaseAdPaidEvent(AdValue adValue, double purchaseValue) {
        try {
            Context context = VellaRiaAd.applicationContext;
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // Kept in micros so that many small values add up without rounding.
            long before = prefs.getLong(KEY_TOTAL_MICROS, 0);
            // Example: a stored 480,000 plus an ad of 20,000 micros with purchaseValue 0 gives
            // 500,000, that is 0.50 USD. The cast of purchaseValue truncates, so fractions below
            // one micro are dropped.
            long after = before + adValue.getValueMicros() + (long) (purchaseValue * 1E06);
            // The new total is saved before any event is logged. If a step below throws, the total
            // is kept but the events of this crossing are lost, because on later calls totalBefore
            // is already past their thresholds.
            prefs.edit().putLong(KEY_TOTAL_MICROS, after).apply();
            double totalBefore = before / 1E06;
            double totalAfter = after / 1E06;
            DebugLog.logD("zzz", "ad revenue total: " + totalAfter);

            for (int i = 0; i < adsLTVThreshold.length; i++) {
                float threshold = adsLTVThreshold[i];
                // threshold > 0 skips unset slots. The strict totalBefore < threshold with
                // totalAfter >= threshold lets a slot fire only on the call that crosses it. With
                // slots {0.5, 1.0, 0, 0, 0}, going from 0.49 to 0.51 logs AdLTV_Threshold1 only.
                // One large ad going from 0.4 to 1.2 logs both 1 and 2.
                if (threshold > 0 && totalBefore < threshold && totalAfter >= threshold) {
                    logEvent("AdLTV_Threshold" + (i + 1));
                }
            }
            logAdrEvents(adrEvents, totalBefore, totalAfter, true);

            // getPackageInfo can throw. That skips only the two time-limited lists, since the
            // total and the other events are done by then. Example: 30 hours after install,
            // adr48Events are checked but adr24Events are not; at 10 hours both are.
            long sinceInstall = System.currentTimeMillis()
                    - context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            if (sinceInstall <= TimeUnit.HOURS.toMillis(24)) {
                logAdrEvents(adr24Events, totalBefore, totalAfter, false);
            }
            if (sinceInstall <= TimeUnit.HOURS.toMillis(48)) {
                logAdrEvents(adr48Events, totalBefore, totalAfter, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the events whose threshold lies in (totalBefore, totalAfter]. withValue adds the
     * threshold as the event's USD value.
     */
    private static void logAdrEvents(ArrayList<AdrConfigBean> configs, double totalBefore, double totalAfter, boolean withValue) {
        // A list the config left null is skipped; an empty list logs nothing.
        if (configs == null) {
            return;
        }
        for (AdrConfigBean config : configs) {
            double threshold = config.getValueThreshold();
            if (totalBefore < threshold && totalAfter >= threshold) {
                // Without withValue the event is sent with a null Bundle, that is with no
                // parameters at all.
                Bundle params = null;
                if (withValue) {
                    params = new Bundle();
                    params.putDouble("value", threshold);
                    params.putString("currency", "USD");
                }
                FirebaseAnalytics.getInstance(VellaRiaAd.applicationContext).logEvent(config.getEventName(), params);
            }
        }
    }

    /**
     * The mediation adapter that served the ad, or "unknown" when the response does not say.
     */
    public static String getNetworkFromAd(ResponseInfo responseInfo) {
        if (responseInfo == null || responseInfo.getMediationAdapterClassName() == null) {
            return "unknown";
        }
        return responseInfo.getMediationAdapterClassName();
    }

    /**
     * Logs a parameterless event, e.g. "InterstitialAdDidShow". Failures are printed and dropped.
     */
    public static void logEvent(String event) {
        try {
            // Like every method here, this relies on the application context set by
            // VellaRiaAd.init.
            FirebaseAnalytics.getInstance(VellaRiaAd.applicationContext).logEvent(event, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
