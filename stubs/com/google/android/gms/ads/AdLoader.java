// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.AdLoader, the native ad loader
// of the API before 20.0: loadAd answers on the main thread with a blank app-install ad, then the
// ad listener's onAdLoaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {

    private final NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallAdLoadedListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        appInstallAdLoadedListener = builder.appInstallAdLoadedListener;
        adListener = builder.adListener;
    }

    /**
     * The request is ignored and no load ever fails, so onAdFailedToLoad is never called. The real
     * loader fetches from the network and can fail.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            appInstallAdLoadedListener.onAppInstallAdLoaded(new NativeAppInstallAd());
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public static class Builder {

        private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallAdLoadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            appInstallAdLoadedListener = listener;
            return this;
        }

        /**
         * Every load answers with an app-install ad (every caller asks for one), so the content-ad
         * listener is never called.
         */
        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * Blank ads have no video, so the options change nothing.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
