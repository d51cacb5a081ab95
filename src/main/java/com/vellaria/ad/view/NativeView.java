package com.vellaria.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.vellaria.ad.event.AdLoadedEvent;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.ad.manager.VellaRiaAd;
import com.vellaria.speed.booster.rx.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A slot in a layout that shows the native ad held by NativeAdManager. fetchAd shows a held ad at
 * once or asks the managers to load one; while the view's events are registered (between
 * attach and detach, or registerEvent and unregisterEvent) a newly loaded ad replaces the shown
 * one. The view never changes its own visibility: the screens do that from the callback.
 */
public class NativeView extends FrameLayout {

    private Callback callback;
    private CompositeDisposable disposables;
    private Object shownAd;
    private boolean hasShownAd = false;

    public NativeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Shows the first fresh ad a manager holds; with none, every manager is asked to load one and
     * the load reaches this view through AdLoadedEvent.
     */
    public void fetchAd() {
        if (VellaRiaAd.isBlockAds()) {
            return;
        }
        registerEvent();
        for (NativeAdManager manager : NativeAdManager.getInstances()) {
            Object ad = manager.getAd();
            if (ad != null) {
                showAd(ad);
                return;
            }
        }
        for (NativeAdManager manager : NativeAdManager.getInstances()) {
            manager.preloadAd();
        }
    }

    /**
     * Subscribes to ad loads. A second call while subscribed does nothing.
     */
    public void registerEvent() {
        if (disposables != null && !disposables.isDisposed()) {
            return;
        }
        disposables = new CompositeDisposable();
        disposables.add(RxBus.getDefault().toObservable(AdLoadedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAdLoaded, Throwable::printStackTrace));
    }

    public void unregisterEvent() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * Ends the slot: no more events, and the shown ad is removed.
     */
    public void destory() {
        unregisterEvent();
        removeAllViews();
        shownAd = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerEvent();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterEvent();
    }

    private void onAdLoaded(AdLoadedEvent event) {
        if (event.flag == AdLoadedEvent.FLAG_NEW) {
            NativeAdManager manager = NativeAdManager.getInstance(event.slotId);
            if (manager != null) {
                showAd(manager.getAd());
            }
        }
    }

    private void showAd(Object ad) {
        if (ad == null || ad == shownAd || VellaRiaAd.isBlockAds()) {
            return;
        }
        ViewGroup adView;
        if (ad instanceof NativeAppInstallAd) {
            adView = createInstallAdView((NativeAppInstallAd) ad);
        } else if (ad instanceof NativeContentAd) {
            adView = createContentAdView((NativeContentAd) ad);
        } else {
            return;
        }
        removeAllViews();
        addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        shownAd = ad;
        if (!hasShownAd) {
            hasShownAd = true;
            if (callback != null) {
                callback.onFirstShowAd();
            }
        }
    }

    private ViewGroup createInstallAdView(NativeAppInstallAd ad) {
        NativeAppInstallAdView adView = new NativeAppInstallAdView(getContext());
        ImageView iconView = new ImageView(getContext());
        TextView headlineView = new TextView(getContext());
        TextView bodyView = new TextView(getContext());
        Button actionView = new Button(getContext());
        adView.addView(createContent(ad.getIcon(), ad.getHeadline(), ad.getBody(), ad.getCallToAction(),
                iconView, headlineView, bodyView, actionView));
        adView.setIconView(iconView);
        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setCallToActionView(actionView);
        adView.setNativeAd(ad);
        return adView;
    }

    private ViewGroup createContentAdView(NativeContentAd ad) {
        NativeContentAdView adView = new NativeContentAdView(getContext());
        ImageView logoView = new ImageView(getContext());
        TextView headlineView = new TextView(getContext());
        TextView bodyView = new TextView(getContext());
        Button actionView = new Button(getContext());
        adView.addView(createContent(ad.getLogo(), ad.getHeadline(), ad.getBody(), ad.getCallToAction(),
                logoView, headlineView, bodyView, actionView));
        adView.setLogoView(logoView);
        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setCallToActionView(actionView);
        adView.setNativeAd(ad);
        return adView;
    }

    /**
     * One row: the icon (48dp, left out when the ad has none), then the headline and body, then
     * the call-to-action button.
     */
    private LinearLayout createContent(NativeAd.Image icon, CharSequence headline, CharSequence body,
                                       CharSequence callToAction, ImageView iconView, TextView headlineView,
                                       TextView bodyView, Button actionView) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        if (icon != null) {
            int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                    getResources().getDisplayMetrics());
            iconView.setImageDrawable(icon.getDrawable());
            row.addView(iconView, new LinearLayout.LayoutParams(iconSize, iconSize));
        }
        LinearLayout texts = new LinearLayout(getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        headlineView.setText(headline);
        bodyView.setText(body);
        texts.addView(headlineView);
        texts.addView(bodyView);
        row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        actionView.setText(callToAction);
        row.addView(actionView);
        return row;
    }

    public interface Callback {

        void onFirstShowAd();
    }

    /**
     * Empty Callback, so a screen overrides only what it needs.
     */
    public static class CallbackAdapter implements Callback {

        @Override
        public void onFirstShowAd() {
        }
    }
}
