/*
 * Base view for a Facebook native ad: subclasses build their layout in initView, which every
 * constructor calls, and bind the ad in fillUi. attachAd hands the layout from the previous ad to
 * the new one.
 */
package com.vellaria.speed.booster.ad.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAd;

import com.vellaria.speed.booster.ad.data.AdConstant;

public abstract class NativeBaseFb extends FrameLayout {
    protected static final String TAG = "NativeFb";


    protected NativeAd nativeAd = null;
    protected int nativeAdKey = 0;

    public NativeBaseFb(Context context) {
        super(context);
        initView();
    }

    public NativeBaseFb(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NativeBaseFb(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }



    protected abstract void initView();

    /**
     * A cached re-delivery of the ad already shown, matched by hashCode, is skipped; a fresh load
     * is always bound again.
     */
    public void attachAd(NativeAd ad, int showType) {
        try {
            if (nativeAd != null) {
                if (nativeAdKey == ad.hashCode() && showType == AdConstant.AD_LOADED_FROM_CACHE) {
                    Log.e(TAG, "attachAd: ad has shown");
                    return;
                }

                // The old ad's view registration is removed before the new ad is bound through
                // fillUi.
                nativeAd.unregisterView();
            }

            this.nativeAd = ad;
            this.nativeAdKey = ad.hashCode();

            fillUi();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    protected abstract void fillUi();

}
