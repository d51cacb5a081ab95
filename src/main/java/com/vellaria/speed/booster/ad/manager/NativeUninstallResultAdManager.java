/*
 * Points NativeBaseAdManager at the uninstall result position by setting its position, unit keys
 * and ids for both networks from AdConstant, and shares one instance of it.
 */
package com.vellaria.speed.booster.ad.manager;

import com.vellaria.speed.booster.ad.base.NativeBaseAdManager;
import com.vellaria.speed.booster.ad.data.AdConstant;

import java.util.concurrent.TimeUnit;

public class NativeUninstallResultAdManager extends NativeBaseAdManager {


    private static NativeUninstallResultAdManager instance;

    /**
     * Creates the manager on first use and returns that same object on each later call, so every
     * caller works with one set of uninstall result fields.
     */
    public static NativeUninstallResultAdManager instance() {
        if (instance == null) {
            synchronized (NativeUninstallResultAdManager.class) {
                instance = new NativeUninstallResultAdManager();
            }
        }
        return instance;
    }

    /**
     * Both networks use the uninstall result constants, so its events stay apart from the other
     * result positions. Each cache time is 60000 ms.
     */
    @Override
    protected void initData() {
        AD_POS = AdConstant.AD_POS_UNINSTALL_RESULT;

        AD_UNIT_FB = AdConstant.AD_UNIT_UNINSTALL_RESULT_FB;
        AD_UNIT_FB_ID = AdConstant.AD_UNIT_UNINSTALL_RESULT_FB_ID;
        FB_CACHE_TIME = TimeUnit.MINUTES.toMillis(1);

        AD_UNIT_AM = AdConstant.AD_UNIT_UNINSTALL_RESULT_AM;
        AD_UNIT_AM_ID = AdConstant.AD_UNIT_UNINSTALL_RESULT_AM_ID;
        AM_CACHE_TIME = TimeUnit.MINUTES.toMillis(1);
    }
}
