/*
 * Sets up the ad slot on the uninstall-result screen, which can show either a Facebook or an AdMob
 * native ad. init stores the slot's position and unit keys, creates one child view per network and
 * inflates the shared ad_pos_common layout. fetchAd and the three getters each forward to the
 * NativeUninstallResultAdManager singleton, so ads are loaded and held there.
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
import com.vellaria.speed.booster.ad.manager.NativeUninstallResultAdManager;

public class NativeUninstallResult extends NativeBaseGroup {
    public NativeUninstallResult(Context context) {
        super(context);
    }

    public NativeUninstallResult(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeUninstallResult(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        try {
            // These inherited fields name this slot's position and its unit for each network;
            // NativeWidgetResult sets the same fields with its own strings.
            AD_POS = "pos_uninstall_result";
            AD_UNIT_FB = "unit_uninstall_result_fb";
            AD_UNIT_AM = "unit_uninstall_result_am";

            // The child views are the widget-result classes, so any layout or sizing change in
            // NativeWidgetResultFb or NativeWidgetResultAm also changes this slot.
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
            // This only starts a request through the manager; a failure is printed and nothing is
            // retried here.
            NativeUninstallResultAdManager.instance().fetchAd();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected NativeAd getFbAd() {
        // Each getter turns a thrown exception into null, so its caller cannot tell a failure
        // apart from a null result of the manager.
        try {
            return NativeUninstallResultAdManager.instance().getFbAd();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected NativeAppInstallAd getAmInstallAd() {
        try {
            return NativeUninstallResultAdManager.instance().getAmInstallAd();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected NativeContentAd getAmContentAd() {
        try {
            return NativeUninstallResultAdManager.instance().getAmContentAd();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
