/*
 * Holds one app's record. The public fields are persisted, while the ApplicationInfo, installed
 * flag and selection are set through their setters after loading and are null or false until then.
 * Several getters return the same field under two names (name and label, ApplicationInfo and
 * icon), so lists can ask for either.
 */
package com.vellaria.speed.booster.model;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

/**
 * An app as the backup, game box and notification lists keep it. Backups are stored as JSON by
 * AppInfoStore, so the ApplicationInfo and the flags that are worked out again each time are
 * transient. Sizes are in bytes, lastUpdateTime in milliseconds.
 */
public class AppItem {

    public String name;
    public String path;
    public String iconPath;
    public String packageName;
    public String versionName;
    public long size;
    public long lastUpdateTime;

    private transient ApplicationInfo applicationInfo;
    private transient boolean installed;
    private transient boolean selected;

    /**
     * Leaves every field at its default (null, 0, false) for a reader to fill.
     */
    public AppItem() {
    }

    public AppItem(String name, String path, String iconPath, String packageName, String versionName,
                   long size, long lastUpdateTime) {
        this.name = name;
        this.path = path;
        this.iconPath = iconPath;
        this.packageName = packageName;
        this.versionName = versionName;
        this.size = size;
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public ApplicationInfo applicationInfo() {
        return applicationInfo;
    }

    /**
     * Returns the ApplicationInfo, not a drawable, so the icon can be loaded through the Glide
     * loader registered for ApplicationInfo in AppIconGlideModule.
     */
    public ApplicationInfo getIcon() {
        return applicationInfo;
    }

    public void setApplicationInfo(ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public boolean isInstalled() {
        return installed;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    /**
     * Whether the APK lies in a backup folder. Nothing reads this, so it is not kept.
     */
    public void setBackup(boolean backup) {
    }

    /**
     * An item made from an APK that could not be parsed has no package and is not valid.
     */
    public boolean isValid() {
        // A null package name and an empty one both count as invalid.
        return !TextUtils.isEmpty(packageName);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void switchSelect() {
        // Flips the selection; selected is not one of the stored fields, so an item read back from
        // storage starts unselected.
        selected = !selected;
    }
}
