/*
 * Common contract for entities identified by package name; the installed-app and running-app
 * entities implement it.
 */
package com.vellaria.speed.booster.info;

public interface PackageNamed {
    String getPackageName();
}
