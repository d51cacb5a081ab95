/*
 * Keeps per-app data in one private SharedPreferences file, keyed by package name or APK path plus
 * a suffix. The app name is stored under the bare package name, a counter and an APK size under
 * suffixed keys, and a backed-up AppItem as Gson JSON under its path. All writes use apply, so
 * they are asynchronous. The instance is injected as a singleton, while getStoredValue reads the
 * same file statically for callers that have no instance.
 */
package com.vellaria.speed.booster.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.AppItem;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppInfoStore {

    private static final String PREF_NAME = "appPackageInfo";
    private static final String LAUNCHER_TIME_SUFFIX = ":LAUNCHER_TIME";
    private static final String KEY_APK_SIZE_SUFFIX = ":KEY_APK_SIZE";
    private static final String KEY_BACK_UP = "KEY_BACK_UP";

    private SharedPreferences prefs;

    private Gson gson = new GsonBuilder().create();

    @Inject
    AppInfoStore(App context){
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Reads the same key as getAppName, so it returns the stored app name, or null if none was
     * saved.
     */
    public static String getStoredValue(String pkgName) {
        SharedPreferences sp = App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sp.getString(pkgName,null);
    }

    /**
     * Read-then-write increment: a package that was never recorded reads 0, so the first call
     * stores 1 and the second stores 2.
     */
    public void recordLauncherTime(String pkgName) {
        long time = getLauncherTime(pkgName);
        prefs.edit().putLong(pkgName+LAUNCHER_TIME_SUFFIX, time + 1).apply();
    }

    public long getApkSize(String pkgName) {
        return prefs.getLong(pkgName + KEY_APK_SIZE_SUFFIX, 0);
    }

    public String getAppName(String pkgName) {
        return prefs.getString(pkgName,null);
    }

    /**
     * Backups are kept by the path of their APK copy, the key AppManagerViewModel looks them up by.
     */
    public AppItem getBackupModel(String path){
        // Missing or empty JSON returns null without calling Gson.
        String json = prefs.getString(path+KEY_BACK_UP,null);
        if(!TextUtils.isEmpty(json)) {
            return gson.fromJson(json, AppItem.class);
        }else{
            return null;
        }
    }

    public long getLauncherTime(String pkgName) {
        return prefs.getLong(pkgName+LAUNCHER_TIME_SUFFIX,0);
    }

    public void saveApkSize(String pkgName, long size) {
        prefs.edit().putLong(pkgName+KEY_APK_SIZE_SUFFIX,size).apply();
    }

    public void saveAppName(String pkgName, String name) {
        prefs.edit().putString(pkgName, name).apply();
    }

    public void removeBackup(AppItem model){
        prefs.edit().remove(model.path+KEY_BACK_UP).apply();
    }

    /**
     * A null model is ignored, and an existing backup with the same path is overwritten.
     */
    public void saveBackup(AppItem appModel) {
        if(appModel==null){
            return;
        }
        String json = gson.toJson(appModel);
        prefs.edit().putString(appModel.path+KEY_BACK_UP,json).apply();
    }
}
