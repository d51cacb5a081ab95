/*
 * Configures the native ad slot for the splash screen. init sets its position and unit labels and
 * creates a Facebook-backed child (NativeSplashFb) and a Google-backed child (NativeSplashAm);
 * unlike the result slot, it inflates no layout of its own. fetchAd and the three ad getters
 * delegate to the NativeSplashAdManager singleton. Any exception is printed, and the getters
 * return null in that case.
 */
package com.vellaria.speed.booster.ad.view;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.vellaria.speed.booster.ad.base.NativeBaseGroup;
import com.vellaria.speed.booster.ad.manager.NativeSplashAdManager;

public class NativeSplash extends NativeBaseGroup {

    public NativeSplash(Context context) {
        super(context);
    }

    public NativeSplash(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeSplash(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        try {
            // The labels are assigned inside the same try as the child constructors. If a
            // constructor throws, the labels stay set but that child field remains unassigned.
            AD_POS = "pos_splash";
            AD_UNIT_FB = "unit_splash_fb";
            AD_UNIT_AM = "unit_splash_am";

            fbAdView = new NativeSplashFb(getContext());
            amAdView = new NativeSplashAm(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fetchAd() {
        try {
            NativeSplashAdManager.instance().fetchAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected NativeAd getFbAd() {
        try {
            return NativeSplashAdManager.instance().getFbAd();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected NativeAppInstallAd getAmInstallAd() {
        try {
            return NativeSplashAdManager.instance().getAmInstallAd();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected NativeContentAd getAmContentAd() {
        try {
            return NativeSplashAdManager.instance().getAmContentAd();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
