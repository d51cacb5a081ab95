/*
 * Tests the network monitor's per-second speeds. The system network stats service is replaced by
 * dynamic proxies whose only real answer is the counted field, TrafficStats totals are set on the
 * shadow, and RxJava's computation scheduler is swapped for a TestScheduler. Each tick therefore
 * advances the monitor's timers by exactly one second, and the rows read back are the differences
 * between successive counts. count and the TrafficStats setters must run before a tick for the
 * change to show. The scheduler handler is reset after each test because RxJavaPlugins is global.
 */
package com.vellaria.speed.booster.ui.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkStats;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.HomeCard;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * From the home speed card: the monitor lists the apps the run reports as used, and each second
 * shows the bytes NetworkStatsManager counted for their uids since the second before, with the
 * device's total from TrafficStats.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkStatsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The seconds of the monitor's timers.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * What the system's network stats service reports for all uids.
     */
    private NetworkStats counted = new NetworkStats(0, 2);

    @After
    public void resetSchedulers() {
        // Removes the computation-scheduler override so it doesn't reach other tests.
        RxJavaPlugins.reset();
    }

    /**
     * Installs the app under the given uid, the one count's entries use, and records one use at
     * lastUsed with an hour-long window before it.
     */
    private void runApp(String packageName, int uid, long lastUsed) {
        PackageInfo info = HomeCard.app(packageName);
        info.applicationInfo.uid = uid;
        info.applicationInfo.nonLocalizedLabel = packageName.substring(packageName.lastIndexOf('.') + 1);
        shadowOf(context.getPackageManager()).installPackage(info);
        shadowOf(context.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(packageName)
                        .setFirstTimeStamp(lastUsed - 3_600_000).setLastTimeStamp(lastUsed).setLastTimeUsed(lastUsed).build());
    }

    /**
     * Wi-Fi bytes so far: received and sent by the chat app's uid, then by the video app's.
     */
    private void count(long chatRx, long chatTx, long videoRx, long videoTx) {
        // Each call replaces the whole snapshot; uids 10101 and 10102 must match those given to
        // runApp for chat and video, or no row gets the bytes.
        NetworkStats stats = new NetworkStats(0, 2);
        stats.insertEntry(new NetworkStats.Entry("wlan0", 10101, 0, 0, 0, 0, 1, chatRx, 1, chatTx, 1, 0));
        stats.insertEntry(new NetworkStats.Entry("wlan0", 10102, 0, 0, 0, 0, 1, videoRx, 1, videoTx, 1, 0));
        counted = stats;
    }

    /**
     * One second passes; returns the rows then shown, as "name ↑ tx ↓ rx".
     */
    private List<String> tick(RecyclerView list) throws InterruptedException {
        // Advancing the TestScheduler fires the monitor's one-second timers on this thread; the
        // short sleeps and idles let work posted from other threads reach the main looper before
        // the rows are read.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> rows = new ArrayList<>();
        // Only the children currently laid out are read, in display order.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_app_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_tx_speed)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_rx_speed)).getText());
        }
        return rows;
    }

    @Test
    public void speedsAreTheBytesCountedInEachSecond() throws InterruptedException {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // A session whose getSummaryForAllUid returns the current counted snapshot, so each read
        // sees the latest count call; every other method returns null.
        INetworkStatsSession session = (INetworkStatsSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{INetworkStatsSession.class},
                (proxy, method, args) -> method.getName().equals("getSummaryForAllUid") ? counted : null);
        // Registered as the network stats binder, this proxy hands out that session from
        // openSessionForUsageStats, so the screen's per-uid queries end at counted.
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class,
                (INetworkStatsService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{INetworkStatsService.class},
                        (proxy, method, args) -> method.getName().equals("openSessionForUsageStats") ? session : null));
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        long now = System.currentTimeMillis();
        // Listed most recently used first.
        runApp("com.example.chat", 10101, now - 60_000);
        runApp("com.example.video", 10102, now - 120_000);
        // Baseline counts and device totals; only their later changes show as speed.
        count(10_000, 5_000, 80_000, 2_000);
        ShadowTrafficStats.setTotalTxBytes(50_000);
        ShadowTrafficStats.setTotalRxBytes(200_000);

        NetworkStatsActivity screen = Robolectric.buildActivity(NetworkStatsActivity.class,
                HomeCard.tap(R.id.btn_network, NetworkStatsActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);

        // The first second only takes the counts as they stand; nothing has moved yet.
        List<String> rows = tick(list);
        // Up to 20 more seconds until the list has rows, since loading may finish after the first
        // tick.
        for (int i = 0; i < 20 && rows.isEmpty(); i++) {
            rows = tick(list);
        }
        // Whether a "System" row stands first depends on which timer ran first.
        assertEquals(Arrays.asList("chat ↑ 0B/s ↓ 0B/s", "video ↑ 0B/s ↓ 0B/s"), rows.subList(rows.size() - 2, rows.size()));

        // Per-second deltas: chat rx 10,700 − 10,000 = 700 and tx 5,300 − 5,000 = 300; video rx
        // 80,512 − 80,000 = 512 and tx 2,128 − 2,000 = 128; device tx 50,900 − 50,000 = 900 and rx
        // 201,000 − 200,000 = 1,000.
        count(10_700, 5_300, 80_512, 2_128);
        ShadowTrafficStats.setTotalTxBytes(50_900);
        ShadowTrafficStats.setTotalRxBytes(201_000);
        rows = tick(list);
        // Rows read "name ↑ tx ↓ rx", so chat shows 300 sent and 700 received.
        assertEquals(Arrays.asList("chat ↑ 300B/s ↓ 700B/s", "video ↑ 128B/s ↓ 512B/s"), rows.subList(rows.size() - 2, rows.size()));
        // The header speeds come from the TrafficStats totals, not from the per-uid sum.
        assertEquals("↑ 900B/s", ((TextView) screen.findViewById(R.id.tv_tx_speed)).getText().toString());
        assertEquals("↓ 1000B/s", ((TextView) screen.findViewById(R.id.tv_rx_speed)).getText().toString());

        // With no app both sending and receiving, the traffic shows as the system's.
        ShadowTrafficStats.setTotalTxBytes(51_800);
        ShadowTrafficStats.setTotalRxBytes(202_000);
        // The per-uid counts stay the same, so both apps read 0B/s while the device totals rise by
        // 900 and 1,000 again; the whole list is compared, with the System row first.
        rows = tick(list);
        assertEquals(Arrays.asList("System ↑ 900B/s ↓ 1000B/s", "chat ↑ 0B/s ↓ 0B/s", "video ↑ 0B/s ↓ 0B/s"), rows);
    }
}
