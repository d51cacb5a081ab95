package com.vellaria.speed.booster;

/**
 * One-time states of the app itself, kept in the app's preferences (App.getPrefs()).
 */
public class AppState {

    private static final String KEY_FIRST_RUN_DONE = "first_run_done";

    /**
     * False until setFirstRunDone has been called once.
     */
    public static boolean isFirstRunDone() {
        return App.getPrefs().getBoolean(KEY_FIRST_RUN_DONE, false);
    }

    public static void setFirstRunDone() {
        App.getPrefs().edit().putBoolean(KEY_FIRST_RUN_DONE, true).apply();
    }
}
