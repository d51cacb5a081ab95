package com.vellaria.speed.booster.ad.model;

/**
 * Plain payload with position and platform; both default to null.
 */
public class AdShowMsgEventBus {

    /**
     * pos 广告位置
     */
    public String pos;
    /**
     * platform 广告平台
     */
    public String platform;
}
