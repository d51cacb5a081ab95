package com.vellaria.speed.booster.ad.model;

/**
 * Plain payload; amAdType starts at 0, other fields default unset.
 */
public class AdLoadedMsgEventBus {
    public int type;
    /**
     * 广告类型
     */
    public int amAdType = 0;
    /**
     * pos 广告位置
     */
    public String pos;
    /**
     * unit: 广告单元id
     */
    public String unit;
}
