/*
 * Sends the ad module's custom events to Firebase Analytics with four fixed string parameters,
 * through one lazily created shared instance.
 */
package com.vellaria.ad.event;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.vellaria.ad.manager.VellaRiaAd;

/**
 * Logs the ad events of the ad module (show, click, close, revenue) to Firebase Analytics, with
 * the values the callers hand in as string parameters.
 */
public class EventLogger {

    private static EventLogger sInstance;

    private EventLogger() {
    }

    public static EventLogger getInstance() {
        if (sInstance == null) {
            synchronized (EventLogger.class) {
                // The second check, inside the class lock, keeps two threads that both saw null
                // from creating two instances.
                if (sInstance == null) {
                    sInstance = new EventLogger();
                }
            }
        }
        return sInstance;
    }

    /**
     * event is the Firebase event name, e.g. AdBaseEvent.ShowAdBegin; value is the formatted
     * revenue or empty; extension is the string AdBaseEvent.getAdExtension builds. Failures are
     * printed and dropped so logging never interrupts an ad callback.
     */
    public void logEvent(String event, String adType, String value, String remark, String extension) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("AdType", adType);
            bundle.putString("Value", value);
            bundle.putString("Remark", remark);
            bundle.putString("Extension", extension);
            // Needs VellaRiaAd.applicationContext, which VellaRiaAd.init sets; a null adType,
            // value, remark or extension goes into the Bundle as a null string parameter.
            FirebaseAnalytics.getInstance(VellaRiaAd.applicationContext).logEvent(event, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
