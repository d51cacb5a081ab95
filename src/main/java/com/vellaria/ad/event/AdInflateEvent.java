/*
 * Immutable event naming the slot and ad that were inflated, with isFirst marking a first
 * inflation. Both the constructor and getEvent take slotId before adId, while the fields are
 * declared in the opposite order.
 */
package com.vellaria.ad.event;

public class AdInflateEvent {
    public final String adId;
    public final String slotId;
    public final boolean isFirst;

    public AdInflateEvent(String slotId, String adId, boolean isFirst) {
        this.adId = adId;
        this.slotId = slotId;
        this.isFirst = isFirst;
    }

    public static AdInflateEvent getEvent(String slotId, String adId, boolean isFirst) {
        return new AdInflateEvent(slotId, adId, isFirst);
    }
}
