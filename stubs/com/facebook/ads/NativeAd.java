// Stand-in for Facebook Audience Network (pre-5.0 API) com.facebook.ads.NativeAd: loadAd answers
// on the main thread with a blank ad (onAdLoaded) that has empty texts and a blank icon.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd implements Ad {

    private final Image adIcon = new Image();
    private AdListener adListener;
    private boolean adLoaded;

    /**
     * Context and placement id are ignored; the real ad uses them to request an ad from the
     * network.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(MediaCacheFlag mediaCacheFlag) {
        new Handler(Looper.getMainLooper()).post(() -> {
            adLoaded = true;
            if (adListener != null) {
                adListener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public String getAdTitle() {
        return "";
    }

    public String getAdBody() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }

    public Image getAdIcon() {
        return adIcon;
    }

    /**
     * A blank ad needs no click or impression tracking.
     */
    public void registerViewForInteraction(View view, List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    /**
     * A blank image has nothing to download, so the view is left showing nothing.
     */
    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
        if (imageView != null) {
            imageView.setImageDrawable(null);
        }
    }

    public enum MediaCacheFlag {
        ALL
    }

    public static class Image {

        private Image() {
        }
    }
}
