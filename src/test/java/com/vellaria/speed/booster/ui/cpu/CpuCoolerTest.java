/*
 * Walks the CPU cooler from the home screen's CPU card to the result page, with SettingsApp.Window
 * installed as a shadow on the class. PhoneBoostTest.runApps makes two packages appear as used, a
 * sticky ACTION_BATTERY_CHANGED supplies the temperature, and secure settings list the
 * accessibility service as enabled, all before HomeActivity is built. The test then follows the
 * started-activity and started-service intents by hand: the card's click is replayed into
 * CpuOptizedActivity, and the cool-down's stop-app service intent is passed to
 * SettingsApp.forceStopAll, whose returned intent is expected to open the result page.
 */
package com.vellaria.speed.booster.ui.cpu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.FeatureFlags;
import com.vellaria.speed.booster.databinding.ScanCpuBinding;
import com.vellaria.speed.booster.service.AppAccessibilityService;
import com.vellaria.speed.booster.service.SettingsApp;
import com.vellaria.speed.booster.ui.HomeCard;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.ui.main.HomeActivity;
import com.vellaria.speed.booster.ui.memory.PhoneBoostTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

/**
 * From the home screen's CPU card: the cooler scans the apps the run reports as used, lists them
 * under the battery's temperature, and cools them through the accessibility service, ending on
 * the result page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SettingsApp.Window.class)
public class CpuCoolerTest {

    /**
     * Used to seed the run apps, the battery broadcast and the secure settings.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void coolerScansCoolsThroughSettingsAndEndsOnTheResult() throws InterruptedException {
        PhoneBoostTest.runApps(context, "com.example.game", "com.example.video");
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 395 becomes the "39.5" checked
        // below; being sticky, it reaches receivers that register later.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 395));
        // Lists the app's own accessibility service as the enabled one.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                AppAccessibilityService.SERVICE_COMPONENT_ID);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        // Three seconds of looper time let the home fragments attach, so that the CPU info child
        // fragment's view can be clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        home.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().findFragmentById(R.id.container_cpu_info).getView().performClick();
        CpuOptizedActivity cooler = Robolectric.buildActivity(CpuOptizedActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = cooler.findViewById(R.id.recycler_view);
        // One row for each of the two run apps.
        HomeCard.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The scan lasts at least 4 s; then the overlay goes and the list stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The "scanning" overlay fragment has been removed by now.
        assertNull(cooler.getSupportFragmentManager().findFragmentByTag("scanning"));

        assertEquals("39.5", ((TextView) cooler.findViewById(R.id.tv_temp)).getText().toString());
        assertEquals(Arrays.asList("game", "video"), Arrays.asList(
                PhoneBoostTest.text(HomeCard.row(list, 0), R.id.tv_app_name), PhoneBoostTest.text(HomeCard.row(list, 1), R.id.tv_app_name)));

        // The flag is off before the cool-down and on only after forceStopAll has run.
        assertFalse(FeatureFlags.isEnabled("cpu_cooler"));
        CpuFragment apps = (CpuFragment) cooler.getSupportFragmentManager().findFragmentById(R.id.container);
        ((ScanCpuBinding) DataBindingUtil.getBinding(apps.getView())).btnCoolDown.performClick();
        Intent stop = shadowOf(cooler).getNextStartedService();
        // Skips any other services the screen started until it reaches the stop-app intent.
        while (!AppAccessibilityService.ACTION_STOP_APP.equals(stop.getAction())) {
            stop = shadowOf(cooler).getNextStartedService();
        }
        // The cooler marks its stop request with optimize type 1.
        assertEquals(1, stop.getIntExtra(AppAccessibilityService.EXTRA_OPTIMIZE_TYPE, -1));
        Intent result = SettingsApp.forceStopAll(stop, 2);
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(FeatureFlags.isEnabled("cpu_cooler"));
    }
}
