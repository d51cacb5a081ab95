/*
 * Sets up the "pos_wall" native ad slot. Unlike the gift slot, init builds both a Facebook view
 * and an AdMob view and inflates the shared ad_pos_common layout into this group. fetchAd and the
 * three getters pass through to the NativeMainWallAdManager singleton. Each call catches and
 * prints its own exceptions, and a getter that fails returns null.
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
import com.vellaria.speed.booster.ad.manager.NativeMainWallAdManager;

public class NativeMainWall extends NativeBaseGroup {

    public NativeMainWall(Context context) {
        super(context);
    }

    public NativeMainWall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeMainWall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        try {
            // The slot and unit keys are written first, so they are set even if creating the views
            // below throws.
            AD_POS = "pos_wall";
            AD_UNIT_FB = "unit_wall_fb";
            AD_UNIT_AM = "unit_wall_am";
            // Both network views are built here, so this slot can show either a Facebook or an
            // AdMob ad.
            fbAdView = new NativeMainWallFb(getContext());
            amAdView = new NativeMainWallAm(getContext());
            LayoutInflater layoutInflater = (LayoutInflater)
                    getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The common layout is inflated last and attached to this group. If either view
            // constructor throws, the catch skips this inflate.
            layoutInflater.inflate(R.layout.ad_pos_common, this,
                    true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void fetchAd() {
        try {
            // All wall slots share this manager, so a fetch from any of them fills the state the
            // getters read.
            NativeMainWallAdManager.instance().fetchAd();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected com.facebook.ads.NativeAd getFbAd() {
        try{
            // Returns the manager's current Facebook ad, or null when the call throws.
            return NativeMainWallAdManager.instance().getFbAd();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected NativeAppInstallAd getAmInstallAd() {
        try{
            // Returns the manager's current AdMob app-install ad, or null when the call throws.
            return NativeMainWallAdManager.instance().getAmInstallAd();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected NativeContentAd getAmContentAd() {
        try{
            // Returns the manager's current AdMob content ad, or null when the call throws.
            return NativeMainWallAdManager.instance().getAmContentAd();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

}
