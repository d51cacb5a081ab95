/*
 * Exercises the game box, opened from its home card, against packages installed into Robolectric's
 * package manager. The install helper gives each package a label, flags and a launcher activity,
 * so it can be picked out by its flag and has a launch intent. The first test waits for the list,
 * pins a shortcut through the first-visit tutorial, adds and removes a plain app through the add
 * dialog, boosts the game through GameBoosterActivity, and follows the return to the result page
 * and its promo card. The second test recreates the booster mid-animation and checks that the game
 * is launched exactly once.
 */
package com.vellaria.speed.booster.ui.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.HomeCard;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A package flagged as a game is listed; a plain app is added and removed again; tapping the game
 * boosts it and starts its launch intent, and the return opens the result page; the tutorial pins a shortcut that opens the game box.
 * A boost that the screen's turn recreates still launches the game once.
 */
@RunWith(RobolectricTestRunner.class)
public class GameBoxTest {

    /**
     * Installed with the game flag, so it is listed without being added.
     */
    private static final String GAME = "com.example.race";
    /**
     * Installed with no flags, so it appears in the box only after it is picked in the add dialog.
     */
    private static final String NOTES = "com.example.notes";

    @Test
    public void findsAddsBoostsAndPinsGames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        install(app, GAME, "Race", ApplicationInfo.FLAG_IS_GAME);
        install(app, NOTES, "Notes", 0);
        // Lets the shortcut manager accept pin requests, so the tutorial's checked box can pin a
        // shortcut.
        shadowOf(app.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(true);

        ActivityController<GameBoxActivity> boxController = Robolectric.buildActivity(GameBoxActivity.class,
                HomeCard.tap(R.id.btn_game, GameBoxActivity.class)).setup();
        GameBoxActivity box = boxController.get();
        RecyclerView games = box.findViewById(R.id.recycler_view);
        // The games and the add tile.
        HomeCard.waitFor(() -> games.getAdapter().getItemCount() == 2);

        // First visit: the tutorial pins a shortcut to the box.
        View tutorial = dialog(box, GameBoxTutorialDialog.class).getView();
        ((CheckBox) tutorial.findViewById(R.id.btn_shortcut)).setChecked(true);
        tutorial.findViewById(R.id.btn_start).performClick();
        // Pressing start with the box checked must leave exactly one pinned shortcut.
        List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        Intent shortcut = pinned.get(0).getIntent();
        assertEquals(GameBoxActivity.class.getName(), shortcut.getComponent().getClassName());
        // An activity built from the shortcut's own intent must report isFromNotification as true.
        assertTrue(Robolectric.buildActivity(GameBoxActivity.class, shortcut).setup().get().isFromNotification());

        // The first pick adds Notes, raising the count from 2 to 3 (game, Notes, add tile); the
        // second pick of the same label removes it, back to 2.
        pickInAddDialog(box, games, "Notes");
        HomeCard.waitFor(() -> games.getAdapter().getItemCount() == 3);
        pickInAddDialog(box, games, "Notes");
        HomeCard.waitFor(() -> games.getAdapter().getItemCount() == 2);

        // Boost: the fly-in plays, then the game's launch intent is started.
        HomeCard.row(games, 0).performClick();
        // The row's click only records the booster's intent on the box; the test builds the
        // activity from that intent.
        GameBoosterActivity booster = Robolectric.buildActivity(GameBoosterActivity.class,
                shadowOf(box).getNextStartedActivity()).setup().get();
        // At most 20 steps of 500 ms, 10 s of looper time, for the animation to end and the
        // booster to finish itself.
        for (int i = 0; i < 20 && !booster.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        Intent launched = shadowOf(booster).getNextStartedActivity();
        // The launch intent resolves to the game's package only because install registered a
        // launcher activity for it.
        assertEquals(GAME, launched.getComponent().getPackageName());
        assertTrue(booster.isFinishing());

        // Back in the box, the result page's promo card opens the store page of an app not installed.
        boxController.pause().resume();
        Intent resultPage = shadowOf(box).getNextStartedActivity();
        assertEquals(OptimzeResultActivity.class.getName(), resultPage.getComponent().getClassName());
        OptimzeResultActivity result = Robolectric.buildActivity(OptimzeResultActivity.class, resultPage).setup().get();
        HomeCard.idle();
        // The promo card must start a store link carrying the expected package id and referrer.
        result.findViewById(R.id.promo_card).performClick();
        assertEquals("market://details?id=com.vellaria.applock.privacy.guard&referrer=utm_source%3Dcooler_result",
                shadowOf(result).getNextStartedActivity().getDataString());
    }

    @Test
    public void turningTheScreenDuringTheBoostLaunchesTheGameOnce() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        install(app, GAME, "Race", ApplicationInfo.FLAG_IS_GAME);
        GameBoxActivity box = Robolectric.buildActivity(GameBoxActivity.class,
                HomeCard.tap(R.id.btn_game, GameBoxActivity.class)).setup().get();
        RecyclerView games = box.findViewById(R.id.recycler_view);
        HomeCard.waitFor(() -> games.getAdapter().getItemCount() == 2);
        HomeCard.row(games, 0).performClick();
        ActivityController<GameBoosterActivity> booster = Robolectric.buildActivity(GameBoosterActivity.class,
                shadowOf(box).getNextStartedActivity()).setup();
        // Turned while the game's name animates, just before the launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        // Recreated while the animation is still running; the loop then gives the new instance up
        // to 10 s of looper time to finish.
        booster.recreate();
        for (int i = 0; i < 20 && !booster.get().isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // The first start recorded for the application must be the game, and a second read
        // returning null shows it was launched only once.
        assertEquals(GAME, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /**
     * Opens the add dialog from the add tile, taps the app's row and confirms.
     */
    private static void pickInAddDialog(GameBoxActivity box, RecyclerView games, String label) throws Exception {
        // The add tile is the last row of the games list.
        HomeCard.row(games, games.getAdapter().getItemCount() - 1).performClick();
        HomeCard.idle();
        View dialog = dialog(box, AddGameAndAppFragment.class).getView();
        RecyclerView apps = dialog.findViewById(R.id.app_list);
        // The dialog's list may have no adapter until its apps have loaded, so the wait checks for
        // an adapter before counting two entries.
        HomeCard.waitFor(() -> apps.getAdapter() != null && apps.getAdapter().getItemCount() == 2);
        AppListAdapter adapter = (AppListAdapter) apps.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every row whose name equals the label is tapped, so the label is expected to match a
            // single row.
            if (label.equals(adapter.getItems().get(i).getName())) {
                HomeCard.row(apps, i).performClick();
            }
        }
        dialog.findViewById(R.id.confirm_button).performClick();
        HomeCard.idle();
    }

    /**
     * Returns the first fragment in the activity's fragment manager that is an instance of the
     * type, or fails the test naming the type.
     */
    private static Fragment dialog(GameBoxActivity box, Class<?> type) {
        for (Fragment fragment : box.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /**
     * Installs the package, then adds an activity named after it with a MAIN/LAUNCHER filter; the
     * activity is added before its filter, and it is what the package's launch intent resolves to.
     */
    private static void install(Context context, String packageName, String label, int flags) {
        PackageInfo info = HomeCard.app(packageName);
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(context.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, filter);
    }
}
