/*
 * Exercises the result page in four separate scenarios. The static start() builds the intent,
 * finishPage() replays it from the application's started-activity queue into a built activity and
 * idles, and each test then checks the follow-up card list, the back handling or the promo banner.
 * Usage and storage access are set on the AppOpsManager shadow before the page is built, because a
 * card's click depends on them. The integer passed to start() is the page type, and the card list
 * changes with it, as the counts of four and three show.
 */
package com.vellaria.speed.booster.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.HomeCard;
import com.vellaria.speed.booster.ui.battery.BatteryAnalyzeActivity;
import com.vellaria.speed.booster.ui.clean.CleanActivity;
import com.vellaria.speed.booster.ui.main.PermissionRequireDialog;
import com.vellaria.speed.booster.ui.memory.CleanMemoryActivity;
import com.vellaria.speed.booster.ui.security.SimpleCloudScanActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The finish page that the jobs open when they are done: its follow-up cards leave out the job the
 * page came from and open their tools, or first ask for the usage access that a tool needs. The
 * plain result page promotes the first app that is not installed.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultPageTest {

    /**
     * Used both to start the page and to reach the app-op, activity and package-manager shadows.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Opens the page as the accessibility service does when a job is done.
     */
    private OptimzeResultActivity finishPage(int type) {
        // Starting from the application context records the intent on the application's shadow,
        // where the next line collects it.
        OptimzeResultActivity.start(app, type, "Boost", "Optimized", "1 GB");
        OptimzeResultActivity page = Robolectric.buildActivity(OptimzeResultActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Idling lets the card list fill before a test reads it.
        HomeCard.idle();
        return page;
    }

    /**
     * Sets the GET_USAGE_STATS app op for this uid and package; the tests pass MODE_ALLOWED or
     * MODE_IGNORED.
     */
    private void allowUsageAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void followUpCardsOpenTheirTools() {
        // Storage and usage access are both allowed, so every card starts its tool directly
        // instead of asking for a permission.
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        allowUsageAccess(AppOpsManager.MODE_ALLOWED);
        // Type 14 is the large-file job's page, which leaves no card out.
        OptimzeResultActivity page = finishPage(14);
        RecyclerView cards = page.findViewById(R.id.suc_recycler_view);
        // The expected cards in list order.
        Class<?>[] tools = {CleanActivity.class, CleanMemoryActivity.class, BatteryAnalyzeActivity.class,
                SimpleCloudScanActivity.class};
        assertEquals(tools.length, cards.getAdapter().getItemCount());
        for (int i = 0; i < tools.length; i++) {
            HomeCard.row(cards, i).performClick();
            // getNextStartedActivity consumes the intent, so each loop pass reads the one its own
            // click started.
            assertEquals(tools[i].getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        }

        // The virus scan's own page offers the other three tools.
        OptimzeResultActivity scanPage = finishPage(13);
        // The scan page drops its own card, which leaves the cleaner, memory and battery cards, so
        // row 2 is the battery card.
        RecyclerView afterScan = scanPage.findViewById(R.id.suc_recycler_view);
        assertEquals(3, afterScan.getAdapter().getItemCount());
        HomeCard.row(afterScan, 2).performClick();
        assertEquals(BatteryAnalyzeActivity.class.getName(),
                shadowOf(scanPage).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backWaitsForTheFinishAnimation() throws InterruptedException {
        // Type 2 with an empty size text; only back handling is checked here.
        OptimzeResultActivity.start(app, 2, "CPU", "Optimized", "");
        ActivityController<OptimzeResultActivity> controller = Robolectric.buildActivity(OptimzeResultActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        OptimzeResultActivity page = controller.get();
        page.onBackPressed();
        // The first back press during the finish animation does not finish the page.
        assertFalse(page.isFinishing());
        // 40 rounds of a 20 ms real sleep plus 200 ms of looper time give about 8 s of simulated
        // time; at round 20 the page is paused and resumed.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (i == 20) {
                // An interstitial, if one was shown after the finish animation, has covered the page.
                controller.pause().resume();
            }
        }
        page.onBackPressed();
        // Once the animation and the pause/resume are over, back finishes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void cardWithoutUsageAccessAsksForItFirst() {
        // Usage access is refused, so a card whose tool needs it must ask first.
        allowUsageAccess(AppOpsManager.MODE_IGNORED);
        OptimzeResultActivity page = finishPage(0);
        RecyclerView cards = page.findViewById(R.id.suc_recycler_view);
        // Junk clean is left out: the first card is RAM boost.
        HomeCard.row(cards, 0).performClick();
        HomeCard.idle();
        // No tool started; the card showed a dialog instead.
        assertNull(shadowOf(page).getNextStartedActivity());
        boolean asked = false;
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            // |= keeps the flag true once any top-level fragment is a PermissionRequireDialog.
            asked |= fragment instanceof PermissionRequireDialog;
        }
        assertTrue(asked);
    }

    @Test
    public void promoCardSkipsAnInstalledApp() {
        // This package is installed so that the promo has to pass over it.
        PackageInfo appLocker = new PackageInfo();
        appLocker.packageName = "com.vellaria.applock.privacy.guard";
        shadowOf(app.getPackageManager()).installPackage(appLocker);
        // The plain page, as the game box opens it.
        OptimzeResultActivity page = Robolectric.buildActivity(OptimzeResultActivity.class,
                new Intent(app, OptimzeResultActivity.class)).setup().get();
        HomeCard.idle();
        // The plain page shows the promo banner, and its action opens the store page of a
        // different package.
        assertEquals(View.VISIBLE, page.findViewById(R.id.video_banner).getVisibility());
        page.findViewById(R.id.tv_action).performClick();
        assertEquals("market://details?id=com.litegames.solitaire&referrer=utm_source%3Dcooler_result",
                shadowOf(page).getNextStartedActivity().getDataString());
    }
}
