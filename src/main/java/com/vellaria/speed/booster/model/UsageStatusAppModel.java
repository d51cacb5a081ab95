/*
 * Pairs an installed-app row, held by reference rather than copied, with a last-used time and a
 * use count; all three are fixed at construction.
 */
package com.vellaria.speed.booster.model;

/**
 * An app with how often and how recently it was used, from the usage stats.
 */
public class UsageStatusAppModel {

    private final InstalledAppModel appModel;
    /**
     * The time is kept as the caller gives it, with no unit conversion here.
     */
    private final long lastUsedTime;
    private final int usageCount;

    public UsageStatusAppModel(InstalledAppModel appModel, long lastUsedTime, int usageCount) {
        this.appModel = appModel;
        this.lastUsedTime = lastUsedTime;
        this.usageCount = usageCount;
    }

    public InstalledAppModel getAppModel() {
        return appModel;
    }

    public long getLastUsedTime() {
        return lastUsedTime;
    }

    public int getUsageCount() {
        return usageCount;
    }
}
