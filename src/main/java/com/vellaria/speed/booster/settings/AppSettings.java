/*
 * Keeps the user's settings and small remembered states in one private SharedPreferences file
 * named after the application id, so every key here shares one namespace. Instance members go
 * through the prefs held by the singleton, while the static helpers and nested stores open the
 * same file through whatever context they are given, and both see the same values. Every write
 * uses apply, so it lands in memory at once and on disk later. The VIP level and the notification
 * cleaner state are also mirrored into LiveData, which each write updates with postValue so
 * observers hear of the change from any thread.
 */
package com.vellaria.speed.booster.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.BuildInfo;
import com.vellaria.speed.booster.PrefKeys;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The user's settings and the app's small remembered states, all in the app's preferences file
 * (the one App.getPrefs() opens, named after the application id).
 */
public class AppSettings {

    /**
     * Key strings are the names in the stored file; renaming one leaves the old value behind, and
     * the getter returns its default until a new value is written.
     */
    private static final String KEY_VIP_LEVEL = "vip_level";
    private static final String KEY_TEMPERATURE_UNIT = "temperature_unit";
    private static final String KEY_PRIVACY_ACCEPTED = "privacy_accepted";
    private static final String KEY_SELECTED_PACKAGES = "boost_selected_packages";
    private static final String KEY_CLEANER_ENTRY_HIDDEN = "notification_cleaner_entry_hidden";
    private static final String KEY_CLEAN_CONFIRM_ENABLED = "notification_clean_confirm_enabled";
    private static final String KEY_GAME_BOX_TUTORIAL_SHOWN = "game_box_tutorial_shown";

    /**
     * Gson instances are thread-safe, so this one serves every history read and write.
     */
    private static final Gson GSON = new Gson();

    /**
     * Volatile so the unlocked first check in getInstance sees a fully built object when another
     * thread made it.
     */
    private static volatile AppSettings instance;

    /**
     * Opened once in the constructor; instance methods read and write through it, while static
     * helpers reopen the same named file.
     */
    private final SharedPreferences prefs;

    /**
     * Seeded from the stored level, so an observer gets the current value as soon as it attaches,
     * even before any setVipLevel.
     */
    private final MutableLiveData<Integer> vipLiveData;

    /**
     * What the notification cleaner does; the listener service observes it.
     */
    public final NotificationCleanSettings notificationCleanSettings;

    private AppSettings(Context context) {
        // init passes getApplicationContext(), so the singleton holds no activity even when an
        // activity calls init.
        prefs = prefs(context);
        vipLiveData = new MutableLiveData<>(prefs.getInt(KEY_VIP_LEVEL, 0));
        notificationCleanSettings = new NotificationCleanSettings(prefs);
    }

    /**
     * Called once from App.onCreate, on the main thread.
     */
    public static void init(Context context) {
        // An existing instance, such as one getInstance already built, is kept, so a late or
        // second init changes nothing.
        if (instance == null) {
            instance = new AppSettings(context.getApplicationContext());
        }
    }

