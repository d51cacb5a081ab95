/*
 * Extends the selectable app row with the sizes and update time that the app loaders fill in
 * through setters after construction. It also implements JunkItem, so apps whose cache can be
 * cleared go into the junk scan's results.
 */
package com.vellaria.speed.booster.model;

import android.content.pm.ApplicationInfo;

import com.vellaria.speed.booster.model.cleanup.JunkItem;

/**
 * An installed app as the lists show it. The sizes are in bytes; size is the cache size the
 * loaders found, apkSize the size of the installed APK.
 */
public class InstalledAppModel extends SelectableAppModel implements JunkItem {

    private long size;
    private long apkSize;
    /**
     * Zero until a loader sets it; the same holds for both sizes.
     */
    private long lastUpdateTime;

    public InstalledAppModel(String packageName, String appName) {
        super(packageName, appName);
    }

    /**
     * Without ApplicationInfo the app counts as non-system.
     */
    public boolean isSystemApp() {
        if (applicationInfo == null) {
            return false;
        }
        // Tests only the FLAG_SYSTEM bit; an updated system app still carries it, so it counts as
        // system too.
        return (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getApkSize() {
        return apkSize;
    }

    public void setApkSize(long apkSize) {
        this.apkSize = apkSize;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}
