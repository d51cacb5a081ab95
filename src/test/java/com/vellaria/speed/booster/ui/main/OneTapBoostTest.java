/*
 * Checks the dynamic shortcut the app registers when HomeActivity first goes through setup. Its
 * intent must target OneTapBoostActivity. Starting that activity from it must turn the cpu_cooler
 * flag on during setup and leave the activity running until it is paused and stopped, after which
 * it is finishing.
 */
package com.vellaria.speed.booster.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutManagerCompat;

import com.vellaria.speed.booster.FeatureFlags;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The launcher shortcut the app adds on its first run opens the one-tap boost, which marks the
 * cooler done and closes once it is no longer in front.
 */
@RunWith(RobolectricTestRunner.class)
public class OneTapBoostTest {

    @Test
    public void shortcutStartsTheBoostWhichMarksTheCoolerAndCloses() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(HomeActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();
        // Takes the first dynamic shortcut; throws if setup registered none.
        Intent shortcut = ShortcutManagerCompat.getDynamicShortcuts(context).get(0).getIntent();
        assertEquals(OneTapBoostActivity.class.getName(), shortcut.getComponent().getClassName());

        // The flag starts off, so its turning on below comes from the boost's setup.
        assertFalse(FeatureFlags.isEnabled("cpu_cooler"));
        ActivityController<OneTapBoostActivity> boost = Robolectric.buildActivity(OneTapBoostActivity.class, shortcut).setup();
        assertTrue(FeatureFlags.isEnabled("cpu_cooler"));
        assertFalse(boost.get().isFinishing());
        // Pausing then stopping mimics the boost leaving the foreground, which is when it must
        // finish.
        boost.pause().stop();
        assertTrue(boost.get().isFinishing());
    }
}
