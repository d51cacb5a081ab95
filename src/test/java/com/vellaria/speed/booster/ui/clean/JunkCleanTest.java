/*
 * Two tests of the junk clean screen, each opened through HomeCard.tap with usage access,
 * all-files access and an emulated external volume granted before every test. The first writes
 * files of known size under external storage and lets the scan finish. It then unticks one file
 * and checks which files the clean deletes and the size the result page shows. The second gives
 * two installed apps a cache through the AppCaches shadow and follows the ticked caches into the
 * accessibility service and SettingsApp.
 */
package com.vellaria.speed.booster.ui.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.service.AppAccessibilityService;
import com.vellaria.speed.booster.service.SettingsApp;
import com.vellaria.speed.booster.ui.HomeCard;
import com.vellaria.speed.booster.ui.common.OptimizeResultFragment;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.util.SizeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStorageStatsManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * From the home clean card: the junk the run leaves in external storage is listed by section with
 * its size; clean deletes the ticked files the code allows and the result page shows the size.
 * Ticked app caches go to the accessibility service, which clears them in Settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class JunkCleanTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Creates the parent folders first, then writes zero bytes, so the file length equals the
     * count.
     */
    private static File write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    private static void idle(int seconds) throws InterruptedException {
        // Each step sleeps 10 ms for background threads and moves the looper 100 ms, so idle(4)
        // advances the looper 4 s.
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Name and size of each row the list shows, in order.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Reads the attached children, not the adapter, so section rows appear too. The tall
        // h1600dp screen lets every row attach.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_size)).getText());
        }
        return rows;
    }

    @Before
    public void grantAccess() {
        // Usage access and all-files access are allowed for this app's uid, and the emulated
        // volume provides the external storage directory the first test writes into.
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowEnvironment.addExternalDir("emulated");
    }

    @Test
    public void cleanCardListsTheJunkAndCleansTheTickedFiles() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File log = write(new File(root, "Download/app.log"), 3000);
        File keptLog = write(new File(root, "Download/keep.log"), 1000);
        File tmp = write(new File(root, "Download/session.tmp"), 2000);
        File empty = new File(root, "Empty");
        empty.mkdirs();
        File cached = write(new File(root, "Pictures/cache/img.cache"), 4000);
        File apk = write(new File(root, "Download/old.apk"), 5000);
        PackageInfo apkInfo = HomeCard.app("com.example.old");
        // Registering archive info lets old.apk parse as a package, which is how it ends up in the
        // obsolete APK section.
        shadowOf(context.getPackageManager()).setPackageArchiveInfo(apk.getPath(), apkInfo);

        CleanActivity clean = Robolectric.buildActivity(CleanActivity.class,
                HomeCard.tap(R.id.btn_clean, CleanActivity.class)).setup().get();
        // Four seconds of looper time let the scan run out and dismiss its overlay.
        idle(4);

        // The scan overlay is gone; temp files and obsolete APKs are open, sorted as found.
        assertEquals(null, clean.getSupportFragmentManager().findFragmentByTag("scanning"));
        RecyclerView list = clean.findViewById(R.id.recycler_view);
        List<String> shown = rows(list);
        // The temporary files section adds app.log 3000, keep.log 1000, session.tmp 2000, Empty 0
        // and the cache folder 4000 to make 10000. The obsolete APK section holds only old.apk's
        // 5000.
        assertTrue(shown.toString(), shown.contains(context.getString(R.string.temporary_files) + " " + SizeFormatter.format(10000)));
        assertTrue(shown.toString(), shown.contains(context.getString(R.string.obsolete_apk) + " " + SizeFormatter.format(5000)));
        String[] names = {"app.log", "keep.log", "session.tmp", "Empty", "cache", "old.apk"};
        long[] sizes = {3000, 1000, 2000, 0, 4000, 5000};
        // Each file or folder also shows as its own row, with Empty at size 0 and the cache folder
        // at 4000.
        for (int i = 0; i < names.length; i++) {
            String row = names[i] + " " + SizeFormatter.format(sizes[i]);
            assertTrue(row + " in " + shown, shown.contains(row));
        }

        // Untick keep.log, then clean the rest: 14000 bytes.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("keep.log".contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) {
                row.findViewById(R.id.iv_check).performClick();
            }
        }
        TextView button = clean.findViewById(R.id.btn_clean);
        // The button label follows the ticked total: 15000 minus keep.log's 1000 is 14000.
        assertEquals(context.getString(R.string.clean_junk_format, SizeFormatter.formatSize(14000).value
                + SizeFormatter.formatSize(14000).unit), button.getText().toString());
        button.performClick();
        // Nine seconds cover the deletion and the animation that leads to the result fragment.
        idle(9);

        // Only apk, log, cache and thumb files and empty folders go; the .tmp file stays.
        assertFalse(log.exists());
        assertFalse(empty.exists());
        assertFalse(cached.exists());
        assertFalse(apk.exists());
        assertTrue(keptLog.exists());
        assertTrue(tmp.exists());
        // The result title shows the 14000 ticked bytes.
        Fragment result = clean.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(result instanceof OptimizeResultFragment);
        assertEquals(SizeFormatter.format(14000), ((TextView) result.getView().findViewById(R.id.tv_result_title)).getText().toString());
        assertEquals(context.getString(R.string.clean_result_title), ((TextView) result.getView().findViewById(R.id.tv_result_desc)).getText().toString());
    }

    /**
     * Hands each installed app, by uid, a cache of (uid - 10000) KB.
     */
    @Implements(StorageStatsManager.class)
    public static class AppCaches extends ShadowStorageStatsManager {
        @Implementation
        protected StorageStats queryStatsForUid(UUID storageUuid, int uid) {
            StorageStats stats = new StorageStats();
            // uid 10001 gives 1024 bytes and uid 10002 gives 2048, while a uid below 10000 would
            // give a negative size.
            stats.cacheBytes = (uid - 10000) * 1024L;
            return stats;
        }
    }

    @Test
    @Config(shadows = {AppCaches.class, SettingsApp.Window.class})
    public void tickedAppCachesAreClearedInSettingsAndEndOnTheResult() throws Exception {
        String[] apps = {"com.example.maps", "com.example.chat"};
        for (int i = 0; i < apps.length; i++) {
            PackageInfo info = HomeCard.app(apps[i]);
            // Through AppCaches, uids 10001 and 10002 give maps 1 KB and chat 2 KB of cache, 3072
            // bytes in all.
            info.applicationInfo.uid = 10001 + i;
            shadowOf(context.getPackageManager()).installPackage(info);
            ResolveInfo launcher = new ResolveInfo();
            launcher.activityInfo = new ActivityInfo();
            launcher.activityInfo.packageName = apps[i];
            launcher.activityInfo.name = apps[i] + ".Main";
            shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
        }
        // Enabled before the screen is built, so the clean sees the service as on from the start.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                AppAccessibilityService.SERVICE_COMPONENT_ID);

        CleanActivity clean = Robolectric.buildActivity(CleanActivity.class,
                HomeCard.tap(R.id.btn_clean, CleanActivity.class)).setup().get();
        idle(4);
        RecyclerView list = clean.findViewById(R.id.recycler_view);
        List<String> shown = rows(list);
        assertTrue(shown.toString(), shown.contains(context.getString(R.string.cache_junk) + " " + SizeFormatter.format(3072)));
        // Tick the cache section: both apps go to the service, the larger cache first.
        HomeCard.row(list, 0).findViewById(R.id.iv_check).performClick();
        // Row 0 is the cache section, whose tick covers both apps; clean then sends them to the
        // service.
        clean.findViewById(R.id.btn_clean).performClick();
        Intent clear = shadowOf(clean).getNextStartedService();
        // Other services may start first, so started services are skipped until the clear-cache
        // action. Chat's 2048 bytes put it ahead of maps.
        while (!AppAccessibilityService.ACTION_CLEAR_CACHE.equals(clear.getAction())) {
            clear = shadowOf(clean).getNextStartedService();
        }
        assertEquals(Arrays.asList("com.example.chat", "com.example.maps"), clear.getStringArrayListExtra(AppAccessibilityService.EXTRA_PACKAGES));

        List<String> opened = new ArrayList<>();
        // With the SettingsApp.Window shadow, clearCacheAll returns the screens it opened: each
        // app's details page by package: URI, then the result activity.
        for (Intent screen : SettingsApp.clearCacheAll(clear, 2)) {
            opened.add(screen.getComponent() != null ? screen.getComponent().getClassName() : screen.getDataString());
        }
        assertEquals(Arrays.asList("package:com.example.chat", "package:com.example.maps", OptimzeResultActivity.class.getName()), opened);
        // Running queued tasks lets the clean screen finish once the result activity has been
        // started.
        HomeCard.idle();
        assertTrue(clean.isFinishing());
    }
}
