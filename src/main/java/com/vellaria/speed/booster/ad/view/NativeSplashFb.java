/*
 * Renders a Facebook Audience Network native ad as a splash card as wide as the screen. initView
 * inflates the ad_splash_fb layout into this view, caches its child views and sizes the media
 * view. fillUi then reads the inherited nativeAd and copies its icon, title, body, call-to-action,
 * media and AdChoices badge into those cached views, then registers them for clicks. fillUi relies
 * on initView having set the fields first.
 */
package com.vellaria.speed.booster.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.vellaria.speed.booster.ad.base.NativeBaseFb;
import com.vellaria.speed.booster.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class NativeSplashFb extends NativeBaseFb {

    public NativeSplashFb(Context context) {
        super(context);
    }

    public NativeSplashFb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeSplashFb(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private MediaView nativeAdMedia;
    private TextView nativeAdTitle;
    private ImageView nativeAdIcon;
    private TextView nativeAdBody;
    private TextView nativeAdCallToAction;

    private RelativeLayout nativeAdContainer;
    private RelativeLayout adChoicesLayout;


    @Override
    protected void initView() {
        // If any lookup or layout change throws, the exception is only printed and every field
        // assigned after that point stays null, which sends fillUi into its own catch.
        try {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.ad_splash_fb, NativeSplashFb.this, true);

            nativeAdContainer = findViewById(R.id.native_ad_container);
            nativeAdMedia = findViewById(R.id.native_ad_media);
            // The media view is as wide as the screen and 314/600 of that tall. For example, a
            // 1080 px screen gives 1080 * 314 / 600 = 565 px (565.2 truncated). Multiplying before
            // dividing matters, because 314 / 600 alone is 0 in integer math.
            ViewGroup.LayoutParams lp = nativeAdMedia.getLayoutParams();
            lp.width = (int) AppUtils.getScreenWidth(getContext());
            lp.height = lp.width * 314/ 600;
            nativeAdMedia.setLayoutParams(lp);
            nativeAdIcon = findViewById(R.id.native_ad_icon);
            nativeAdTitle = findViewById(R.id.native_ad_title);
            nativeAdBody = findViewById(R.id.native_ad_body);
            nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);
            adChoicesLayout = findViewById(R.id.adChoicesLayout);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void fillUi() {
        // A null nativeAd or a field left null by initView throws at the first use; the catch only
        // prints it, so the card can be left partly filled.
        try {
            NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);

            nativeAdTitle.setText(nativeAd.getAdTitle());
            // Only the body is checked for null, so a missing body leaves whatever text the view
            // already had; the title and call-to-action are set as given.
            if (nativeAd.getAdBody() != null) {
                nativeAdBody.setText(nativeAd.getAdBody());
            }
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

            AdChoicesView adChoicesView = new AdChoicesView(getContext().getApplicationContext(), nativeAd, true);
            // Clearing the holder first means a repeated fillUi still shows a single AdChoices
            // badge.
            adChoicesLayout.removeAllViews();
            adChoicesLayout.addView(adChoicesView, 0);
            nativeAdMedia.setNativeAd(nativeAd);

            List<View> clickableViews = new ArrayList<>();

            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdIcon);
            clickableViews.add(nativeAdBody);
            clickableViews.add(nativeAdCallToAction);
            clickableViews.add(nativeAdMedia);

            // The container and the five listed views go to the SDK, which tracks the impression
            // and handles taps on those views.
            nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
            Log.e("NativeFb", "fillUi: ad show");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
