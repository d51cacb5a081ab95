/*
 * Reads and sets one one-time flag in the app's preferences; nothing in this class ever clears it.
 */
package com.vellaria.speed.booster;

/**
 * One-time states of the app itself, kept in the app's preferences (App.getPrefs()).
 */
public class AppState {

    /**
     * False until setFirstRunDone has been called once.
     */
    public static boolean isFirstRunDone() {
        // Stored under PrefKeys.hasAddBoostShortcutKey, so any other code writing that key also
        // changes this result.
        return App.getPrefs().getBoolean(PrefKeys.hasAddBoostShortcutKey, false);
    }

    public static void setFirstRunDone() {
        App.getPrefs().edit().putBoolean(PrefKeys.hasAddBoostShortcutKey, true).apply();
    }
}
