package com.vellaria.speed.booster.ad.model;

/**
 * Plain payload for an ad click; both fields default to null.
 */
public class AdClickedMsgEventBus {

    /**
     * pos 广告位置
     */
    public String pos;
    /**
     * unit: 广告单元id
     */
    public String unit;
}
