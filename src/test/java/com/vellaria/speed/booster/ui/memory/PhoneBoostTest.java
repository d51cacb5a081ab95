/*
 * Tests the memory boost screen. runApps grants usage access, installs packages and records their
 * usage stats. CleanMemoryActivity is opened with the intent the home boost card produces, and its
 * list must hold the used apps without the system one. The first boost tap shows an accessibility
 * tip; once ENABLED_ACCESSIBILITY_SERVICES names the service, the next tap starts it with
 * ACTION_STOP_APP and the picked packages. SettingsApp.forceStopAll then takes the service's part,
 * and the result screen and phone_booster flag are checked, with the SettingsApp.Window shadow
 * installed for the whole class.
 */
package com.vellaria.speed.booster.ui.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.FeatureFlags;
import com.vellaria.speed.booster.service.AppAccessibilityService;
import com.vellaria.speed.booster.service.SettingsApp;
import com.vellaria.speed.booster.ui.HomeCard;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.Arrays;

/**
 * From the home screen's boost card: the apps the run reports as used are listed, and boost hands
 * the picked ones to the accessibility service, which stops them in Settings and ends on the
 * result page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SettingsApp.Window.class)
public class PhoneBoostTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Installs the apps and reports them as used in the last hour, the first most recently.
     */
    public static void runApps(Context context, String... packages) {
        // Usage access is granted first, so the screen can read the stats added below.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        long now = System.currentTimeMillis();
        for (int i = 0; i < packages.length; i++) {
            PackageInfo info = HomeCard.app(packages[i]);
            // A name ending in "system", such as com.example.system, is installed as a system app
            // and should not be listed.
            info.applicationInfo.flags = packages[i].endsWith("system") ? ApplicationInfo.FLAG_SYSTEM : 0;
            // The label is the last segment of the package name, so com.example.maps lists as
            // "maps".
            info.applicationInfo.nonLocalizedLabel = packages[i].substring(packages[i].lastIndexOf('.') + 1);
            shadowOf(context.getPackageManager()).installPackage(info);
            // Each app's stats span the last hour, with last use i + 1 minutes ago: the first
            // argument 1 minute ago, the second 2, so argument order is recency order.
            shadowOf(context.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                    ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(packages[i])
                            .setFirstTimeStamp(now - 3_600_000).setLastTimeStamp(now).setLastTimeUsed(now - 60_000 * (i + 1)).build());
        }
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void boostStopsThePickedAppsInSettingsAndEndsOnTheResult() throws InterruptedException {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 GiB total and 1 GiB free: the 75% asserted below is 3 of 4 GiB in use.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf(context.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // Three apps, one of them flagged system, so two rows are expected.
        runApps(context, "com.example.maps", "com.example.chat", "com.example.system");

        CleanMemoryActivity screen = Robolectric.buildActivity(CleanMemoryActivity.class,
                HomeCard.tap(R.id.btn_running_app, CleanMemoryActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The list fills after the activity is set up; wait until it holds the two user apps.
        HomeCard.waitFor(() -> list.getAdapter().getItemCount() == 2);

        // RAM from the system; the apps from usage stats, which carry no processes to measure.
        assertEquals("75%", text(screen.getWindow().getDecorView(), R.id.tv_percent));
        assertEquals(Arrays.asList("maps", "0B", "chat", "0B"), Arrays.asList(
                text(HomeCard.row(list, 0), R.id.tv_app_name), text(HomeCard.row(list, 0), R.id.tv_size),
                text(HomeCard.row(list, 1), R.id.tv_app_name), text(HomeCard.row(list, 1), R.id.tv_size)));

        // Without the service the user is asked to turn it on; once on, boost hands it both apps.
        screen.findViewById(R.id.btn_got_it).performClick();
        HomeCard.idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().findFragmentByTag("accessibility_tip") instanceof AccessibilityTipDialog);
        // With the service's component listed as enabled, the same tap no longer shows the tip and
        // starts the service instead.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                AppAccessibilityService.SERVICE_COMPONENT_ID);
        screen.findViewById(R.id.btn_got_it).performClick();
        // Other services may have been started first, so drain the queue until the stop request;
        // an empty queue returns null and the loop then throws.
        Intent stop = shadowOf(screen).getNextStartedService();
        while (!AppAccessibilityService.ACTION_STOP_APP.equals(stop.getAction())) {
            stop = shadowOf(screen).getNextStartedService();
        }
        // Both picked apps are passed in list order, maps before chat.
        assertEquals(Arrays.asList("com.example.maps", "com.example.chat"), stop.getStringArrayListExtra(AppAccessibilityService.EXTRA_PACKAGES));

        // forceStopAll takes the stop request and the count of 2 apps; the intent it returns must
        // open the result screen.
        Intent result = SettingsApp.forceStopAll(stop, 2);
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(FeatureFlags.isEnabled("phone_booster"));
    }
}
