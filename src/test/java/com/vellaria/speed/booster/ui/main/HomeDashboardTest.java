/*
 * Checks the home screen's monitor fragment, nested inside the home fragment, against device
 * values set through Robolectric shadows: memory info, StatFs stats for the data directory, a
 * sticky battery broadcast and installed packages. The first test waits for the app count, which
 * is filled in later, reads the other cards, then follows the boost card through the usage access
 * dialog to the memory cleaner. The second test follows the clean card through the all-files
 * access dialog to the cleaner. Each permission path checks the settings screen started, flips the
 * app-op in the shadow service, idles, and expects only the tool to start and the dialog to be
 * gone.
 */
package com.vellaria.speed.booster.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import org.robolectric.RuntimeEnvironment;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.model.StorageInfo;
import com.vellaria.speed.booster.ui.HomeCard;
import com.vellaria.speed.booster.ui.clean.CleanActivity;
import com.vellaria.speed.booster.ui.memory.CleanMemoryActivity;
import com.vellaria.speed.booster.util.SizeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

/**
 * The home cards show what the device reports: RAM, the data partition, the sticky battery
 * broadcast and the user apps installed; a card opens its tool only with usage access.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    /**
     * A long, so sums such as 64 * GIB are computed in long arithmetic and do not overflow int.
     */
    private static final long GIB = 1L << 30;

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The flags decide whether the package counts as a system app; each package gets a real
     * temporary file as its source path, deleted when the JVM exits.
     */
    private void installApp(String packageName, int flags) throws IOException {
        PackageInfo info = HomeCard.app(packageName);
        info.applicationInfo.flags = flags;
        File apk = File.createTempFile(packageName, ".apk");
        apk.deleteOnExit();
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /**
     * The app count is read on a background thread.
     */
    private static void idleUntil(Fragment fragment, int id, String expected) throws InterruptedException {
        // Up to 200 rounds, each a 10 ms real sleep and 100 ms of looper time; it gives up
        // silently and leaves the next assertion to fail.
        for (int i = 0; i < 200 && !expected.equals(text(fragment, id)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void cardsShowTheDeviceAndOpenToolsOnlyWithAccess() throws InterruptedException, IOException {
        // Usage access not granted yet, as on a fresh install.
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(),
                AppOpsManager.MODE_DEFAULT);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Used RAM is expected as total minus available: 4 GiB − 1 GiB = 3 GiB, checked on the
        // view model below.
        memory.totalMem = 4 * GIB;
        memory.availMem = GIB;
        shadowOf(context.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // 64 GiB with 16 GiB free, in blocks of 4096 bytes.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 << 20, 4 << 20, 4 << 20);
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 317)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        installApp("com.example.notes", 0);
        installApp("com.example.maps", 0);
        installApp("com.example.music", 0);
        // The system package is left out of the count, so the app card expects 3 of the 4
        // installed.
        installApp("com.example.system", ApplicationInfo.FLAG_SYSTEM);

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        // Three seconds of looper time, the same wait HomeCard.tap uses, before the home fragment
        // is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The monitor is a child fragment of the home fragment, held in the ly_favorite_tools
        // container.
        Fragment monitor = home.getChildFragmentManager().findFragmentById(R.id.ly_favorite_tools);

        idleUntil(monitor, R.id.tv_app_num, context.getString(R.string.running_apps_num_format, 3));
        assertEquals(context.getString(R.string.running_apps_num_format, 3), text(monitor, R.id.tv_app_num));
        assertEquals("57%", text(monitor, R.id.tv_battery));
        // 317 tenths of a degree is 31.7 °C, shown rounded as 32°C.
        assertEquals("32\u00B0C", text(monitor, R.id.tv_bat_temp));
        // From the registered stats: 16 << 20 blocks of 4096 bytes is 64 GiB, 4 << 20 free blocks
        // is 16 GiB, so 48 GiB are used and 48 / 64 gives 75%.
        assertEquals(SizeFormatter.format(48 * GIB) + "/" + SizeFormatter.format(64 * GIB), text(monitor, R.id.tv_storage_usage));
        assertEquals("75%", text(monitor, R.id.tv_storage_percent));
        // The view model's value is checked against the RAM figures, not the storage ones.
        StorageInfo ram = new ViewModelProvider(activity).get(DeviceStatusViewModel.class).getExternalStorageInfo().getValue();
        assertEquals(3 * GIB, ram.getUsed());
        assertEquals(4 * GIB, ram.total);

        // Boost needs usage access: without it the card asks for it; the dialog's entry opens the
        // system page and watches the access, and once the user turns it on the tool opens.
        monitor.getView().findViewById(R.id.btn_running_app).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = monitor.getParentFragmentManager().findFragmentByTag("");
        assertTrue(dialog instanceof PermissionRequireDialog);
        assertEquals("Go to settings", ((TextView) dialog.getView().findViewById(R.id.btn_setting)).getText().toString());
        dialog.getView().findViewById(R.id.rl_permit1).performClick();
        // startedScreens drains the started-activity queue, so the later call sees only what
        // starts after this point.
        assertTrue(HomeCard.startedScreens(activity).contains(Settings.ACTION_USAGE_ACCESS_SETTINGS));

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(CleanMemoryActivity.class.getName()), HomeCard.startedScreens(activity));
        // Once the tool has started, the dialog must have been removed.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void cleanCardOpensTheCleanerOnceAllFilesAccessIsGranted() {
        // Usage access held, all-files access not yet.
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        ShadowEnvironment.addExternalDir("sdcard");
        // MODE_IGNORED keeps all-files access denied while usage access is held, so the clean card
        // shows its permission dialog.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.getPackageName(),
                AppOpsManager.MODE_IGNORED);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Fragment monitor = activity.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().findFragmentById(R.id.ly_favorite_tools);

        monitor.getView().findViewById(R.id.btn_clean).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = monitor.getParentFragmentManager().findFragmentByTag("");
        // The second entry must start the all-files access page and nothing else.
        dialog.getView().findViewById(R.id.rl_permit2).performClick();
        assertEquals(Arrays.asList(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION), HomeCard.startedScreens(activity));

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        shadowOf(Looper.getMainLooper()).idle();
        // After the grant and an idle, the cleaner must be the only new screen and the dialog must
        // be gone.
        assertEquals(Arrays.asList(CleanActivity.class.getName()), HomeCard.startedScreens(activity));
        assertFalse(dialog.isAdded());
    }
}
