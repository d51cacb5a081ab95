/*
 * Holds ad setup values: the context, ad ids, a rate limiter, a no-ad flag and the remote config
 * model. They are filled through the nested Builder and copied once by the private constructor.
 * getRateLimiter falls back to a shared ten-minute default when no limiter was given.
 */
package com.vellaria.ad.manager;

import android.content.Context;

import com.vellaria.ad.model.AdConfigModel;
import com.vellaria.ad.util.RateLimiter;

import java.util.concurrent.TimeUnit;

/**
 * 广告接入属性配置
 */
public final class Configuration {

    private Context context;
    private String admobAppId;
    private String admobSplashId;
    private String fbInterstitialId;
    private String fbBidIntersId;
    private String lowInterstitialId;
    private RateLimiter<String> rateLimiter;
    private boolean isNoAd;
    private AdConfigModel adConfigModel;

    /**
     * Shared by every Configuration built without its own limiter, so they all count against the
     * same 600-second window.
     */
    static final RateLimiter<String> DEFAULT_RATE_LIMITER = new RateLimiter<>(600, TimeUnit.SECONDS); // 10 mins

    /**
     * Copies the builder's fields; the builder's bidIntersId goes to fbBidIntersId and lowIntersId
     * goes to lowInterstitialId.
     */
    private Configuration(Builder builder) {
        this.context = builder.context;
        this.admobAppId = builder.admobAppId;
        if (builder.admobSplashId != null) {
            this.admobSplashId = builder.admobSplashId;
        }

        // facebook bid interstitial key.
        if (builder.bidIntersId != null) {
            this.fbBidIntersId = builder.bidIntersId;
        }
        //低等级插页
        if (builder.lowIntersId != null) {
            this.lowInterstitialId = builder.lowIntersId;
        }

        this.rateLimiter = builder.rateLimiter;
        this.isNoAd = builder.isNoAd;
        this.adConfigModel = builder.adConfigModel;
    }


    public AdConfigModel getAdRemoteConfig() {
        return adConfigModel;
    }

    public String getAdmobAppId() {
        return admobAppId;
    }

    public String getAdmobSplashId() {
        return admobSplashId;
    }

    public Context getContext() {
        return context;
    }

    public String getFbBidIntersId() {
        return fbBidIntersId;
    }

    public String getFbInterstitialId() {
        return fbInterstitialId;
    }

    public String getLowInterstitialId() {
        return lowInterstitialId;
    }

    public RateLimiter<String> getRateLimiter() {
        // Never returns null: an unset limiter yields DEFAULT_RATE_LIMITER.
        return rateLimiter == null ? DEFAULT_RATE_LIMITER : rateLimiter;
    }

    public boolean isNoAd() {
        return isNoAd;
    }

    /**
     * Each setter returns this for chaining; any value not set stays null or false. Every build
     * call creates a new Configuration from the builder's current values.
     */
    public static final class Builder {
        private Context context;
        private String admobAppId;
        private String admobSplashId;
        private String bidIntersId;
        private String lowIntersId;
        private RateLimiter<String> rateLimiter;
        private boolean isNoAd;
        private AdConfigModel adConfigModel;

        public Builder() {
        }

        public Builder adRemoteConfig(AdConfigModel val) {
            adConfigModel = val;
            return this;
        }

        public Builder admobAppId(String val) {
            admobAppId = val;
            return this;
        }

        public Builder admobSplashId(String val) {
            admobSplashId = val;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }

        public Builder context(Context val) {
            context = val;
            return this;
        }

        public Builder fbBidIntersId(String val) {
            bidIntersId = val;
            return this;
        }
        public Builder isNoAd(boolean val) {
            isNoAd = val;
            return this;
        }
        public Builder lowIntersId(String val) {
            lowIntersId = val;
            return this;
        }
        public Builder rateLimiter(RateLimiter<String> val) {
            rateLimiter = val;
            return this;
        }
    }
}
