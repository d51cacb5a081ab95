/*
 * Derives the game box flag from the guide state in AppSettings and keeps no stored flag of its
 * own.
 */
package com.vellaria.speed.booster;

import com.vellaria.speed.booster.settings.AppSettings;

/**
 * Switches that follow what the user has already gone through.
 */
public class AppFeatureFlags {

    /**
     * The game box counts as set up once its tutorial has been shown.
     */
    public static boolean isGameBoxEnabled() {
        return !AppSettings.shouldShowGuide(App.getInstance());
    }
}
