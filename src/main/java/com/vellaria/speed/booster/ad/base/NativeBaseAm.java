/*
 * Shows a Google native ad in one of two views, install or content, chosen by the type the manager
 * reported. Subclasses create both views in initView, which every constructor calls, and bind the
 * ad assets in fillAppInstallUi or fillContentUi. attachAd stores the ad and its hash, fills the
 * matching view and makes that view the only child.
 */
package com.vellaria.speed.booster.ad.base;

import android.content.Context;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import com.vellaria.speed.booster.ad.data.AdConstant;

public abstract class NativeBaseAm extends FrameLayout {
    protected static final String TAG = "NativeAm";

    protected NativeAppInstallAdView nativeAppInstallAdView;
    protected NativeContentAdView nativeContentAdView;

    protected NativeAppInstallAd nativeAppInstallAd = null;
    protected NativeContentAd nativeContentAd = null;

    /**
     * Holds the hashCode of the last attached ad of either type, so one key covers both views.
     */
    protected int nativeAdKey = 0;

    protected int imageWidth = 0;
    protected int imageHeight = 0;

    public NativeBaseAm(@NonNull Context context) {
        super(context);
        initView();
    }

    public NativeBaseAm(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NativeBaseAm(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }



    protected abstract void initView();

    /**
     * If the ad for the given type is null, or the type matches neither constant, nothing changes
     * and the current view stays.
     */
    public void attachAd(int amAdType, NativeAppInstallAd amInstallAd, NativeContentAd amContentAd, int showType) {
        if (amAdType == AdConstant.AD_AM_TYPE_INSTALL && amInstallAd != null) {
            // A cached re-delivery of the attached ad is skipped. A fresh load is always rebuilt,
            // even for the same ad.
            if (nativeAppInstallAd != null && nativeAdKey == amInstallAd.hashCode()
                    && showType == AdConstant.AD_LOADED_FROM_CACHE) {
                Log.e(TAG, "attachAd: ad has shown");
                return;
            }

            nativeAppInstallAd = amInstallAd;
            nativeAdKey = amInstallAd.hashCode();

            // The view is filled before it replaces the current child, so it never appears empty.
            fillAppInstallUi();

            removeAllViews();
            addView(nativeAppInstallAdView);


        } else if (amAdType == AdConstant.AD_AM_TYPE_CONTENT && amContentAd != null) {
            if (nativeContentAd != null && nativeAdKey == amContentAd.hashCode()
                    && showType == AdConstant.AD_LOADED_FROM_CACHE) {
                Log.e(TAG, "attachAd: ad has shown");
                return;
            }

            nativeContentAd = amContentAd;
            nativeAdKey = amContentAd.hashCode();

            fillContentUi();

            removeAllViews();
            addView(nativeContentAdView);
        }

    }

    protected abstract void fillAppInstallUi();

    protected abstract void fillContentUi();


}
