/*
 * Supplies the gift position's name, unit keys and unit ids for both networks to the shared
 * NativeBaseAdManager code, and keeps one shared instance of that setup.
 */
package com.vellaria.speed.booster.ad.manager;

import com.vellaria.speed.booster.ad.base.NativeBaseAdManager;
import com.vellaria.speed.booster.ad.data.AdConstant;

import java.util.concurrent.TimeUnit;

public class NativeMainGiftAdManager extends NativeBaseAdManager {


    private static NativeMainGiftAdManager instance;

    /**
     * Builds the manager on the first call and hands back the same object on later calls, so all
     * callers share one object and whatever it holds.
     */
    public static NativeMainGiftAdManager instance() {
        if (instance == null) {
            synchronized (NativeMainGiftAdManager.class) {
                instance = new NativeMainGiftAdManager();
            }
        }
        return instance;
    }

    /**
     * Fills the fields NativeBaseAdManager reads. Both networks use gift constants, and
     * FB_CACHE_TIME and AM_CACHE_TIME are one minute, 60000 ms.
     */
    @Override
    protected void initData() {
        AD_POS = AdConstant.AD_POS_GIFT;

        AD_UNIT_FB = AdConstant.AD_UNIT_GIFT_FB;
        AD_UNIT_FB_ID = AdConstant.AD_UNIT_GIFT_FB_ID;
        FB_CACHE_TIME = TimeUnit.MINUTES.toMillis(1);

        AD_UNIT_AM = AdConstant.AD_UNIT_GIFT_AM;
        AD_UNIT_AM_ID = AdConstant.AD_UNIT_GIFT_AM_ID;
        AM_CACHE_TIME = TimeUnit.MINUTES.toMillis(1);
    }


}
