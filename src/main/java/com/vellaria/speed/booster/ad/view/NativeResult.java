/*
 * Configures the native ad slot for the result screen. init sets the position and unit labels
 * inherited from NativeBaseGroup, creates a Facebook-backed child (NativeResultFb) and a
 * Google-backed child (NativeResultAm), and inflates the ad_pos_full layout into this group.
 * fetchAd and the three ad getters delegate to the NativeResultAdManager singleton. startLightAnim
 * forwards to whichever children exist so each plays its highlight sweep.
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
import com.vellaria.speed.booster.ad.manager.NativeResultAdManager;

public class NativeResult extends NativeBaseGroup {
    public NativeResult(Context context) {
        super(context);
    }

    public NativeResult(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeResult(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        try {
            // These three labels are set before either child is created. The same position and
            // unit strings are also hard-coded in NativeResultAm's event logging.
            AD_POS = "pos_result";
            AD_UNIT_FB = "unit_result_fb";
            AD_UNIT_AM = "unit_result_am";

            fbAdView = new NativeResultFb(getContext());
            amAdView = new NativeResultAm(getContext());

            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is true, so the inflated layout is added as a child of this group
            // rather than returned detached.
            layoutInflater.inflate(R.layout.ad_pos_full, this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fetchAd() {
        try {
            NativeResultAdManager.instance().fetchAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected NativeAd getFbAd() {
        try {
            return NativeResultAdManager.instance().getFbAd();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected NativeAppInstallAd getAmInstallAd() {
        try {
            return NativeResultAdManager.instance().getAmInstallAd();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected NativeContentAd getAmContentAd() {
        try {
            return NativeResultAdManager.instance().getAmContentAd();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void startLightAnim() {
        try {
            // The casts hold because init assigned exactly these subclasses. The null checks cover
            // init having thrown before those assignments.
            if (amAdView != null) {
                ((NativeResultAm) amAdView).startLightTransAnim();
            }
            if (fbAdView != null) {
                ((NativeResultFb) fbAdView).startLightTransAnim();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
