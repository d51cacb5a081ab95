/*
 * Immutable event holding one id, readable through the public field or getId; getEvent just wraps
 * the constructor.
 */
package com.vellaria.ad.event;

public class AdInitEvent {
    public final String id;

    public AdInitEvent(String id) {
        this.id = id;
    }

    public static AdInitEvent getEvent(String id) {
        return new AdInitEvent(id);
    }

    public String getId() {
        return this.id;
    }
}
