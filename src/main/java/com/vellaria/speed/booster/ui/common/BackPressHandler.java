/*
 * Contract for a screen that takes a back press; it returns true when it handled the press.
 */
package com.vellaria.speed.booster.ui.common;

public interface BackPressHandler {
    public boolean onBackPressed();
}
