/*
 * Configures a NativeBaseAdManager subclass for the wall position: its initData override copies
 * the wall position, unit keys and unit ids from AdConstant into the inherited fields.
 */
package com.vellaria.speed.booster.ad.manager;

import com.vellaria.speed.booster.ad.base.NativeBaseAdManager;
import com.vellaria.speed.booster.ad.data.AdConstant;

import java.util.concurrent.TimeUnit;

public class NativeMainWallAdManager extends NativeBaseAdManager {


    private static NativeMainWallAdManager instance;

    /**
     * Creates the single wall manager on first use; later calls return that object instead of
     * building another.
     */
    public static NativeMainWallAdManager instance() {
        if (instance == null) {
            synchronized (NativeMainWallAdManager.class) {
                instance = new NativeMainWallAdManager();
            }
        }
        return instance;
    }

    /**
     * Both networks take their unit key and id from the wall constants. FB_CACHE_TIME and
     * AM_CACHE_TIME are each 60000 ms.
     */
    @Override
    protected void initData() {
        AD_POS = AdConstant.AD_POS_WALL;

        AD_UNIT_FB = AdConstant.AD_UNIT_WALL_FB;
        AD_UNIT_FB_ID = AdConstant.AD_UNIT_WALL_FB_ID;
        FB_CACHE_TIME = TimeUnit.MINUTES.toMillis(1);

        AD_UNIT_AM = AdConstant.AD_UNIT_WALL_AM;
        AD_UNIT_AM_ID = AdConstant.AD_UNIT_WALL_AM_ID;
        AM_CACHE_TIME = TimeUnit.MINUTES.toMillis(1);
    }


}
