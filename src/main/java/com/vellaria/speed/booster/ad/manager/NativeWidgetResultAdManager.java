package com.vellaria.speed.booster.ad.manager;

import com.vellaria.speed.booster.ad.base.NativeBaseAdManager;
import com.vellaria.speed.booster.ad.data.AdConstant;

import java.util.concurrent.TimeUnit;

/**
 * Native ad manager for the widget result position.
 */
public class NativeWidgetResultAdManager extends NativeBaseAdManager {


    private static NativeWidgetResultAdManager instance;

    public static NativeWidgetResultAdManager instance() {
        if (instance == null) {
            synchronized (NativeWidgetResultAdManager.class) {
                instance = new NativeWidgetResultAdManager();
            }
        }
        return instance;
    }

    /**
     * Events are logged under their own widget result position and units. The FB id shares its
     * value with the result position's id. Cache times are 60000 ms.
     */
    @Override
    protected void initData() {
        AD_POS = AdConstant.AD_POS_WIDGET_RESULT;

        AD_UNIT_FB = AdConstant.AD_UNIT_WIDGET_RESULT_FB;
        AD_UNIT_FB_ID = AdConstant.AD_UNIT_WIDGET_RESULT_FB_ID;
        FB_CACHE_TIME = TimeUnit.MINUTES.toMillis(1);

        AD_UNIT_AM = AdConstant.AD_UNIT_WIDGET_RESULT_AM;
        AD_UNIT_AM_ID = AdConstant.AD_UNIT_WIDGET_RESULT_AM_ID;
        AM_CACHE_TIME = TimeUnit.MINUTES.toMillis(1);
    }


}
