/*
 * Binds the shared native ad code of NativeBaseAdManager to the result position, through an
 * initData override that fills in that position's names and ids for both networks.
 */
package com.vellaria.speed.booster.ad.manager;

import com.vellaria.speed.booster.ad.base.NativeBaseAdManager;
import com.vellaria.speed.booster.ad.data.AdConstant;

import java.util.concurrent.TimeUnit;

public class NativeResultAdManager extends NativeBaseAdManager {


    private static NativeResultAdManager instance;

    /**
     * The first call creates the result manager; every later call returns it, so all callers use
     * the same object.
     */
    public static NativeResultAdManager instance() {
        if (instance == null) {
            synchronized (NativeResultAdManager.class) {
                instance = new NativeResultAdManager();
            }
        }
        return instance;
    }

    /**
     * The FB and AM fields must come from the same position's constants. Both cache times are one
     * minute, 60000 ms.
     */
    @Override
    protected void initData() {
        AD_POS = AdConstant.AD_POS_RESULT;

        AD_UNIT_FB = AdConstant.AD_UNIT_RESULT_FB;
        AD_UNIT_FB_ID = AdConstant.AD_UNIT_RESULT_FB_ID;
        FB_CACHE_TIME = TimeUnit.MINUTES.toMillis(1);

        AD_UNIT_AM = AdConstant.AD_UNIT_RESULT_AM;
        AD_UNIT_AM_ID = AdConstant.AD_UNIT_RESULT_AM_ID;
        AM_CACHE_TIME = TimeUnit.MINUTES.toMillis(1);
    }

}
