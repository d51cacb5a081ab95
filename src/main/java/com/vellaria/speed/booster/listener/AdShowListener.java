package com.vellaria.speed.booster.listener;

/**
 * Marker for screens that host an ad. It declares nothing.
 */
public interface AdShowListener {
}
