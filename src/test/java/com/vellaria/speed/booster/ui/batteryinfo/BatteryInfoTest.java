/*
 * Drives the battery details screen as a user reaches it, through the home battery card's details
 * button via HomeCard.tap, and reads its list as title and value rows. The first test sends a
 * sticky battery broadcast before the screen opens and polls the list until the temperature row
 * matches. It then changes the temperature unit setting and polls again for the converted value.
 * The second test withholds usage access, follows the permission dialog to the system settings
 * page, grants access in the shadow app-ops service and checks which screens were started.
 */
package com.vellaria.speed.booster.ui.batteryinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.ui.HomeCard;
import com.vellaria.speed.booster.ui.battery.BatteryAnalyzeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The battery details, opened by the home battery card's Details, show the sticky battery
 * broadcast the run sends, and follow the temperature unit the settings pick at the next poll.
 * Analyze asks for usage access first and opens the battery analyzer once it is granted.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryInfoTest {

    /**
     * Maps each row's title text to its value text over every adapter position, laying each row
     * out with HomeCard.row; if two rows share a title, the later row's value wins.
     */
    private static Map<String, String> rows(RecyclerView list) {
        Map<String, String> rows = new HashMap<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = HomeCard.row(list, i);
            rows.put(((TextView) row.findViewById(R.id.tv_title)).getText().toString(),
                    ((TextView) row.findViewById(R.id.tv_desc)).getText().toString());
        }
        return rows;
    }

    /**
     * Advances the main looper in 100 ms steps, with a 10 ms real sleep between them for work on
     * other threads, until the titled row shows the value or 100 rounds pass; it returns the rows
     * either way, so a timeout surfaces as a failed assertion in the caller.
     */
    private static Map<String, String> idleUntil(RecyclerView list, String title, String value) throws InterruptedException {
        for (int i = 0; i < 100 && !value.equals(rows(list).get(title)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return rows(list);
    }

    @Test
    public void showsTheBroadcastInCelsiusThenFahrenheit() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // Sent before the screen exists; being sticky, the broadcast stays available when the
        // screen opens. Temperature is in tenths of a degree, so 317 is 31.7, expected as 32°C,
        // and the voltage of 4213 mV is expected as 4.2V.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 317).putExtra(BatteryManager.EXTRA_VOLTAGE, 4213)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB));

        BatteryInfoActivity screen = Robolectric.buildActivity(BatteryInfoActivity.class,
                HomeCard.tap(R.id.btn_bat_detail, BatteryInfoActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The other rows are read from the snapshot taken once the temperature row reads 32°C.
        Map<String, String> rows = idleUntil(list, context.getString(R.string.temperature), "32\u00B0C");
        assertEquals("Good", rows.get(context.getString(R.string.health_status)));
        assertEquals("32\u00B0C", rows.get(context.getString(R.string.temperature)));
        assertEquals("45%", rows.get(context.getString(R.string.current_capacity)));
        assertEquals("4.2V", rows.get(context.getString(R.string.voltage)));
        assertEquals("Charging", rows.get(context.getString(R.string.battery_status)));

        // Unit 1 gives Fahrenheit, as the next check shows: 31.7 × 9 / 5 + 32 = 89.06, expected as
        // 89°F. The screen shows it only after a later poll, hence the second wait.
        AppSettings.setTemperatureUnit(context, 1);
        rows = idleUntil(list, context.getString(R.string.temperature), "89\u00B0F");
        assertEquals("89\u00B0F", rows.get(context.getString(R.string.temperature)));
    }

    @Test
    public void analyzeOpensTheBatteryAnalyzerOnceUsageAccessIsGranted() {
        Context context = RuntimeEnvironment.getApplication();
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        // MODE_DEFAULT leaves usage access ungranted, so Analyze must first show the permission
        // dialog instead of the analyzer.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(),
                AppOpsManager.MODE_DEFAULT);
        BatteryInfoActivity screen = Robolectric.buildActivity(BatteryInfoActivity.class,
                HomeCard.tap(R.id.btn_bat_detail, BatteryInfoActivity.class)).setup().get();

        screen.findViewById(R.id.btn_check_draing_app).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's first entry starts the usage access settings page; access is then granted
        // behind it, as the user would on that page, and idling lets the screen see the change.
        screen.getSupportFragmentManager().findFragmentByTag("").getView().findViewById(R.id.rl_permit1).performClick();
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        shadowOf(Looper.getMainLooper()).idle();

        // Newest first: the analyzer, after the settings page that the dialog opened.
        List<String> started = HomeCard.startedScreens(screen);
        // The analyzer must come first in the list, and the settings page must appear somewhere in
        // it.
        assertEquals(BatteryAnalyzeActivity.class.getName(), started.get(0));
        assertTrue(started.contains(Settings.ACTION_USAGE_ACCESS_SETTINGS));
    }
}
