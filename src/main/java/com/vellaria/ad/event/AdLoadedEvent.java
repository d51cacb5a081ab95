/*
 * Immutable event reporting how an ad load for a slot ended: a reused cache entry (expired or
 * not), a new download, no fill, or a failure. The flag field carries one of the FLAG_ constants
 * declared here.
 */
package com.vellaria.ad.event;

public class AdLoadedEvent {

    //缓存池缓存了过期广告
    public static final int FLAG_CACHE_EXPIRED = 0;
    //缓存池重用未过期广告
    public static final int FLAG_CACHE_NO_EXPIRED = 1;
    //下载了新广告
    public static final int FLAG_NEW = 2;
    //无填充
    public static final int FLAG_NO_FILLED = 3;
    //加载失败
    public static final int FLAG_LOAD_FAIL = 4;

    public final String adId;
    public final String slotId;
    /**
     * One of FLAG_CACHE_EXPIRED through FLAG_LOAD_FAIL (0 to 4); the constructor stores whatever
     * int it is given without a range check.
     */
    public final int flag;

    public AdLoadedEvent(String slotId, String adId, int flag) {
        this.adId = adId;
        this.slotId = slotId;
        this.flag = flag;
    }

    public static AdLoadedEvent getEvent(String slotId, String adId, int flag) {
        return new AdLoadedEvent(slotId, adId, flag);
    }
}
