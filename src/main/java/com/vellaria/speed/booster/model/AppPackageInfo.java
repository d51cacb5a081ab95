package com.vellaria.speed.booster.model;

/**
 * Anything that names an app by its package.
 */
public interface AppPackageInfo {

    String getPackageName();
}
