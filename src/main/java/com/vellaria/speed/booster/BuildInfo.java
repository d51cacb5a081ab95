/*
 * Build constants such as the application id, build type, flavor and version. As static final
 * primitives and strings they are compile-time constants that Java copies into each class using
 * them, so changing one means rebuilding those classes.
 */
package com.vellaria.speed.booster;

public final class BuildInfo {

   public static final boolean flagOn = true;
   public static final boolean flagOff = false;
   public static final String installerPackage = "com.android.vending";

   public static final String applicationId = "cm.clean.master.cleaner.booster.cpu.cooler";
   public static final String buildType = "release";
   public static final String flavor = "google";
   public static final int versionCode = 110;
   public static final String versionName = "2.1.0";
   public static final boolean debug = false;
}
