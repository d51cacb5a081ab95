package com.vellaria.speed.booster.ui.battery;

import static com.vellaria.speed.booster.ui.memory.PhoneBoostTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.model.BatteryUsageModel;
import com.vellaria.speed.booster.ui.HomeCard;
import com.vellaria.speed.booster.ui.common.OptimizeResultFragment;
import com.vellaria.speed.booster.ui.memory.PhoneBoostTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * From the home screen's battery card: the charge and the apps the run reports as used, with their
 * process times; their usage dialog closes when the screen's turn recreates it; saving runs the
 * optimize animation over the picked apps and ends on the result.
 * The usage dialog ranks apps by their share of the process time.
 */
@RunWith(RobolectricTestRunner.class)
public class BatterySaverTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void saverListsTheAppsAndOptimizesToTheResult() throws InterruptedException {
        PhoneBoostTest.runApps(context, "com.example.camera", "com.example.radio");
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100));

        ActivityController<BatteryAnalyzeActivity> controller = Robolectric.buildActivity(BatteryAnalyzeActivity.class,
                HomeCard.tap(R.id.ly_battery, BatteryAnalyzeActivity.class)).setup();
        BatteryAnalyzeActivity saver = controller.get();
        RecyclerView list = saver.findViewById(R.id.recycler_view);
        // The scan lasts at least 4 s.
        HomeCard.waitFor(() -> list.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertEquals("40%", text(saver.getWindow().getDecorView(), R.id.tv_percent));
        // Usage stats carry no processes, so each app shows no process time.
        assertEquals(Arrays.asList("camera", "0s", "radio", "0s"), Arrays.asList(
                text(HomeCard.row(list, 0), R.id.tv_title), text(HomeCard.row(list, 0), R.id.tv_desc),
                text(HomeCard.row(list, 1), R.id.tv_title), text(HomeCard.row(list, 1), R.id.tv_desc)));

        // The usage dialog, recreated with the screen, has lost its apps and closes.
        saver.findViewById(R.id.ly_running_app_num).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        saver = controller.get();
        assertEquals(null, saver.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().findFragmentByTag(""));

        // The service is off: the optimize animation runs over both apps, then the result shows.
        saver.findViewById(R.id.btn_save).performClick();
        for (int i = 0; i < 50 && !(saver.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OptimizeResultFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(saver.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OptimizeResultFragment);
    }

    @Test
    public void usageDialogRanksAppsByShareOfProcessTime() {
        List<BatteryUsageModel> apps = Arrays.asList(new BatteryUsageModel("com.example.mail", "mail"),
                new BatteryUsageModel("com.example.game", "game"), new BatteryUsageModel("com.example.news", "news"));
        apps.get(0).setProcessTime(20_000);
        apps.get(1).setProcessTime(150_000);
        apps.get(2).setProcessTime(30_000);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BatteryUsageDialog.showBatteryUsage(host.getSupportFragmentManager(), apps);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = host.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("game", "75.0%", "news", "15.0%", "mail", "10.0%"), Arrays.asList(
                text(HomeCard.row(list, 0), R.id.tv_name), text(HomeCard.row(list, 0), R.id.tv_percent),
                text(HomeCard.row(list, 1), R.id.tv_name), text(HomeCard.row(list, 1), R.id.tv_percent),
                text(HomeCard.row(list, 2), R.id.tv_name), text(HomeCard.row(list, 2), R.id.tv_percent)));
    }
}
