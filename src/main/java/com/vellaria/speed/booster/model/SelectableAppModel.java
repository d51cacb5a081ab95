/*
 * Base for app rows. It holds the package and display name given at construction, an optional
 * ApplicationInfo, and a tick flag that lists read through Selectable and change with setSelected
 * or switchSelect.
 */
package com.vellaria.speed.booster.model;

import android.content.pm.ApplicationInfo;

import androidx.annotation.Nullable;

/**
 * An app row that can be ticked. The ApplicationInfo is transient, so models kept as JSON come
 * back without it.
 */
public abstract class SelectableAppModel implements Selectable, AppPackageInfo {

    protected String packageName;
    protected String appName;
    @Nullable
    protected transient ApplicationInfo applicationInfo;
    protected boolean selected;

    protected SelectableAppModel(String packageName, String appName) {
        this.packageName = packageName;
        this.appName = appName;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    @Nullable
    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public void setApplicationInfo(@Nullable ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void switchSelect() {
        // Flips the flag, so two calls leave it as it was.
        selected = !selected;
    }
}
