/*
 * Placement container that shows whichever network's ad the manager announces over RxBus,
 * preferring Facebook. Subclasses set AD_POS and the unit names in init and supply the ads through
 * the three getters. A loaded message for this placement attaches the matching child view and
 * posts a show message naming the platform. Once a Facebook ad is showing, Google loads are
 * ignored until a click message for this placement arrives. Subscriptions start at construction,
 * are cleared on detach and are made again on reattach.
 */
package com.vellaria.speed.booster.ad.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.vellaria.speed.booster.ad.model.AdClickedMsgEventBus;
import com.vellaria.speed.booster.ad.model.AdLoadedMsgEventBus;
import com.vellaria.speed.booster.ad.model.AdShowMsgEventBus;
import com.vellaria.speed.booster.rx.RxBus;
import com.vellaria.speed.booster.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public abstract class NativeBaseGroup extends FrameLayout {


    protected String AD_POS = "";

    protected String AD_UNIT_FB = "";

    protected String AD_UNIT_AM = "";


    protected NativeBaseAm amAdView;
    protected NativeBaseFb fbAdView;

    /**
     * Holds both bus subscriptions; a size of 0 means the view is not listening.
     */
    private CompositeDisposable disposable;

    /**
     * Set when a Facebook ad is shown and cleared only by a click message, never by a Google load.
     */
    protected boolean isFbShowing = false;

    public NativeBaseGroup(Context context) {
        super(context);
        disposable = new CompositeDisposable();
        initView();
    }

    public NativeBaseGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        disposable = new CompositeDisposable();
        initView();
    }

    public NativeBaseGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disposable = new CompositeDisposable();
        initView();
    }

    /**
     * init runs first so the placement and unit names are set before messages are matched. If it
     * throws, registerEvent is skipped, and onAttachedToWindow then subscribes because the
     * disposable is empty.
     */
    private void initView() {
        try {
            init();
            registerEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    protected abstract void init();

    private void registerEvent() {
        // The casts choose which overload of onMessageEvent each method reference binds to.
        disposable.add(RxBus.getDefault().toObservable(AdLoadedMsgEventBus.class)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe((Consumer<AdLoadedMsgEventBus>) this::onMessageEvent));
        disposable.add(RxBus.getDefault().toObservable(AdClickedMsgEventBus.class)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe((Consumer<AdClickedMsgEventBus>) this::onMessageEvent));
    }

    private void unregisterEvent() {
        disposable.clear();
    }

    /**
     * Messages with an empty placement or unit, or for another placement, are dropped; names are
     * compared ignoring case.
     */
    public void onMessageEvent(AdLoadedMsgEventBus msgEventBus) {
        try {
            if (TextUtils.isEmpty(msgEventBus.pos)) return;
            if (!msgEventBus.pos.equalsIgnoreCase(AD_POS)) return;
            if (TextUtils.isEmpty(msgEventBus.unit)) return;


            if (msgEventBus.unit.equalsIgnoreCase(AD_UNIT_FB)) {
                NativeAd nativeAd = getFbAd();
                if (nativeAd == null) return;

                // A Facebook load always takes over, replacing a Google ad that is on screen.
                fbAdView.attachAd(nativeAd, msgEventBus.type);

                removeAllViews();
                addView(fbAdView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                isFbShowing = true;
                sendAdShowEvent("fb");

            } else if (msgEventBus.unit.equalsIgnoreCase(AD_UNIT_AM)) {
                // Both Google ads are passed, and amAdView picks one by the message's amAdType.
                if (isFbShowing) return;
                NativeAppInstallAd amInstallAd = getAmInstallAd();
                NativeContentAd amContentAd = getAmContentAd();
                amAdView.attachAd(msgEventBus.amAdType, amInstallAd, amContentAd, msgEventBus.type);

                removeAllViews();
                addView(amAdView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                sendAdShowEvent("am");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract NativeAd getFbAd();

    protected abstract NativeAppInstallAd getAmInstallAd();

    protected abstract NativeContentAd getAmContentAd();

    /**
     * A click on either network's ad clears isFbShowing, so the replacement the manager requests
     * after the click can be shown even if it comes from Google.
     */
    public void onMessageEvent(AdClickedMsgEventBus msgEventBus) {
        try {
            if (TextUtils.isEmpty(msgEventBus.pos)) return;
            if (!msgEventBus.pos.equalsIgnoreCase(AD_POS)) return;
            if (TextUtils.isEmpty(msgEventBus.unit)) return;

            isFbShowing = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendAdShowEvent(String platform) {
        AdShowMsgEventBus msg = new AdShowMsgEventBus();
        msg.pos = AD_POS;
        msg.platform = platform;
        RxBus.getDefault().post(msg);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching cleared the subscriptions; a view attached again listens again.
        if (disposable.size() == 0) {
            registerEvent();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing rather than disposing keeps the CompositeDisposable reusable for the next
        // attach.
        unregisterEvent();
    }

    public abstract void fetchAd();
}