    /**
     * Made from the App when init has not run yet.
     */
    public static AppSettings getInstance() {
        // Checked once without the lock so later calls are cheap, and again inside it so two
        // threads arriving together build only one instance.
        if (instance == null) {
            synchronized (AppSettings.class) {
                if (instance == null) {
                    // The constructor calls getSharedPreferences on this context, so
                    // App.getInstance() must already return the application.
                    instance = new AppSettings(App.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * The same file App.getPrefs() returns, opened through any context so it works before App
     * has set its field.
     */
    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE limits the file to this app; within the process the same name always yields
        // the same preferences object.
        return context.getSharedPreferences(BuildInfo.applicationId, Context.MODE_PRIVATE);
    }

    private static SharedPreferences appPrefs() {
        // Serves static methods that take no context, such as setGameBoxTutorialShown; like
        // getInstance, it depends on App already existing.
        return prefs(App.getInstance());
    }

    /**
     * Whether the user has bought ad removal (any VIP level above 0).
     */
    public static boolean isAdFree(Context context) {
        // Reads the file, not vipLiveData, so it answers before the singleton exists. Example:
        // level 1 gives true; 0 or no key gives false.
        return prefs(context).getInt(KEY_VIP_LEVEL, 0) != 0;
    }

    /**
     * The purchased VIP level, 0 for none.
     */
    public LiveData<Integer> getVipLiveData() {
        return vipLiveData;
    }

    public void setVipLevel(int vipLevel) {
        // The file is written first, so a read right after sees the new level; postValue then
        // hands the value to the main thread, and after several quick sets observers may get only
        // the last one.
        prefs.edit().putInt(KEY_VIP_LEVEL, vipLevel).apply();
        vipLiveData.postValue(vipLevel);
    }

    public boolean isPrivacyAccepted() {
        return prefs.getBoolean(KEY_PRIVACY_ACCEPTED, false);
    }

    /**
     * Whether the status-bar toggle notification is on; it is on until the user turns it off.
     */
    public static boolean isToggleNotificationEnabled(Context context) {
        return prefs(context).getBoolean(PrefKeys.notificationKey, true);
    }

    public static void setToggleNotificationEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(PrefKeys.notificationKey, enabled).apply();
    }

    /**
     * 0 for Celsius, 1 for Fahrenheit.
     */
    public static int getTemperatureUnit(Context context) {
        return prefs(context).getInt(KEY_TEMPERATURE_UNIT, 0);
    }

    public static void setTemperatureUnit(Context context, int unit) {
        prefs(context).edit().putInt(KEY_TEMPERATURE_UNIT, unit).apply();
    }

    /**
     * Whether the game box tutorial is still to be shown.
     */
    public static boolean shouldShowGuide(Context context) {
        return !prefs(context).getBoolean(KEY_GAME_BOX_TUTORIAL_SHOWN, false);
    }

    /**
     * Writes through appPrefs because no context is passed, so it needs App to exist.
     */
    public static void setGameBoxTutorialShown(boolean shown) {
        appPrefs().edit().putBoolean(KEY_GAME_BOX_TUTORIAL_SHOWN, shown).apply();
    }

    /**
     * The packages the user chose for the boost list, or null while no choice has been saved.
     * Null and an empty set differ: an empty set means the user deselected everything.
     */
    public Set<String> getSelectedPackages() {
        Set<String> packages = prefs.getStringSet(KEY_SELECTED_PACKAGES, null);
        // The set returned by getStringSet must not be modified, so a copy is returned that
        // callers may change freely.
        return packages != null ? new HashSet<>(packages) : null;
    }

    public void setSelectedPackages(Set<String> packages) {
        // Stores a copy so later changes to the caller's set do not reach the stored one; packages
        // must not be null, since copying null throws.
        prefs.edit().putStringSet(KEY_SELECTED_PACKAGES, new HashSet<>(packages)).apply();
    }

    /**
     * Whether the notification cleaner's own entry at the top of the list has been dismissed.
     */
    public boolean isCleanerEntryHidden() {
        return prefs.getBoolean(KEY_CLEANER_ENTRY_HIDDEN, false);
    }

    public void hideCleanerEntry() {
        prefs.edit().putBoolean(KEY_CLEANER_ENTRY_HIDDEN, true).apply();
    }

    /**
     * Whether "clean all" asks first; on until the user ticks "don't ask again".
     */
    public boolean isCleanConfirmEnabled() {
        return prefs.getBoolean(KEY_CLEAN_CONFIRM_ENABLED, true);
    }

    public void disableCleanConfirm() {
        prefs.edit().putBoolean(KEY_CLEAN_CONFIRM_ENABLED, false).apply();
    }

    /**
     * Whether the notification cleaner runs and which apps' notifications it takes. Both start
     * off: cleaning disabled and no app chosen.
     */
    public static class NotificationCleanSettings {
        private static final String KEY_ENABLED = "notification_cleaner_enabled";
        private static final String KEY_ALLOWED_PACKAGES = "notification_cleaner_packages";

        private final SharedPreferences prefs;
        /**
         * Both LiveData start from the stored values and are posted on every write, so observers
         * never need to read the file themselves.
         */
        private final MutableLiveData<Boolean> cleanerEnabled;
        private final MutableLiveData<Set<String>> allowedPackages;

        NotificationCleanSettings(SharedPreferences prefs) {
            this.prefs = prefs;
            cleanerEnabled = new MutableLiveData<>(prefs.getBoolean(KEY_ENABLED, false));
            // Wrapped in a new HashSet so the LiveData value is never the instance getStringSet
            // handed back.
            allowedPackages = new MutableLiveData<Set<String>>(
                    new HashSet<>(prefs.getStringSet(KEY_ALLOWED_PACKAGES, Collections.<String>emptySet())));
        }

        public LiveData<Boolean> getCleanerEnabled() {
            return cleanerEnabled;
        }

        /**
         * The packages whose notifications are cleaned.
         */
        public LiveData<Set<String>> getAllowedPackages() {
            return allowedPackages;
        }

        public void setEnabled(boolean enabled) {
            prefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
            cleanerEnabled.postValue(enabled);
        }

        public void switchEnabled() {
            // Reads the stored flag rather than cleanerEnabled, because a value sent with
            // postValue may not have reached the LiveData yet. Example: a stored false is saved
            // and posted as true.
            setEnabled(!prefs.getBoolean(KEY_ENABLED, false));
        }

        public void addApp(String packageName) {
            // Builds a fresh set because the stored one must not be changed; adding a package that
            // is already present yields an equal set, which is still written and posted.
            Set<String> packages = new HashSet<>(prefs.getStringSet(KEY_ALLOWED_PACKAGES, Collections.<String>emptySet()));
            packages.add(packageName);
            savePackages(packages);
        }

        public void removeApp(String packageName) {
            // Removing a package that is absent likewise writes and posts an unchanged set.
            Set<String> packages = new HashSet<>(prefs.getStringSet(KEY_ALLOWED_PACKAGES, Collections.<String>emptySet()));
            packages.remove(packageName);
            savePackages(packages);
        }

        private void savePackages(Set<String> packages) {
            // Each caller builds its own set, so the one stored and posted here is not touched
            // again after this call.
            prefs.edit().putStringSet(KEY_ALLOWED_PACKAGES, packages).apply();
            allowedPackages.postValue(packages);
        }
    }

    /**
     * The apps the user put into or took out of the game box, and the last one picked.
     */
    public static class AppSelectionStore {
        /**
         * These keys share the outer class's file, and the game_box_ prefix keeps them apart from
         * its other keys.
         */
        private static final String KEY_SELECTED = "game_box_selected_packages";
        private static final String KEY_UNSELECTED = "game_box_unselected_packages";
        private static final String KEY_LAST_SELECTED = "game_box_last_selected_package";
        private static final String KEY_LAST_LAUNCHED = "game_box_last_launched_package";

        /**
         * Never null; empty while nothing was saved.
         */
        public static Set<String> getSelectedPackages(Context context) {
            // A copy, so callers can add or remove entries without touching the set the file
            // holds.
            return new HashSet<>(prefs(context).getStringSet(KEY_SELECTED, Collections.<String>emptySet()));
        }

        /**
         * The packages the user took out; never null.
         */
        public static Set<String> getExcludedPackages(Context context) {
            return new HashSet<>(prefs(context).getStringSet(KEY_UNSELECTED, Collections.<String>emptySet()));
        }

        public static void saveSelectedPackages(Context context, Set<String> packages) {
            // A copy is stored, so the caller's set may change afterwards without effect.
            prefs(context).edit().putStringSet(KEY_SELECTED, new HashSet<>(packages)).apply();
        }

        public static void saveUnselectedPackages(Context context, Set<String> packages) {
            prefs(context).edit().putStringSet(KEY_UNSELECTED, new HashSet<>(packages)).apply();
        }

        public static void saveLastSelectedPackage(Context context, String packageName) {
            // A null packageName removes the key, after which getSavedPackage returns null again.
            prefs(context).edit().putString(KEY_LAST_SELECTED, packageName).apply();
        }

        /**
         * The last package saved with saveLastSelectedPackage, or null.
         */
        public static String getSavedPackage(Context context) {
            return prefs(context).getString(KEY_LAST_SELECTED, null);
        }

        public static void saveLastLaunched(Context context, String packageName) {
            prefs(context).edit().putString(KEY_LAST_LAUNCHED, packageName).apply();
        }
    }

    /**
     * Recent samples for the history charts: battery level and temperature, CPU usage, and the
     * clock of each CPU core. Battery samples are handed over with put* and written by
     * saveHistory; the others are written at once.
     */
    public static class BatteryHistoryStore {
        private static final String KEY_LEVEL_HISTORY = "history_battery_level";
        private static final String KEY_TEMPERATURE_HISTORY = "history_battery_temperature";
        private static final String KEY_USAGE_HISTORY = "history_cpu_usage";
        private static final String KEY_CORE_HISTORY_PREFIX = "history_cpu_core_";
        private static final String KEY_RECORD_ENABLED = "history_record_enabled";

        /**
         * TypeTokens keep the element type that erasure drops, so Gson decodes into Integer or
         * Long lists rather than lists of Double.
         */
        private static final Type INT_LIST = new TypeToken<ArrayList<Integer>>() {
        }.getType();
        private static final Type LONG_LIST = new TypeToken<ArrayList<Long>>() {
        }.getType();

        /**
         * The latest lists handed over and not yet saved; null means nothing is pending. Only the
         * synchronized methods touch them, so put and save never interleave.
         */
        private static List<Integer> pendingLevels;
        private static List<Integer> pendingTemperatures;

        /**
         * Whether battery samples are recorded; on unless turned off.
         */
        public static boolean isRecordEnabled(Context context) {
            return prefs(context).getBoolean(KEY_RECORD_ENABLED, true);
        }

        public static ArrayList<Integer> loadLevelHistory(Context context) {
            return readList(context, KEY_LEVEL_HISTORY, INT_LIST);
        }

        public static ArrayList<Integer> loadTemperatureHistory(Context context) {
            return readList(context, KEY_TEMPERATURE_HISTORY, INT_LIST);
        }

        /**
         * Keeps a copy until the next saveHistory.
         */
        public static synchronized void putLevelHistory(Context context, List<Integer> levels) {
            // Copies the list so later changes by the caller do not alter what saveHistory writes;
            // a second put before a save replaces the first.
            pendingLevels = new ArrayList<>(levels);
        }

        public static synchronized void putTemperatureHistory(Context context, List<Integer> temperatures) {
            pendingTemperatures = new ArrayList<>(temperatures);
        }

        /**
         * Writes what put* handed over since the last save; does nothing when that is nothing.
         */
        public static synchronized void saveHistory(Context context) {
            // One editor for both keys, so pending levels and temperatures are written together by
            // a single apply.
            SharedPreferences.Editor editor = prefs(context).edit();
            if (pendingLevels != null) {
                editor.putString(KEY_LEVEL_HISTORY, GSON.toJson(pendingLevels));
                // Cleared once queued, so a save with nothing new adds nothing to the editor and
                // apply writes no values.
                pendingLevels = null;
            }
            if (pendingTemperatures != null) {
                editor.putString(KEY_TEMPERATURE_HISTORY, GSON.toJson(pendingTemperatures));
                pendingTemperatures = null;
            }
            editor.apply();
        }

        /**
         * CPU usage percentages, oldest first; empty when none were saved.
         */
        public static ArrayList<Integer> getUsageHistory(Context context) {
            return readList(context, KEY_USAGE_HISTORY, INT_LIST);
        }

        public static void saveUsageHistory(Context context, List<Integer> usages) {
            // Written at once, replacing the whole stored list, unlike battery samples, which wait
            // for saveHistory.
            prefs(context).edit().putString(KEY_USAGE_HISTORY, GSON.toJson(new ArrayList<>(usages))).apply();
        }

        /**
         * Clock samples of one core in kHz, oldest first; empty when none were saved.
         */
        public static ArrayList<Long> getCoreHistory(Context context, int coreId) {
            // One key per core: core 2 reads history_cpu_core_2.
            return readList(context, KEY_CORE_HISTORY_PREFIX + coreId, LONG_LIST);
        }

        public static void saveCoreHistory(Context context, List<Long> samples, int coreId) {
            prefs(context).edit().putString(KEY_CORE_HISTORY_PREFIX + coreId, GSON.toJson(new ArrayList<>(samples))).apply();
        }

        /**
         * Decodes the JSON under key into a list of the given type; a missing key or a stored JSON
         * null yields a new empty list, so callers never get null.
         */
        private static <T> ArrayList<T> readList(Context context, String key, Type type) {
            String json = prefs(context).getString(key, null);
            if (json == null) {
                return new ArrayList<>();
            }
            // Gson returns null for the text null; text that is not valid JSON throws
            // JsonSyntaxException to the caller.
            ArrayList<T> list = GSON.fromJson(json, type);
            return list != null ? list : new ArrayList<T>();
        }
    }

    /**
     * How many times the app has been started.
     */
    public static class LaunchCounter {
        private static final String KEY_LAUNCH_COUNT = "launch_count";

        public static void increase(Context context) {
            SharedPreferences prefs = prefs(context);
            // Reads the count, 0 when unset, and stores it plus one: 4 becomes 5.
            prefs.edit().putInt(KEY_LAUNCH_COUNT, prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1).apply();
        }

        public static int get(Context context) {
            return prefs(context).getInt(KEY_LAUNCH_COUNT, 0);
        }
    }

    /**
     * Whether the offer to remove ads has been shown.
     */
    public static class RemoveAdPrompt {
        private static final String KEY_SHOWN = "remove_ad_prompt_shown";

        public static boolean isShown(Context context) {
            return prefs(context).getBoolean(KEY_SHOWN, false);
        }
    }

    /**
     * How the user answered the promotion dialog.
     */
    public static class PromoState {
        /**
         * Three independent flags rather than one state, so shown, accepted and declined are
         * recorded separately; the methods here only ever set them to true.
         */
        private static final String KEY_SHOWN = "promo_shown";
        private static final String KEY_ACCEPTED = "promo_accepted";
        private static final String KEY_DECLINED = "promo_declined";

        public static boolean isShown(Context context) {
            return prefs(context).getBoolean(KEY_SHOWN, false);
        }

        public static boolean isAccepted(Context context) {
            return prefs(context).getBoolean(KEY_ACCEPTED, false);
        }

        public static boolean isDeclined(Context context) {
            return prefs(context).getBoolean(KEY_DECLINED, false);
        }

        public static void markShown(Context context) {
            prefs(context).edit().putBoolean(KEY_SHOWN, true).apply();
        }

        public static void markAccepted(Context context) {
            prefs(context).edit().putBoolean(KEY_ACCEPTED, true).apply();
        }

        public static void markDeclined(Context context) {
            prefs(context).edit().putBoolean(KEY_DECLINED, true).apply();
        }
    }

    /**
     * What happened with the rating dialog.
     */
    public static class RatePrefs {
        /**
         * Each flag is only ever set to true here; nothing in this class clears them.
         */
        private static final String KEY_FIRST_SHOW_LOGGED = "rate_first_show_logged";
        private static final String KEY_FEEDBACK_SENT = "rate_feedback_sent";
        private static final String KEY_RATED_IN_STORE = "rate_rated_in_store";

        public static boolean isFirstShowLogged(Context context) {
            return prefs(context).getBoolean(KEY_FIRST_SHOW_LOGGED, false);
        }

        public static void markFirstShowLogged(Context context) {
            prefs(context).edit().putBoolean(KEY_FIRST_SHOW_LOGGED, true).apply();
        }

        public static void markFeedbackSent(Context context) {
            prefs(context).edit().putBoolean(KEY_FEEDBACK_SENT, true).apply();
        }

        public static void markRatedInStore(Context context) {
            prefs(context).edit().putBoolean(KEY_RATED_IN_STORE, true).apply();
        }
    }

    /**
     * How many times the upgrade dialog has been shown.
     */
    public static class UpgradeTracker {
        private static final String KEY_SHOWN_COUNT = "upgrade_dialog_shown_count";

        public static void logShown(Context context) {
            SharedPreferences prefs = prefs(context);
            // The same read-then-add as LaunchCounter: no key counts as 0, so the first show
            // stores 1.
            prefs.edit().putInt(KEY_SHOWN_COUNT, prefs.getInt(KEY_SHOWN_COUNT, 0) + 1).apply();
        }
    }
}
