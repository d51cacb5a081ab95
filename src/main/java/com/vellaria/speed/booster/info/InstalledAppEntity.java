/*
 * Holds mutable data about one installed app. The package name and app name come from the
 * constructor, and the other fields are filled in later through setters. Identity is the pair of
 * the two names, and equals and hashCode both use that pair. Sizes, version, update time and
 * ApplicationInfo play no part in it.
 */
package com.vellaria.speed.booster.info;

import android.content.pm.ApplicationInfo;

import androidx.annotation.Nullable;

public class InstalledAppEntity implements PackageNamed {

    private String packageName;
    private String appName;
    @Nullable
    private ApplicationInfo applicationInfo;

    private long cacheSize;
    private long totalSize;
    private String versionName;
    private long lastUpdateTime;
    private long apkSize;

    /**
     * Neither name is checked for null, yet equals and hashCode dereference both, so callers must
     * pass non-null values.
     */
    public InstalledAppEntity(String packageName, String appName) {
        this.packageName = packageName;
        this.appName = appName;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    public long getApkSize() {
        return apkSize;
    }

    public String getAppName() {
        return appName;
    }

    @Nullable
    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstalledAppEntity)) {
            return false;
        }
        InstalledAppEntity that = (InstalledAppEntity) o;
        // Both names must match: two entries with the same package but different app names are
        // unequal.
        if (!this.packageName.equals(that.packageName)) {
            return false;
        }
        return this.appName.equals(that.appName);
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public String getVersionName() {
        return versionName;
    }

    @Override
    public int hashCode() {
        int result = packageName.hashCode();
        result = 31 * result + appName.hashCode();
        return result;
    }

    public boolean isSystemApp() {
        // Without ApplicationInfo, the app counts as non-system.
        if (applicationInfo == null) {
            return false;
        }

        // FLAG_SYSTEM is bit 0 of flags: flags 0x81 gives 0x81 & 0x1 = 1, so true; flags 0x80
        // gives 0, so false.
        return (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public void setApkSize(long apkSize) {
        this.apkSize = apkSize;
    }

    /**
     * Renaming changes hashCode, so an entity should not be renamed while it is held in a hash set
     * or used as a map key.
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setApplicationInfo(@Nullable ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setCacheSize(long size) {
        this.cacheSize = size;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
