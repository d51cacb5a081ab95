// Stand-in for Facebook Audience Network (pre-5.0 API) com.facebook.ads.InterstitialAd: loadAd
// answers with a blank ad (onAdLoaded), show() reports it displayed, seen and dismissed. The
// callbacks come on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener adListener;
    private boolean adLoaded;

    /**
     * Context and placement id are ignored; the real ad uses the placement id to request an ad
     * from the network.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            adLoaded = true;
            if (adListener != null) {
                adListener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    /**
     * An ad shows once; a new load is needed after it. Returns false when no ad is loaded.
     */
    public boolean show() {
        if (!adLoaded) {
            return false;
        }
        adLoaded = false;
        // All three callbacks run in one posted task, so dismissal comes at once; the real ad
        // stays on screen until the user closes it.
        mainHandler.post(() -> {
            if (adListener != null) {
                adListener.onInterstitialDisplayed(this);
                adListener.onLoggingImpression(this);
                adListener.onInterstitialDismissed(this);
            }
        });
        return true;
    }
}
