/*
 * Renders a Facebook native ad for the wall slot. It follows the gift Facebook view, but its media
 * width tracks the screen and it uses App.getInstance() as the context for the screen width and
 * the AdChoices view. initView inflates the wall layout into this view and caches its children.
 * fillUi fills the text, replaces the AdChoices view, binds the media, and registers the clickable
 * views. If initView failed, fillUi hits null fields and the exception is caught and printed.
 */
package com.vellaria.speed.booster.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.ad.base.NativeBaseFb;
import com.vellaria.speed.booster.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class NativeMainWallFb extends NativeBaseFb {


    /**
     * Cached by initView and reused on every fillUi call.
     */
    private TextView nativeAdTitle;
    private MediaView nativeAdMedia;
    private TextView nativeAdBody;
    private TextView nativeAdCallToAction;
    private RelativeLayout nativeAdContainer;
    private RelativeLayout adChoicesLayout;

    public NativeMainWallFb(Context context) {
        super(context);
    }

    public NativeMainWallFb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeMainWallFb(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initView() {

        try {
            LayoutInflater layoutInflater = (LayoutInflater)
                    getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The children are attached to this view so the lookups below can find them.
            layoutInflater.inflate(R.layout.ad_main_wall_fb, this,
                    true);
            nativeAdContainer = findViewById(R.id.native_ad_container);

            // Image Media
            nativeAdMedia = findViewById(R.id.native_ad_media);
            ViewGroup.LayoutParams lp = nativeAdMedia.getLayoutParams();
            // The width is the screen width minus 16 dp, and the height is width*314/600,
            // truncated. On a 720 px screen at density 2.0 that is 688 by 360 px. The screen width
            // is read through the App instance, not this view's context.
            lp.width = AppUtils.getScreenWidth(App.getInstance()) - AppUtils.dp2px(getContext(), 16.0F);
            lp.height = lp.width * 314/600;
            nativeAdMedia.setLayoutParams(lp);

            nativeAdTitle = findViewById(R.id.native_ad_title);
            nativeAdBody = findViewById(R.id.native_ad_body);
            nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);
            // ad choice
            adChoicesLayout = findViewById(R.id.adChoicesLayout);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void fillUi() {
        try{
            nativeAdTitle.setText(nativeAd.getAdTitle());
            // A null body keeps the previous body text.
            if(nativeAd.getAdBody() != null){
                nativeAdBody.setText(nativeAd.getAdBody());
            }
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

            // The AdChoices view is created with the App instance as its context rather than the
            // view's own context.
            AdChoicesView adChoicesView = new AdChoicesView(App.getInstance(), nativeAd, true);
            // Removing old children keeps exactly one AdChoices view across repeated fills.
            adChoicesLayout.removeAllViews();
            adChoicesLayout.addView(adChoicesView, 0);


            nativeAdMedia.setNativeAd(nativeAd);

            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdBody);
            clickableViews.add(nativeAdCallToAction);
            clickableViews.add(nativeAdMedia);
            // The container is registered as the ad view, and the title, body, button and media
            // are the tap targets.
            nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);

            Log.e("NativeFb", "fillUi: ad show");

        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
