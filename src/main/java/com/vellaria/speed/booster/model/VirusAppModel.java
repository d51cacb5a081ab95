/*
 * A selectable app row built from a scan result; it adds no state, only a factory and a getName
 * alias for the app name.
 */
package com.vellaria.speed.booster.model;

import com.trustlook.sdk.data.AppInfo;

/**
 * An installed app the security scan rated as a threat. Kept as JSON by FeatureFlags between
 * scans.
 */
public class VirusAppModel extends SelectableAppModel {

    public VirusAppModel(String packageName, String appName) {
        super(packageName, appName);
    }

    /**
     * From the cloud scan's result for one app. The ApplicationInfo is set by the caller.
     */
    public static VirusAppModel create(AppInfo appInfo) {
        // Copies only package and name, so ApplicationInfo stays null and selection stays false.
        return new VirusAppModel(appInfo.getPackageName(), appInfo.getAppName());
    }

    public String getName() {
        return appName;
    }
}
