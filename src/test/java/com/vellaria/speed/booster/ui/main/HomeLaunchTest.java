/*
 * Launch tests for HomeActivity. launchAndWaitForSplash checks that the launcher intent targets
 * HomeActivity and that the SplashFragment is present after create and start. It then resumes,
 * advances fake time past the remote-config splash time plus 2 s, and checks that the splash is
 * removed and the HomeFragment visible. The launch counter in AppSettings persists between
 * activities built in one test, so successive launches see counts 2 and 3 and different dialogs.
 * The second test recreates the activity mid-splash and expects the same end state.
 */
package com.vellaria.speed.booster.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import org.robolectric.RuntimeEnvironment;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.AdConfigHolder;
import com.vellaria.speed.booster.settings.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The launcher intent starts App and HomeActivity: the splash covers the home screen until the
 * remote-config splash time has run, then goes; launch 2 offers ad removal, launch 3 the promo;
 * the toolbar's navigation button opens the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLaunchTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private HomeActivity launchAndWaitForSplash() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
        // Only created and started, so the splash can be checked before the activity resumes.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, launcher).create().start();
        FragmentManager fm = controller.get().getSupportFragmentManager();
        Fragment splash = fm.findFragmentById(R.id.splash_container);
        assertTrue(splash instanceof SplashFragment && splash.getView() != null);

        controller.resume().visible();
        // Fake time runs 2 s beyond the configured splash time, so the splash's removal and the
        // following transactions have run by the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdConfigHolder.getInstance().getSplashTime() + 2000));

        assertNull(fm.findFragmentById(R.id.splash_container));
        Fragment home = fm.findFragmentById(R.id.container);
        assertTrue(home instanceof HomeFragment && home.isVisible());
        return controller.get();
    }

    /**
     * True when a fragment of the given class is added to the activity's own fragment manager;
     * dialogs shown through child fragment managers are not seen here.
     */
    private static boolean shows(HomeActivity activity, Class<?> dialog) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (dialog.isInstance(f) && f.isAdded()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void splashEndsOnTheHomeScreenAndLaunchesTwoAndThreeBringGateAndPromo() {
        // One earlier start, so this one is launch 2.
        AppSettings.LaunchCounter.increase(context);

        // This launch raises the counter from 1 to 2.
        HomeActivity second = launchAndWaitForSplash();
        assertEquals(2, AppSettings.LaunchCounter.get(context));
        assertTrue(shows(second, UpgradeDialogFragment.class));
        // The upgrade dialog is found by its empty tag; its color_green view carries the
        // ad-removal label.
        assertEquals("Remove ads", ((TextView) second.getSupportFragmentManager().findFragmentByTag("").getView().findViewById(R.id.color_green)).getText().toString());
        assertFalse(shows(second, PromoDialog.class));

        // A second activity in the same test takes the counter to 3: the promo shows instead of
        // the upgrade dialog and PromoState records it as shown.
        HomeActivity third = launchAndWaitForSplash();
        assertTrue(shows(third, PromoDialog.class));
        assertFalse(shows(third, UpgradeDialogFragment.class));
        assertTrue(AppSettings.PromoState.isShown(context));

        // A tap on the toolbar's navigation button opens the settings drawer.
        Toolbar toolbar = third.findViewById(R.id.tool_bar);
        DrawerLayout drawer = third.findViewById(R.id.drawer_layout);
        ArrayList<View> nav = new ArrayList<>();
        // The navigation button is found by its content description; nav.get(0) below throws if
        // nothing matched.
        toolbar.findViewsWithText(nav, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        nav.get(0).performClick();
        // One second of fake time lets the click's open request start before the frame is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Robolectric draws no frames by itself: one draw lets the drawer finish its slide.
        third.getWindow().getDecorView().draw(new Canvas());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void turningTheScreenDuringTheSplashStillEndsOnTheHomeScreen() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, launcher).create().start();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.splash_container) instanceof SplashFragment);
        // The activity is destroyed and rebuilt while the splash is still up; the rebuilt one must
        // still remove the splash after the delay.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdConfigHolder.getInstance().getSplashTime() + 2000));

        // controller.get() now returns the recreated activity, so its fragment manager is the one
        // checked.
        FragmentManager fm = controller.get().getSupportFragmentManager();
        assertNull(fm.findFragmentById(R.id.splash_container));
        assertTrue(fm.findFragmentById(R.id.container).isVisible());
    }
}
