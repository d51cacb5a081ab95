/*
 * Sets up the "pos_gift" native ad slot. init fills the slot key and the two unit keys inherited
 * from NativeBaseGroup, and it creates only an AdMob-side view. fetchAd and the three ad getters
 * pass straight through to the shared NativeMainGiftAdManager singleton. Every call catches its
 * own exceptions and prints them, and a getter that fails returns null.
 */
package com.vellaria.speed.booster.ad.view;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.vellaria.speed.booster.ad.base.NativeBaseGroup;
import com.vellaria.speed.booster.ad.manager.NativeMainGiftAdManager;

public class NativeMainGift extends NativeBaseGroup {

    public NativeMainGift(Context context) {
        super(context);
    }

    public NativeMainGift(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeMainGift(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        try {
            // The slot and unit keys are written into inherited fields. They are set before the
            // views are created, so a later failure in this block still leaves the keys in place.
            AD_POS = "pos_gift";
            AD_UNIT_FB = "unit_gift_fb";
            AD_UNIT_AM = "unit_gift_am";
            // fbAdView stays null, so this slot gets no Facebook view from init. Only the AdMob
            // view below is built.
            fbAdView = null;
            // If constructing the AdMob view throws, the catch leaves amAdView unassigned and this
            // instance keeps going without it.
            amAdView = new NativeMainGiftAm(getContext());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void fetchAd() {
        try{
            // All gift slots share the one manager instance, so a fetch started here loads ads
            // into state that every later getter call reads.
            NativeMainGiftAdManager.instance().fetchAd();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected com.facebook.ads.NativeAd getFbAd() {
        try{
            // Returns whatever Facebook ad the manager holds at the moment. If instance() or the
            // getter throws, the exception is swallowed and reported as null.
            return NativeMainGiftAdManager.instance().getFbAd();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected NativeAppInstallAd getAmInstallAd() {
        try{
            // Same pass-through for the AdMob app-install ad. It gives null when the manager has
            // none or when the call throws.
            return NativeMainGiftAdManager.instance().getAmInstallAd();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected NativeContentAd getAmContentAd() {
        try{
            // Same pass-through for the AdMob content ad, with the same null-on-failure behaviour.
            return NativeMainGiftAdManager.instance().getAmContentAd();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

}
