/*
 * Shows a native ad inside a frame and swaps it when a manager reports a new load. fetchAd first
 * looks for a fresh ad across all NativeAdManager slots, then triggers preloads. The RxBus
 * subscription delivers AdLoadedEvent on the main thread to onAdLoaded, which reads the ad back
 * from the event's slot and hands it to showAd. showAd lazily adds a single NativeResultAm child
 * and attaches each new ad to it, so the frame holds at most one ad view.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.vellaria.ad.event.AdLoadedEvent;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.ad.manager.VellaRiaAd;
import com.vellaria.speed.booster.ad.data.AdConstant;
import com.vellaria.speed.booster.ad.view.NativeResultAm;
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
    private NativeResultAm amView;
    /**
     * The ad last attached. showAd skips that same object, so repeated events for one ad do not
     * attach it again.
     */
    private Object shownAd;
    /**
     * Stays true for the life of the view, even across destory, so onFirstShowAd fires at most
     * once per NativeView.
     */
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
        // Subscribing before the lookup means a load that completes during the preloads below
        // still reaches this view.
        registerEvent();
        for (NativeAdManager manager : NativeAdManager.getInstances()) {
            Object ad = manager.getAd();
            if (ad != null) {
                showAd(ad);
                return;
            }
        }
        // Every slot is asked, not just one. Slots with a running request, a fresh ad or no AdMob
        // id return at once inside preloadAd.
        for (NativeAdManager manager : NativeAdManager.getInstances()) {
            manager.preloadAd();
        }
    }

    /**
     * Subscribes to ad loads. A second call while subscribed does nothing.
     */
    public void registerEvent() {
        // A live subscription is kept, so attaching the view and calling fetchAd together
        // subscribe only once.
        if (disposables != null && !disposables.isDisposed()) {
            return;
        }
        // A new CompositeDisposable is needed because a disposed one immediately disposes anything
        // added to it later.
        disposables = new CompositeDisposable();
        disposables.add(RxBus.getDefault().toObservable(AdLoadedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAdLoaded, Throwable::printStackTrace));
    }

    public void unregisterEvent() {
        if (disposables != null) {
            // The field is kept but disposed, which is what lets registerEvent subscribe again
            // later.
            disposables.dispose();
        }
    }

    /**
     * Ends the slot: no more events, and the shown ad is removed.
     */
    public void destory() {
        unregisterEvent();
        removeAllViews();
        // With amView gone, a later showAd builds and adds a fresh NativeResultAm. Clearing
        // shownAd lets the same ad object be shown again after a new fetchAd.
        amView = null;
        shownAd = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view detached and added again subscribes anew here, because detaching disposed the old
        // subscription.
        registerEvent();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterEvent();
    }

    private void onAdLoaded(AdLoadedEvent event) {
        // Only new loads count; events with any other flag are ignored.
        if (event.flag == AdLoadedEvent.FLAG_NEW) {
            // The event only names the slot. What is shown is whatever that slot's manager holds
            // now: null if the ad expired meanwhile, which showAd ignores. A load on any slot
            // replaces the shown ad.
            NativeAdManager manager = NativeAdManager.getInstance(event.slotId);
            if (manager != null) {
                showAd(manager.getAd());
            }
        }
    }

    private void showAd(Object ad) {
        // The ad-block check is repeated because an event can arrive after setBlockAds(true) was
        // called.
        if (ad == null || ad == shownAd || VellaRiaAd.isBlockAds()) {
            return;
        }
        if (!(ad instanceof NativeAppInstallAd) && !(ad instanceof NativeContentAd)) {
            return;
        }
        // The result page's AdMob layouts, filled by NativeResultAm.
        if (amView == null) {
            // Created once and kept; later ads reuse this child instead of adding more views.
            amView = new NativeResultAm(getContext());
            addView(amView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (ad instanceof NativeAppInstallAd) {
            // attachAd takes either the install ad or the content ad, with null in the slot of the
            // other type.
            amView.attachAd(AdConstant.AD_AM_TYPE_INSTALL, (NativeAppInstallAd) ad, null,
                    AdConstant.AD_LOADED_FROM_NEW);
        } else {
            amView.attachAd(AdConstant.AD_AM_TYPE_CONTENT, null, (NativeContentAd) ad, AdConstant.AD_LOADED_FROM_NEW);
        }
        shownAd = ad;
        if (!hasShownAd) {
            hasShownAd = true;
            // With no callback set, the first show passes without notice, and a callback set later
            // is not told of it.
            if (callback != null) {
                callback.onFirstShowAd();
            }
        }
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
