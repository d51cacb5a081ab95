/*
 * Builds the AdMob side of the widget-result slot, which handles Google native app-install ads and
 * content ads. initView inflates one ad view for each format and computes an image size they
 * share. fillAppInstallUi and fillContentUi each bind the inherited ad of their format to its
 * view: they register the image, headline, body and call-to-action subviews, fill them, and attach
 * the ad last. Each fill method returns at once if its view or ad is null, so it does nothing
 * until initView has run and an ad of that format is set.
 */
package com.vellaria.speed.booster.ad.view;

import android.content.Context;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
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

public class NativeWidgetResultAm extends NativeBaseAm {

    public NativeWidgetResultAm(@NonNull Context context) {
        super(context);
    }

    public NativeWidgetResultAm(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeWidgetResultAm(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void initView() {
        try {
            // With a null parent, the two views are not attached and the root layout params in
            // each XML are ignored; nothing in this class adds them to the view hierarchy.
            nativeAppInstallAdView = (NativeAppInstallAdView) LayoutInflater.from(getContext()).inflate(R.layout.ad_widget_result_am_install, null);
            nativeContentAdView = (NativeContentAdView) LayoutInflater.from(getContext()).inflate(R.layout.ad_widget_result_am_content, null);
            // The image is 310 dp wide and 314/600 of that tall. If dp2px returns 930, the height
            // is 930 * 314 / 600 = 486 px (486.7 truncated). Both fill methods reuse these two
            // values.
            imageWidth = AppUtils.dp2px(getContext(), 310.0F);
            imageHeight = imageWidth * 314 / 600;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void fillAppInstallUi() {
        if (nativeAppInstallAdView == null || nativeAppInstallAd == null) {
            return;
        }

        try {
            ImageView imageView = nativeAppInstallAdView.findViewById(R.id.native_ad_image);
            // The shared size is applied each time the ad is filled, overriding whatever size the
            // layout gives the image.
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            lp.width = imageWidth;
            lp.height = imageHeight;
            imageView.setLayoutParams(lp);
            TextView headLineView = nativeAppInstallAdView.findViewById(R.id.native_ad_title);
            TextView bodyView = nativeAppInstallAdView.findViewById(R.id.native_ad_body);
            TextView callToActionView = nativeAppInstallAdView.findViewById(R.id.native_ad_call_to_action);
            // Each asset view is registered with the ad view before setNativeAd runs, so the SDK
            // can tie the ad's clicks to these subviews.
            nativeAppInstallAdView.setImageView(imageView);
            nativeAppInstallAdView.setHeadlineView(headLineView);
            nativeAppInstallAdView.setBodyView(bodyView);
            nativeAppInstallAdView.setCallToActionView(callToActionView);
            // Only the first image of the ad is shown.
            imageView.setImageDrawable(nativeAppInstallAd.getImages().get(0).getDrawable());
            ((TextView) nativeAppInstallAdView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
            ((TextView) nativeAppInstallAdView.getBodyView()).setText(nativeAppInstallAd.getBody());
            ((TextView) nativeAppInstallAdView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
            // The ad is attached last, after every asset view is registered and filled.
            nativeAppInstallAdView.setNativeAd(nativeAppInstallAd);
            Log.e("NativeAm", "fillAppInstallUi: ad show");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void fillContentUi() {
        if (nativeContentAdView == null || nativeContentAd == null) {
            return;
        }

        try {
            // The content path finds, sizes and registers the same ids in the same order as the
            // install path.
            ImageView imageView = nativeContentAdView.findViewById(R.id.native_ad_image);
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            lp.width = imageWidth;
            lp.height = imageHeight;
            imageView.setLayoutParams(lp);
            TextView headLineView = nativeContentAdView.findViewById(R.id.native_ad_title);
            TextView bodyView = nativeContentAdView.findViewById(R.id.native_ad_body);
            TextView callToActionView = nativeContentAdView.findViewById(R.id.native_ad_call_to_action);

            nativeContentAdView.setImageView(imageView);
            nativeContentAdView.setHeadlineView(headLineView);
            nativeContentAdView.setBodyView(bodyView);
            nativeContentAdView.setCallToActionView(callToActionView);

            // If the content ad has no images, the image view keeps its current drawable, while
            // the text fields are still filled.
            List<NativeAd.Image> images = nativeContentAd.getImages();
            if (images.size() > 0) {
                ((ImageView) nativeContentAdView.getImageView()).setImageDrawable(images.get(0).getDrawable());
            }
            ((TextView) nativeContentAdView.getHeadlineView()).setText(nativeContentAd.getHeadline());
            ((TextView) nativeContentAdView.getBodyView()).setText(nativeContentAd.getBody());
            ((TextView) nativeContentAdView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
            nativeContentAdView.setNativeAd(nativeContentAd);
            Log.e("NativeAm", "fillAppInstallUi: ad show");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
