/*
 * Wraps a single mutable int event code; of is shorthand for the constructor, and DEFAULT_EVENT
 * names the code 0.
 */
package com.vellaria.speed.booster.rx.event;

public class EventWrapper {

    public static final int DEFAULT_EVENT = 0;

    public int event;

    public EventWrapper(int event){
        this.event = event;
    }

    public static EventWrapper of(int event){
        return new EventWrapper(event);
    }
}
