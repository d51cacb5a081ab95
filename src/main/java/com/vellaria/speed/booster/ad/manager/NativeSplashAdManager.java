/*
 * Sets up NativeBaseAdManager for the splash position and offers one shared instance through
 * instance().
 */
package com.vellaria.speed.booster.ad.manager;

import com.vellaria.speed.booster.ad.base.NativeBaseAdManager;
import com.vellaria.speed.booster.ad.data.AdConstant;

import java.util.concurrent.TimeUnit;

public class NativeSplashAdManager extends NativeBaseAdManager {


    private static NativeSplashAdManager instance;

    /**
     * Returns the one splash manager, building it only when none exists yet; callers should go
     * through here rather than the default public constructor so they share the same object.
     */
    public static NativeSplashAdManager instance() {
        if (instance == null) {
            synchronized (NativeSplashAdManager.class) {
                instance = new NativeSplashAdManager();
            }
        }
        return instance;
    }

    /**
     * Sets the splash position, unit keys and ids for both networks. FB_CACHE_TIME and
     * AM_CACHE_TIME are 60000 ms each.
     */
    @Override
    protected void initData() {
        AD_POS = AdConstant.AD_POS_SPLASH;

        AD_UNIT_FB = AdConstant.AD_UNIT_SPLASH_FB;
        AD_UNIT_FB_ID = AdConstant.AD_UNIT_SPLASH_FB_ID;
        FB_CACHE_TIME = TimeUnit.MINUTES.toMillis(1);

        AD_UNIT_AM = AdConstant.AD_UNIT_SPLASH_AM;
        AD_UNIT_AM_ID = AdConstant.AD_UNIT_SPLASH_AM_ID;
        AM_CACHE_TIME = TimeUnit.MINUTES.toMillis(1);
    }
}
