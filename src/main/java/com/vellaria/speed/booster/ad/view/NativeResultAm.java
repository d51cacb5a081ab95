/*
 * Renders a Google native ad for the result screen in one of two formats, app-install or content.
 * initView inflates one detached view per format and computes a media size from the screen width.
 * Each fill method looks up its asset views, chooses video or a still image, copies the ad's text
 * and drawables in, registers each asset on its ad view and attaches the ad last.
 * startLightTransAnim sweeps a highlight image across whichever format view has been given a
 * parent.
 */
package com.vellaria.speed.booster.ad.view;

import android.content.Context;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.vellaria.speed.booster.ad.base.NativeBaseAm;
import com.vellaria.speed.booster.ad.event.AdEvent;
import com.vellaria.speed.booster.util.AppUtils;
import com.vellaria.speed.booster.util.ThreadUtils;

public class NativeResultAm extends NativeBaseAm {

    public NativeResultAm(@NonNull Context context) {
        super(context);
    }

    public NativeResultAm(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeResultAm(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void initView() {
        try {
            // Both views are inflated with a null root, so neither has a parent yet. The parent
            // checks in startLightTransAnim depend on this until another view adds one of them.
            nativeAppInstallAdView = (NativeAppInstallAdView) LayoutInflater.from(getContext())
                    .inflate(R.layout.ad_result_am_install, null);

            nativeContentAdView = (NativeContentAdView) LayoutInflater.from(getContext())
                    .inflate(R.layout.ad_result_am_content, null);

            imageWidth = (int) AppUtils.getScreenWidth(getContext());
            // Height keeps a 600:314 ratio to the full screen width, using integer division. For a
            // 1080-pixel screen, 1080 * 314 / 600 = 565 pixels.
            imageHeight = imageWidth * 314 / 600;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void fillAppInstallUi() {
        // Both the inflated view and the ad must exist. If either is null, the view is left
        // untouched.
        if (nativeAppInstallAdView == null) {
            return;
        }
        if (nativeAppInstallAd == null) {
            return;
        }

        try {
            MediaView mediaView = nativeAppInstallAdView.findViewById(R.id.native_ad_media);
            ImageView imageView = nativeAppInstallAdView.findViewById(R.id.native_ad_image);
            ImageView logoView = nativeAppInstallAdView.findViewById(R.id.native_ad_icon);
            TextView titleView = nativeAppInstallAdView.findViewById(R.id.native_ad_title);
            TextView bodyView = nativeAppInstallAdView.findViewById(R.id.native_ad_body);
            TextView actionView = nativeAppInstallAdView.findViewById(R.id.native_ad_call_to_action);

            // For video content, the MediaView is sized to the computed width and height,
            // registered and shown, and the still image is hidden. Otherwise the first image is
            // shown and the MediaView hidden. Either way, the chosen branch is logged as an event
            // under the result position and unit labels.
            if (nativeAppInstallAd.getVideoController().hasVideoContent()) {
                ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
                layoutParams.width = imageWidth;
                layoutParams.height = imageHeight;
                mediaView.setLayoutParams(layoutParams);
                nativeAppInstallAdView
                        .setMediaView(mediaView);

                mediaView.setVisibility(VISIBLE);
                imageView.setVisibility(GONE);
                AdEvent.logAdmobAdNativeType("pos_result", "unit_result_am", "install_media_view");
            } else {
                imageView.setImageDrawable(nativeAppInstallAd.getImages().get(0).getDrawable());
                nativeAppInstallAdView.setImageView(imageView);

                mediaView.setVisibility(View.GONE);
                imageView.setVisibility(VISIBLE);
                AdEvent.logAdmobAdNativeType("pos_result", "unit_result_am", "install_image");
            }
            // Install ads fill an icon slot, registered below as the icon view, where content ads
            // use an optional logo.
            logoView.setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
            titleView.setText(nativeAppInstallAd.getHeadline());
            bodyView.setText(nativeAppInstallAd.getBody());
            actionView.setText(nativeAppInstallAd.getCallToAction());

            nativeAppInstallAdView.setIconView(logoView);
            nativeAppInstallAdView.setHeadlineView(titleView);
            nativeAppInstallAdView.setBodyView(bodyView);
            nativeAppInstallAdView.setCallToActionView(actionView);

            // setNativeAd runs only after every asset view has been registered on the ad view, so
            // the ad binds to the views set above.
            nativeAppInstallAdView.setNativeAd(nativeAppInstallAd);
            Log.e("NativeAm", "fillAppInstallUi: ad show");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as fillAppInstallUi, except that the advertiser logo takes the icon's
     * place and may be absent.
     */
    @Override
    protected void fillContentUi() {
        if (nativeContentAdView == null) {
            return;
        }
        if (nativeContentAd == null) {
            return;
        }
        try {

            MediaView mediaView = nativeContentAdView.findViewById(R.id.native_ad_media);
            ImageView imageView = nativeContentAdView.findViewById(R.id.native_ad_image);
            ImageView logoView = nativeContentAdView.findViewById(R.id.native_ad_icon);
            TextView titleView = nativeContentAdView.findViewById(R.id.native_ad_title);
            TextView bodyView = nativeContentAdView.findViewById(R.id.native_ad_body);
            TextView actionView = nativeContentAdView.findViewById(R.id.native_ad_call_to_action);

            if (nativeContentAd.getVideoController().hasVideoContent()) {
                ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
                layoutParams.width = imageWidth;
                layoutParams.height = imageHeight;
                mediaView.setLayoutParams(layoutParams);
                nativeContentAdView
                        .setMediaView(mediaView);

                mediaView.setVisibility(VISIBLE);
                imageView.setVisibility(GONE);
                AdEvent.logAdmobAdNativeType("pos_result", "unit_result_am", "content_media_view");
            } else {

                imageView.setImageDrawable(nativeContentAd.getImages().get(0).getDrawable());
                nativeContentAdView.setImageView(imageView);

                mediaView.setVisibility(View.GONE);
                imageView.setVisibility(VISIBLE);
                AdEvent.logAdmobAdNativeType("pos_result", "unit_result_am", "content_image");
            }

            // The logo view is registered first. It is then hidden when the ad supplies no logo,
            // or given the logo's drawable and shown.
            nativeContentAdView.setLogoView(logoView);
            NativeAd.Image logoImage = nativeContentAd.getLogo();
            if (logoImage == null) {
                nativeContentAdView.getLogoView().setVisibility(View.GONE);
            } else {
                logoView.setImageDrawable(logoImage.getDrawable());
                nativeContentAdView.getLogoView().setVisibility(VISIBLE);
            }

            titleView.setText(nativeContentAd.getHeadline());
            bodyView.setText(nativeContentAd.getBody());
            actionView.setText(nativeContentAd.getCallToAction());

            nativeContentAdView.setHeadlineView(titleView);
            nativeContentAdView.setBodyView(bodyView);
            nativeContentAdView.setCallToActionView(actionView);

            nativeContentAdView.setNativeAd(nativeContentAd);
            Log.e("NativeAm", "fillContentUi: ad show");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each format's sweep runs only when its ad view has a parent. The first leg moves
     * img_translate to the screen width plus twice its own width in 1000 ms. Then it jumps to
     * minus its width and, after a 200 ms delay, moves to the screen width in 800 ms. With a
     * 1080-pixel screen and a 100-pixel view, it moves to 1280, resets to -100, then ends at 1080.
     */
    public void startLightTransAnim() {

        if (nativeAppInstallAdView != null && nativeAppInstallAdView.getParent() != null) {
            final View view = nativeAppInstallAdView.findViewById(R.id.img_translate);
            view.setVisibility(VISIBLE);
            ViewCompat.animate(view)
                    .translationX(AppUtils.getScreenWidth(getContext()) + view.getWidth() * 2)
                    .setDuration(1000)
                    .withEndAction(() -> ThreadUtils.runOnUiThread(() -> {
                        // Resetting to minus the view's width places it just off the left edge, so
                        // the second sweep enters from the left.
                        view.setTranslationX(-view.getWidth());
                        ViewCompat.animate(view)
                                .translationX(AppUtils.getScreenWidth(getContext()))
                                .setStartDelay(200)
                                .setDuration(800)
                                .start();

                    })).start();
        }
        // Runs the same two-leg sweep for the content format. If both format views have parents,
        // both sweeps run.
        if (nativeContentAdView != null && nativeContentAdView.getParent() != null) {
            final View view = nativeContentAdView.findViewById(R.id.img_translate);
            view.setVisibility(VISIBLE);

            ViewCompat.animate(view)
                    .translationX(AppUtils.getScreenWidth(getContext()) + view.getWidth() * 2)
                    .setDuration(1000)
                    .withEndAction(() -> ThreadUtils.runOnUiThread(() -> {
                        view.setTranslationX(-view.getWidth());
                        ViewCompat.animate(view)
                                .translationX(AppUtils.getScreenWidth(getContext()))
                                .setStartDelay(200)
                                .setDuration(800)
                                .start();

                    })).start();
        }
    }
}
