// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.AdView: a banner view that
// shows nothing. loadAd answers on the main thread with a blank ad (onAdLoaded).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {

    private String adUnitId;
    private AdListener adListener;
    /**
     * Null until a load has answered, as in the real SDK.
     */
    private ResponseInfo responseInfo;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The blank banner takes its size from the layout, so the ad size changes nothing.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Blank ads earn nothing, so the listener is never called.
     */
    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void loadAd(AdRequest adRequest) {
        // Always succeeds and checks nothing here; the SDK throws IllegalStateException when the
        // size or unit id is unset, and it can report a failed load.
        new Handler(Looper.getMainLooper()).post(() -> {
            responseInfo = new ResponseInfo();
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
