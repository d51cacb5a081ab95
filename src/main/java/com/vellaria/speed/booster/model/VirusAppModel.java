package com.vellaria.speed.booster.model;

/**
 * An installed app the security scan rated as a threat. Kept as JSON by FeatureFlags between
 * scans.
 */
public class VirusAppModel extends SelectableAppModel {

    public VirusAppModel(String packageName, String appName) {
        super(packageName, appName);
    }

    public String getName() {
        return appName;
    }
}
