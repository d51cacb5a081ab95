/*
 * Sets up the widget-result ad slot, which chooses between a Facebook and an AdMob native ad. init
 * sets the position and unit keys, builds a NativeWidgetResultFb child and a NativeWidgetResultAm
 * child, then inflates ad_pos_common into this group. Fetching and holding ads is left to the
 * NativeWidgetResultAdManager singleton, which fetchAd and the three getters call. Apart from its
 * key strings and its manager, it matches NativeUninstallResult.
 */
package com.vellaria.speed.booster.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.vellaria.speed.booster.ad.base.NativeBaseGroup;
import com.vellaria.speed.booster.ad.manager.NativeWidgetResultAdManager;

public class NativeWidgetResult extends NativeBaseGroup {
    public NativeWidgetResult(Context context) {
        super(context);
    }

    public NativeWidgetResult(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeWidgetResult(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        try {
            // The keys are set before the child views are built, so if building a view or
            // inflating throws, the keys stay set while later fields may be missing.
            AD_POS = "pos_widget_result";
            AD_UNIT_FB = "unit_widget_result_fb";
            AD_UNIT_AM = "unit_widget_result_am";

            fbAdView = new NativeWidgetResultFb(getContext());
            amAdView = new NativeWidgetResultAm(getContext());

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.ad_pos_common, this, true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void fetchAd() {
        try {
            // The fetch is only started here; an exception is printed and not retried.
            NativeWidgetResultAdManager.instance().fetchAd();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected NativeAd getFbAd() {
        // On an exception each getter returns null, so a caller must treat null as no ad of that
        // kind.
        try {
            return NativeWidgetResultAdManager.instance().getFbAd();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected NativeAppInstallAd getAmInstallAd() {
        try {
            return NativeWidgetResultAdManager.instance().getAmInstallAd();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected NativeContentAd getAmContentAd() {
        try {
            return NativeWidgetResultAdManager.instance().getAmContentAd();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
