package com.vellaria.speed.booster.di;

/**
 * Marks a fragment that sets its own toolbar as the host activity's action bar.
 */
public interface ToolbarHost {
}
