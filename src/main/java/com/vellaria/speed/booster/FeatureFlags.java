/*
 * Keeps feature state in the app's SharedPreferences through static helpers. Optimisation runs are
 * stored as timestamps and checked against a short window. Selections and scan results are stored
 * as JSON through one shared Gson. Sort order, GPU names and the install-clean switch are stored
 * as plain values. Every getter reads prefs() afresh and every setter uses apply(), which updates
 * the in-memory store at once and writes to disk later, so a read right after a write already sees
 * the new value. Collection getters return null, not an empty collection, until the matching saver
 * has run.
 */
package com.vellaria.speed.booster;

import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vellaria.speed.booster.model.VirusAppModel;
import com.vellaria.speed.booster.settings.AppSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * States the features remember between runs: when each optimisation last ran, the app list
 * choices, the GPU names and the last virus scan. Kept in the app's preferences (App.getPrefs()).
 */
public class FeatureFlags {

    private static final String KEY_INSTALL_CLEAN_ENABLED = "install_clean_enabled";
    /**
     * Stored as a JSON object that maps package name to the ticked flag, the same format used
     * under PrefKeys.optimizedItemSelectKey.
     */
    private static final String KEY_BATTERY_SELECTION = "battery_selection_states";
    private static final String BACKUP_FOLDER = "AppBackup";

    /**
     * One Gson serves every reader and writer; Gson instances keep no per-call state, so sharing
     * one across threads is allowed.
     */
    private static final Gson GSON = new Gson();

    /**
     * Looked up on each call rather than cached in a field, so this class holds no reference of
     * its own to the preferences.
     */
    private static SharedPreferences prefs() {
        return App.getPrefs();
    }

    /**
     * Records that an optimisation ran now. The key is one of PrefKeys.phoneBoosterKey,
     * cpuCoolerKey, batterySaverKey and junkFilesKey.
     */
    public static void markOptimized(String key) {
        // Stores wall-clock milliseconds; isEnabled compares against the same clock, so a change
        // of the device time shifts the window.
        prefs().edit().putLong(key, System.currentTimeMillis()).apply();
    }

    /**
     * Whether the optimisation ran within the last PrefKeys.shortIntervalMs (3 minutes), so its
     * result still stands.
     */
    public static boolean isEnabled(String key) {
        // A key never marked reads 0, so the difference is the whole current time and the check
        // fails. Marked 120000 ms ago gives 120000 < 180000, true; 200000 ms ago gives false.
        long time = prefs().getLong(key, 0L);
        return System.currentTimeMillis() - time < PrefKeys.shortIntervalMs;
    }

    /**
     * The app manager's sort order, 0 unless changed.
     */
    public static int getSortMode() {
        return prefs().getInt(PrefKeys.appSortTypeKey, 0);
    }

    public static void setSortMode(int mode) {
        prefs().edit().putInt(PrefKeys.appSortTypeKey, mode).apply();
    }

    /**
     * Package to ticked, as the user left the boost list; null while nothing was saved.
     */
    public static Map<String, Boolean> getSelectedApps() {
        return readBooleanMap(PrefKeys.optimizedItemSelectKey);
    }

    public static void setSelectedApps(Map<String, Boolean> selection) {
        prefs().edit().putString(PrefKeys.optimizedItemSelectKey, GSON.toJson(selection)).apply();
    }

    /**
     * Package to ticked, as the user left the battery list; null while nothing was saved.
     */
    public static Map<String, Boolean> getSelectionStates() {
        return readBooleanMap(KEY_BATTERY_SELECTION);
    }

    public static void saveSelectionStates(Map<String, Boolean> selection) {
        prefs().edit().putString(KEY_BATTERY_SELECTION, GSON.toJson(selection)).apply();
    }

    private static Map<String, Boolean> readBooleanMap(String key) {
        String json = prefs().getString(key, null);
        // isEmpty covers both a missing key (null) and an empty string, so either one reads as
        // nothing saved.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson builds a
        // HashMap with Boolean values.
        return GSON.fromJson(json, new TypeToken<HashMap<String, Boolean>>() {
        }.getType());
    }

    /**
     * Whether a leftover APK is offered for deletion after an install.
     */
    public static void setInstallCleanEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_INSTALL_CLEAN_ENABLED, enabled).apply();
    }

    /**
     * On until the user unticks the box on the install tip.
     */
    public static boolean isInstallCleanEnabled() {
        return prefs().getBoolean(KEY_INSTALL_CLEAN_ENABLED, true);
    }

    /**
     * Ads are shown unless the user bought ad removal.
     */
    public static boolean isAdEnabled() {
        return !AppSettings.isAdFree(App.getInstance());
    }

    /**
     * Whole days since the last virus scan finished. Never having scanned gives the days since
     * 1970, far more than 100.
     */
    public static int getCleanupType() {
        long last = prefs().getLong(PrefKeys.lastScanVirusTimeKey, 0L);
        // Truncates to whole days, so a scan 36 hours ago gives 1. With no scan, the key reads 0
        // and the difference is the full epoch time in days, which still fits in an int.
        return (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - last);
    }

    public static void markScanFinished() {
        prefs().edit().putLong(PrefKeys.lastScanVirusTimeKey, System.currentTimeMillis()).apply();
    }

    /**
     * The threats the last scan found; null when none were saved.
     */
    public static ArrayList<VirusAppModel> getVirusApps() {
        String json = prefs().getString(PrefKeys.recordVirusAppsKey, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GSON.fromJson(json, new TypeToken<ArrayList<VirusAppModel>>() {
        }.getType());
    }

    public static void saveVirusApps(HashMap<String, VirusAppModel> virusApps) {
        // Only the map's values are kept and the package keys are dropped, so getVirusApps hands
        // back a list whose order follows the HashMap's iteration.
        prefs().edit().putString(PrefKeys.recordVirusAppsKey, GSON.toJson(new ArrayList<>(virusApps.values()))).apply();
    }

    /**
     * Packages the scan already rated as safe; null when none were saved.
     */
    public static ArrayList<String> getScannedPackages() {
        String json = prefs().getString(PrefKeys.virusScannedAppsKey, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GSON.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public static void saveScannedPackages(List<String> packages) {
        // Copied into an ArrayList before encoding, so the JSON is a plain array that
        // getScannedPackages reads back with its ArrayList type token.
        prefs().edit().putString(PrefKeys.virusScannedAppsKey, GSON.toJson(new ArrayList<>(packages))).apply();
    }

    /**
     * The GPU renderer name read once through OpenGL, or null before that.
     */
    public static String getGpuModel() {
        return prefs().getString(PrefKeys.gpuModelKey, null);
    }

    public static void saveGpuModel(String model) {
        prefs().edit().putString(PrefKeys.gpuModelKey, model).apply();
    }

    /**
     * Same pattern as the model: null until saveGpuVendor stores a value.
     */
    public static String getGpuVendor() {
        return prefs().getString(PrefKeys.gpuVendorKey, null);
    }

    public static void saveGpuVendor(String vendor) {
        prefs().edit().putString(PrefKeys.gpuVendorKey, vendor).apply();
    }

    /**
     * The folder app backups are written to, at the top of external storage so the backup list
     * finds them; its name holds "backup" as that list expects.
     */
    public static String getPath() {
        // Built fresh from the current external storage root on every call; the folder itself is
        // not created here.
        return new File(Environment.getExternalStorageDirectory(), BACKUP_FOLDER).getPath();
    }
}
