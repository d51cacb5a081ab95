/*
 * Renders a Google native ad for the splash screen as either an app-install or a content view.
 * initView inflates both format views detached and computes an image size from the screen width.
 * Each fill method sizes the still image view and registers the asset views on the ad view. It
 * then reads them back through the ad view's getters to copy in the ad's image, icon or logo and
 * text, and attaches the ad last. There is no video path: both formats use a plain ImageView.
 */
package com.vellaria.speed.booster.ad.view;

import android.content.Context;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.vellaria.speed.booster.ad.base.NativeBaseAm;
import com.vellaria.speed.booster.util.AppUtils;

import java.util.List;

public class NativeSplashAm extends NativeBaseAm {


    public NativeSplashAm(@NonNull Context context) {
        super(context);
    }

    public NativeSplashAm(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeSplashAm(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void initView() {
        try {
            nativeAppInstallAdView = (NativeAppInstallAdView) LayoutInflater.from(getContext()).inflate(R.layout.ad_splash_am_install, null);
            nativeContentAdView = (NativeContentAdView) LayoutInflater.from(getContext()).inflate(R.layout.ad_splash_am_content, null);
            imageWidth = (int) AppUtils.getScreenWidth(getContext());
            // The image is the full screen width with height width * 314 / 600, using integer
            // division. A 720-pixel screen gives 226080 / 600 = 376 pixels tall.
            imageHeight = imageWidth * 314 / 600;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void fillAppInstallUi() {
        // Nothing is drawn unless both the inflated view and the ad exist.
        if (nativeAppInstallAdView == null) {
            return;
        }
        if (nativeAppInstallAd == null) {
            return;
        }

        try {
            ImageView imageView = nativeAppInstallAdView.findViewById(R.id.native_ad_image);
            // The image view's layout params are overwritten with the computed size on every fill.
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            imageView.setLayoutParams(layoutParams);
            ImageView logoView = nativeAppInstallAdView.findViewById(R.id.native_ad_icon);
            TextView titleView = nativeAppInstallAdView.findViewById(R.id.native_ad_title);
            TextView bodyView = nativeAppInstallAdView.findViewById(R.id.native_ad_body);
            TextView actionView = nativeAppInstallAdView.findViewById(R.id.native_ad_call_to_action);

            // The asset views are registered first so the lines below can fetch them back through
            // the ad view's getters, which return the views set here.
            nativeAppInstallAdView.setImageView(imageView);
            nativeAppInstallAdView.setIconView(logoView);
            nativeAppInstallAdView.setHeadlineView(titleView);
            nativeAppInstallAdView.setBodyView(bodyView);
            nativeAppInstallAdView.setCallToActionView(actionView);

            imageView.setImageDrawable(nativeAppInstallAd.getImages().get(0).getDrawable());
            ((ImageView) nativeAppInstallAdView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
            ((TextView) nativeAppInstallAdView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
            ((TextView) nativeAppInstallAdView.getBodyView()).setText(nativeAppInstallAd.getBody());
            ((TextView) nativeAppInstallAdView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());

            // The ad is attached only after all assets have been registered and filled.
            nativeAppInstallAdView.setNativeAd(nativeAppInstallAd);
            Log.e("NativeAm", "fillAppInstallUi: ad show");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void fillContentUi() {
        if (nativeContentAdView == null) {
            return;
        }
        if (nativeContentAd == null) {
            return;
        }
        try {
            ImageView imageView = nativeContentAdView.findViewById(R.id.native_ad_image);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            imageView.setLayoutParams(layoutParams);
            ImageView logoView = nativeContentAdView.findViewById(R.id.native_ad_icon);
            TextView titleView = nativeContentAdView.findViewById(R.id.native_ad_title);
            TextView bodyView = nativeContentAdView.findViewById(R.id.native_ad_body);
            TextView actionView = nativeContentAdView.findViewById(R.id.native_ad_call_to_action);

            nativeContentAdView.setImageView(imageView);
            nativeContentAdView.setLogoView(logoView);
            nativeContentAdView.setHeadlineView(titleView);
            nativeContentAdView.setBodyView(bodyView);
            nativeContentAdView.setCallToActionView(actionView);


            // Content ads may carry no images. The first image is used only when the list is
            // non-empty; otherwise the image view keeps whatever drawable it already had.
            List<NativeAd.Image> images = nativeContentAd.getImages();

            if (images.size() > 0) {
                //noinspection all
                ((ImageView) nativeContentAdView.getImageView()).setImageDrawable(images.get(0).getDrawable());
            }

            // The logo is optional. It is hidden when absent, or given its drawable and shown.
            NativeAd.Image logoImage = nativeContentAd.getLogo();

            if (logoImage == null) {
                nativeContentAdView.getLogoView().setVisibility(View.GONE);
            } else {
                ((ImageView) nativeContentAdView.getLogoView()).setImageDrawable(logoImage.getDrawable());
                nativeContentAdView.getLogoView().setVisibility(View.VISIBLE);
            }

            //noinspection all
            ((TextView) nativeContentAdView.getHeadlineView()).setText(nativeContentAd.getHeadline());
            //noinspection all
            ((TextView) nativeContentAdView.getBodyView()).setText(nativeContentAd.getBody());
            //noinspection all
            ((TextView) nativeContentAdView.getCallToActionView()).setText(nativeContentAd.getCallToAction());

            // setNativeAd comes last so the ad binds to the asset views registered above.
            nativeContentAdView.setNativeAd(nativeContentAd);
            Log.e("NativeAm", "fillAppInstallUi: ad show");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
