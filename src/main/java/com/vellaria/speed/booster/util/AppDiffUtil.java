/*
 * Null-safe comparisons used by the list adapters' diff callbacks to match items. Package-name
 * matching is the core; isSameApp applies it to installed-app models, and isEqual covers other
 * values.
 */
package com.vellaria.speed.booster.util;

import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.vellaria.speed.booster.model.InstalledAppModel;

/**
 * Comparisons for the list adapters' diff callbacks.
 */
public class AppDiffUtil {

    /**
     * Null-safe equals: two nulls are equal.
     */
    public static boolean isEqual(Object a, Object b) {
        return ObjectsCompat.equals(a, b);
    }

    /**
     * Null-safe: two null names are the same package.
     */
    public static boolean isSamePackage(String packageName1, String packageName2) {
        // Case matters: names that differ only in case are different packages.
        return TextUtils.equals(packageName1, packageName2);
    }

    /**
     * Same package, whatever else differs.
     */
    public static boolean isSameApp(InstalledAppModel app1, InstalledAppModel app2) {
        // Only the names may be null; a null app throws.
        return isSamePackage(app1.getPackageName(), app2.getPackageName());
    }
}
