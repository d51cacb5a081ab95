/*
 * Renders a Facebook native ad inside the widget-result slot, with the media 310 dp wide. initView
 * inflates ad_widget_result_fb into this view and caches the media, title, body, call-to-action,
 * container and AdChoices holder. fillUi then copies the inherited nativeAd into them, adds a new
 * AdChoices badge and registers the container with four clickable views. Unlike NativeSplashFb, it
 * shows no icon.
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
import com.vellaria.speed.booster.ad.base.NativeBaseFb;
import com.vellaria.speed.booster.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class NativeWidgetResultFb extends NativeBaseFb {

    public NativeWidgetResultFb(Context context) {
        super(context);
    }

    public NativeWidgetResultFb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeWidgetResultFb(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private MediaView nativeAdMedia;
    private TextView nativeAdTitle;
    private TextView nativeAdBody;
    private TextView nativeAdCallToAction;


    private RelativeLayout nativeAdContainer;
    private RelativeLayout adChoicesLayout;


    @Override
    protected void initView() {
        try {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.ad_widget_result_fb, NativeWidgetResultFb.this, true);

            nativeAdContainer = findViewById(R.id.native_ad_container);
            nativeAdMedia = findViewById(R.id.native_ad_media);
            // The width is 310 dp in pixels and the height is 314/600 of it, the same ratio as the
            // AdMob image. For example, 620 px wide gives 620 * 314 / 600 = 324 px (324.47
            // truncated).
            ViewGroup.LayoutParams lp = nativeAdMedia.getLayoutParams();
            lp.width = AppUtils.dp2px(getContext(), 310.0F);
            lp.height = lp.width * 314/ 600;
            nativeAdMedia.setLayoutParams(lp);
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
        // A null nativeAd, or a field left null by a failed initView, throws at the first use
        // here; the catch only prints it and leaves the view unfilled.
        try {
            nativeAdTitle.setText(nativeAd.getAdTitle());
            // Only the body is checked for null; the title and call-to-action are set as given.
            if (nativeAd.getAdBody() != null) {
                nativeAdBody.setText(nativeAd.getAdBody());
            }
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

            // The badge is built with the view's own context, where NativeSplashFb uses the
            // application context.
            AdChoicesView adChoicesView = new AdChoicesView(getContext(), nativeAd, true);
            // Removing old children first keeps repeated fills to a single badge.
            adChoicesLayout.removeAllViews();
            adChoicesLayout.addView(adChoicesView, 0);
            nativeAdMedia.setNativeAd(nativeAd);

            List<View> clickableViews = new ArrayList<>();

            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdBody);
            clickableViews.add(nativeAdCallToAction);
            clickableViews.add(nativeAdMedia);

            // Title, body, call-to-action and media are the tappable views, and the SDK tracks
            // impressions on the container.
            nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
            Log.e("NativeFb", "fillUi: ad show");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
