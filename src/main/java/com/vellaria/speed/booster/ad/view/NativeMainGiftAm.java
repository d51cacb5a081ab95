/*
 * Renders AdMob native ads for the gift slot. initView inflates two detached layouts, one for
 * app-install ads and one for content ads, and fixes the image size once. fillAppInstallUi and
 * fillContentUi then resize the image view, register the asset views with the ad view, copy the
 * ad's text and image into them, and attach the ad with setNativeAd. Both fill methods need
 * initView to have run and the matching inherited ad field to be set, and they return quietly when
 * either is null.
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

public class NativeMainGiftAm extends NativeBaseAm {

    public NativeMainGiftAm(@NonNull Context context) {
        super(context);
    }

    public NativeMainGiftAm(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeMainGiftAm(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        try {
            // Both layouts are inflated with a null root, so they are not attached to this view
            // yet. If the cast or the inflate throws, the catch also skips the content inflate and
            // the size step.
            nativeAppInstallAdView = (NativeAppInstallAdView) LayoutInflater.from(getContext())
                    .inflate(R.layout.ad_gift_am_install, null);
            nativeContentAdView = (NativeContentAdView) LayoutInflater.from(getContext())
                    .inflate(R.layout.ad_gift_am_content, null);

            // The image is 310 dp wide, and its height is width*314/600 in integer math. At
            // density 2.0 the width is 620 px and the height is 620*314/600 = 324 after
            // truncation. Multiplying before dividing matters: 314/600 on its own is 0.
            imageWidth = AppUtils.dp2px(getContext(), 310.0F);
            imageHeight = imageWidth * 314/600;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void fillAppInstallUi() {
        // If either the view or the ad is missing, the method leaves without touching the layout.
        if (nativeAppInstallAdView == null || nativeAppInstallAd == null) {
            return;
        }
        try {

            // 设置图片尺寸,高度根据宽度变化(保持 1.91:1 的比例)
            ImageView imageView = nativeAppInstallAdView.findViewById(R.id.native_ad_image);
            // Because the view was inflated detached, these params come from the layout file. The
            // width and height from initView replace them on every fill.
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            lp.width = imageWidth;
            lp.height = imageHeight;
            imageView.setLayoutParams(lp);

            TextView titleView = nativeAppInstallAdView.findViewById(R.id.native_ad_title);
            TextView bodyView = nativeAppInstallAdView.findViewById(R.id.native_ad_body);
            TextView btnView = nativeAppInstallAdView.findViewById(R.id.native_ad_call_to_action);
            // Registering each asset view tells the ad view which child shows which asset. This
            // has to happen before setNativeAd below.
            nativeAppInstallAdView.setImageView(imageView);
            nativeAppInstallAdView.setHeadlineView(titleView);
            nativeAppInstallAdView.setBodyView(bodyView);
            nativeAppInstallAdView.setCallToActionView(btnView);

            ((ImageView) nativeAppInstallAdView.getImageView()).setImageDrawable(
                    nativeAppInstallAd.getImages().get(0).getDrawable());
            ((TextView) nativeAppInstallAdView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
            ((TextView) nativeAppInstallAdView.getBodyView()).setText(nativeAppInstallAd.getBody());
            ((TextView) nativeAppInstallAdView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());

            // This runs only after every asset is filled. If the install ad has no images, the
            // get(0) above throws, the catch skips this line, and the view is left without an ad.
            nativeAppInstallAdView.setNativeAd(nativeAppInstallAd);

            // The log tag is shared with fillContentUi, which writes the same message text.
            Log.e("NativeAm", "fillAppInstallUi: ad show");

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void fillContentUi(){
        // Same early return as the install path, applied to the content view and ad.
        if(nativeContentAdView == null || nativeContentAd == null){
            return;
        }
        try {

            // 设置图片尺寸,高度根据宽度变化(保持 1.91:1 的比例)
            ImageView imageView = nativeContentAdView.findViewById(R.id.native_ad_image);
            // The image gets the same fixed size as in the install path.
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            lp.width = imageWidth;
            lp.height = imageHeight;
            imageView.setLayoutParams(lp);


            TextView titleView = nativeContentAdView.findViewById(R.id.native_ad_title);
            TextView bodyView = nativeContentAdView.findViewById(R.id.native_ad_body);
            TextView btnView = nativeContentAdView.findViewById(R.id.native_ad_call_to_action);

            // The same four asset views are registered on the content ad view as on the install
            // one.
            nativeContentAdView.setImageView(imageView);
            nativeContentAdView.setHeadlineView(titleView);
            nativeContentAdView.setBodyView(bodyView);
            nativeContentAdView.setCallToActionView(btnView);


            // Some aren't guaranteed, however, and should be checked.
            List<NativeAd.Image> images = nativeContentAd.getImages();
            // Unlike the install path, an empty image list is allowed here. The image view then
            // keeps whatever drawable it already had.
            if (images.size() > 0) {
                ((ImageView) nativeContentAdView.getImageView()).setImageDrawable(
                        images.get(0).getDrawable());
            }

            ((TextView) nativeContentAdView.getHeadlineView()).setText(nativeContentAd.getHeadline());
            ((TextView) nativeContentAdView.getBodyView()).setText(nativeContentAd.getBody());
            ((TextView) nativeContentAdView.getCallToActionView()).setText(nativeContentAd.getCallToAction());

            // The ad is attached last, once headline, body and call-to-action text are set.
            nativeContentAdView.setNativeAd(nativeContentAd);

            // The message names fillAppInstallUi even though this is the content path.
            Log.e("NativeAm", "fillAppInstallUi: ad show");

        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
