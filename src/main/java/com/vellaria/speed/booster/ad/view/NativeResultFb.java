/*
 * Renders a Facebook Audience Network native ad for the result screen. initView inflates
 * ad_result_fb into this view, caches its child views and sizes the media view. fillUi then copies
 * the ad's icon, text, media and AdChoices badge into those views and registers the container for
 * interaction, so it depends on the fields initView filled. startLightTransAnim plays the same
 * highlight sweep as the Google variant.
 */
package com.vellaria.speed.booster.ad.view;

import android.content.Context;
import androidx.core.view.ViewCompat;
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
import com.vellaria.speed.booster.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class NativeResultFb extends NativeBaseFb {

    /**
     * These child views are cached by initView. They stay null if inflation or lookup threw.
     */
    private RelativeLayout nativeAdContainer;
    private MediaView nativeAdMedia;
    private ImageView nativeAdIcon;
    private TextView nativeAdTitle;
    private TextView nativeAdBody;
    private TextView nativeAdCallToAction;
    private RelativeLayout adChoicesLayout;
    private ImageView animView;

    public NativeResultFb(Context context) {
        super(context);
    }

    public NativeResultFb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeResultFb(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initView() {
        try {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.ad_result_fb, this, true);
            nativeAdContainer = findViewById(R.id.native_ad_container);
            nativeAdMedia = findViewById(R.id.native_ad_media);
            ViewGroup.LayoutParams layoutParams = nativeAdMedia.getLayoutParams();
            layoutParams.width = (int) AppUtils.getScreenWidth(getContext());
            // Media height is the screen width times 314/600 in integer math. A 1080-pixel-wide
            // screen gives 565 pixels tall.
            layoutParams.height = layoutParams.width * 314 / 600;
            nativeAdMedia.setLayoutParams(layoutParams);

            nativeAdIcon = findViewById(R.id.native_ad_icon);
            nativeAdTitle = findViewById(R.id.native_ad_title);
            nativeAdBody = findViewById(R.id.native_ad_body);
            nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);
            adChoicesLayout = findViewById(R.id.adChoicesLayout);
            animView = findViewById(R.id.img_translate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void fillUi() {
        try {
            NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);
            nativeAdTitle.setText(nativeAd.getAdTitle());
            // The body is optional. When it is null, the body view keeps whatever text it already
            // had.
            if (nativeAd.getAdBody() != null) {
                nativeAdBody.setText(nativeAd.getAdBody());
            }
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

            AdChoicesView adChoicesView = new AdChoicesView(getContext(), nativeAd, true);
            // The layout is cleared before the fresh AdChoicesView is added, so repeated fills do
            // not stack badges.
            adChoicesLayout.removeAllViews();
            adChoicesLayout.addView(adChoicesView, 0);
            nativeAdMedia.setNativeAd(nativeAd);

            // Only the call-to-action button is passed as clickable, while the whole container is
            // the view registered for the ad.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdCallToAction);
            nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
            Log.e("NativeFb", "fillUi: ad show");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only if initView found img_translate, with the same timing as NativeResultAm. The view
     * moves to the screen width plus twice its width in 1000 ms. It then restarts from minus its
     * width and, after a 200 ms delay, reaches the screen width in 800 ms.
     */
    public void startLightTransAnim() {
        if (animView != null) {
            animView.setVisibility(VISIBLE);

            ViewCompat.animate(animView)
                    .translationX(AppUtils.getScreenWidth(getContext()) + animView.getWidth() * 2)
                    .setDuration(1000)
                    .withEndAction(() -> ThreadUtils.runOnUiThread(() -> {
                        animView.setTranslationX(-animView.getWidth());
                        ViewCompat.animate(animView)
                                .translationX(AppUtils.getScreenWidth(getContext()))
                                .setStartDelay(200)
                                .setDuration(800)
                                .start();

                    })).start();
        }
    }
}
