/*
 * The class has no setters, so both fields are filled only by reflection-based parsing and are
 * then read through the getters.
 */
package com.vellaria.ad.model;

/**
 * One custom revenue event: eventName is logged once the ad revenue reaches valueThreshold (USD).
 */
public class AdrConfigBean {

    private String eventName;
    private double valueThreshold;

    public String getEventName() {
        return eventName;
    }

    public double getValueThreshold() {
        return valueThreshold;
    }
}
