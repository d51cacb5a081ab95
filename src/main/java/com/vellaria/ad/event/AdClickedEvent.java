/*
 * Immutable event carrying the id of a clicked ad; getEvent simply calls the constructor.
 */
package com.vellaria.ad.event;

public class AdClickedEvent {
    public final String id;

    public AdClickedEvent(String id) {
        this.id = id;
    }

    public static AdClickedEvent getEvent(String id) {
        return new AdClickedEvent(id);
    }
}
