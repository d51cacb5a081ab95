/*
 * Shows one AdMob banner that is shared by every AdBannerView through static fields. The
 * constructor reads the XML attributes and, when an ad unit id is set, requests the banner. The
 * first request creates the AdView and loads it. Later requests, and any view that becomes
 * visible, move the existing banner into themselves after a short delay and take over its
 * listeners. The listeners record the load result in a static flag, show or hide the optional
 * container, notify the Callback, and log show, click and revenue events.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.vellaria.ad.admob.R;
import com.vellaria.ad.event.EventLogger;
import com.vellaria.ad.util.DebugLog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class AdBannerView extends FrameLayout {

    /**
     * Defaults to a standard banner; replaced by an adaptive full-width size when isFullWidth is
     * true at the moment the shared banner is created.
     */
    private AdSize mAdSize = AdSize.BANNER;
    // Shared across all banner views; moved into whichever view is currently shown
    public static AdView admobAdView;
    /**
     * Static, so it reflects the shared banner's most recent load result for every instance: set
     * true in onAdLoaded, false in onAdFailedToLoad.
     */
    private static boolean admobLoaded;
    private RelativeLayout adContainer;
    private String admobId;
    private Callback callback;
    /**
     * Sent as the Entrance value in logged events. initAttrs overwrites it, and
     * TypedArray.getString returns null when the attribute is absent.
     */
    private String entrance = "";
    private boolean isFullWidth = true;

    public AdBannerView(Context context) {
        this(context, null);
    }

    public AdBannerView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Requests only when the id came from XML; a view built in code and given an id through setAId
     * must call requestAdBanner itself.
     */
    private void init() {
        if (!TextUtils.isEmpty(admobId)) {
            requestAdMobAd();
        }
    }

    public AdBannerView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read before init, because init decides whether to request based on
        // admobId.
        initAttrs(attrs);
        init();
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.AdBannerView);
        admobId = ta.getString(R.styleable.AdBannerView_banner_ad_id);
        // full_width defaults to true, so banners are adaptive unless the layout turns this off.
        isFullWidth = ta.getBoolean(R.styleable.AdBannerView_full_width, true);
        entrance = ta.getString(R.styleable.AdBannerView_banner_entrance);
        ta.recycle();
    }


    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Checks this view's own visibility flag, not changedView's, so an ancestor becoming
        // visible triggers a re-add only while this view itself is VISIBLE.
        if (getVisibility() == VISIBLE) {
            reAddBannerView();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    // Moves the shared banner from its current parent into this view
    private void reAddBannerView() {
        // The Handler uses the calling thread's Looper. The parent check runs when the task fires
        // 150 ms later, so it sees the banner's placement at that moment rather than at call time.
        new Handler().postDelayed(() -> {
            try {
                // Skips the move when the banner has never been attached or already sits in this
                // view, so repeated calls are harmless.
                if (admobAdView != null && admobAdView.getParent() != null && admobAdView.getParent() != this) {
                    ((ViewGroup) admobAdView.getParent()).removeView(admobAdView);
                    addView(admobAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // The banner's events now go to this view, so the view it leaves can be freed.
                    admobAdView.setAdListener(admobListener);
                    admobAdView.setOnPaidEventListener(paidListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }, 150);
    }

    /**
     * Detaches this view by clearing every child of its current parent and hiding that parent,
     * then adds itself to the new container. The container is shown now only if the shared banner
     * has already loaded; otherwise onAdLoaded shows it later.
     */
    public void setAdContainer(RelativeLayout adContainer) {
        this.adContainer = adContainer;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeAllViews();
            ((ViewGroup) getParent()).setVisibility(GONE);
        }
        if (isAdLoaded()) {
            adContainer.setVisibility(VISIBLE);
        }
        adContainer.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void requestAdMobAd() {
        if (TextUtils.isEmpty(admobId)) {
            return;
        }
        // When ads are blocked, the container is hidden and nothing is created or loaded.
        if (VellaRiaAd.isBlockAds()) {
            if (adContainer != null) {
                adContainer.setVisibility(GONE);
            }
            return;
        }
        // Only the first request across all instances creates and loads the banner; every later
        // one only moves it.
        if (admobAdView == null) {
            // The application context, so the shared banner does not keep this screen alive.
            admobAdView = new AdView(getContext().getApplicationContext());
            // The size is fixed here at creation, so calling setFullWidthAd or setmAdSize later
            // does not resize an existing banner.
            if (isFullWidth) {
                mAdSize = getFullWidthAdSize(getContext());
            }
            admobAdView.setAdSize(mAdSize);
            admobAdView.setAdUnitId(admobId);
            // These listeners belong to the creating instance until another instance takes the
            // banner over in reAddBannerView and sets its own.
            admobAdView.setAdListener(admobListener);
            admobAdView.setOnPaidEventListener(paidListener);
            addView(admobAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            AdRequest req = new AdRequest.Builder().build();
            admobAdView.loadAd(req);
        } else {
            reAddBannerView();
        }
    }

    /**
     * Logs each paid event to three sinks. If no response info is available, the adapter name
     * stays "unknown", and any exception is printed and swallowed so the ad callback never throws.
     */
    private OnPaidEventListener paidListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                String mediationAdapterClassName = "unknown";
                if (admobAdView != null && admobAdView.getResponseInfo() != null) {
                    mediationAdapterClassName = admobAdView.getResponseInfo().getMediationAdapterClassName();
                }
                AdLogger.logAdPaidEvent(adValue, mediationAdapterClassName);
                AdLogger.loadPurchaseAdPaidEvent(adValue, 0.0);
                logBigQueryEvent(AdBaseEvent.AdRevenue, entrance, adValue, "广告收益");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private AdListener admobListener = new AdListener() {

        @Override
        public void onAdLoaded() {
            DebugLog.logD("zzz banner adloaded...");
            // Returning before admobLoaded is set keeps isAdLoaded false while ads are blocked,
            // even though a banner did load.
            if (VellaRiaAd.isBlockAds()) {
                if (adContainer != null) {
                    adContainer.setVisibility(GONE);
                }
                return;
            }
            admobLoaded = true;
            if (admobAdView != null) {
                admobAdView.setVisibility(VISIBLE);
            }
            if (adContainer != null) {
                adContainer.setVisibility(VISIBLE);
            }
            // Fires on every onAdLoaded this listener receives, despite the method's name.
            if (callback != null) {
                callback.onFirstShowAd();
            }
            logBigQueryEvent(AdBaseEvent.ShowAdBegin, entrance, "展示横幅广告");
        }

        @Override
        public void onAdFailedToLoad(LoadAdError errorCode) {
            DebugLog.logD("zzz banner onAdFailedToLoad...");
            // Also clears the shared flag, so isAdLoaded becomes false for every instance after
            // any failure.
            admobLoaded = false;
            if (adContainer != null) {
                adContainer.setVisibility(GONE);
            }
            if (callback != null) {
                callback.onAdLoadFail();
            }
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdClosed() {
        }

        // Only logs a ClickAd event; the Callback is not notified here.
        @Override
        public void onAdClicked() {
            logBigQueryEvent(AdBaseEvent.ClickAd, entrance, "点击横幅广告");
        }

    };

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    /**
     * Measures the width with the activity's metrics; it affects only a banner created after this
     * call.
     */
    public void setFullWidthAd(Activity activity) {
        this.isFullWidth = true;
        mAdSize = getFullWidthAdSize(activity);
    }

    public void requestAdBanner() {
        requestAdMobAd();
    }

    /**
     * Both operands are static, so every instance returns the same answer.
     */
    public boolean isAdLoaded() {
        return admobAdView != null && admobLoaded;
    }

    /**
     * Converts the pixel width to dp by dividing by density and truncating; for example, 1080 px
     * at density 2.75 gives 392.7, which becomes 392 dp, and then asks for an anchored adaptive
     * size of that width.
     */
    private static AdSize getFullWidthAdSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    public void setmAdSize(AdSize adSize) {
        this.mAdSize = adSize;
    }

    public void setAId(String admobId) {
        this.admobId = admobId;
    }

    /**
     * Passes no AdValue, so the amount is empty and the extension string omits Currency and
     * PrecisionType.
     */
    private void logBigQueryEvent(String eventValue, String eventCampaign, String extensionValue) {
        logBigQueryEvent(eventValue, eventCampaign, null, extensionValue);
    }

    private void logBigQueryEvent(String eventValue, String eventCampaign, AdValue adValue, String extensionValue) {
        try {
            // No event is logged until the shared banner exists, because the network and unit id
            // are read from it.
            if (admobAdView == null) {
                return;
            }
            String network = AdLogger.getNetworkFromAd(admobAdView.getResponseInfo());
            String currency = "";
            String adPrecisionType = "";
            if (adValue != null) {
                double valueMicros = adValue.getValueMicros();
                Double.isNaN(valueMicros);
                // Micros are converted to currency units; for example, 1,500,000 micros becomes
                // 1.5, which is formatted as "1.500000". US symbols keep the decimal separator a
                // dot under any default locale.
                double value = valueMicros / 1000000.0d;
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
                DecimalFormat bigDecimalFormat = new DecimalFormat("0.000000", symbols);
                currency = bigDecimalFormat.format(value);
                adPrecisionType = String.valueOf(adValue.getPrecisionType());
            }

            // Despite its name, currency holds the formatted revenue amount, or an empty string
            // for non-revenue events.
            EventLogger.getInstance().logEvent(eventValue, "BannerAd", currency, extensionValue, AdBaseEvent.getAdExtension(eventCampaign, network, admobAdView.getAdUnitId(), adPrecisionType));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Receives load outcomes from the shared banner's listener, but only for the instance that
     * currently owns that listener.
     */
    public interface Callback {

        void onFirstShowAd();

        void onAdLoadFail();

        void onClickedAd();
    }

}
