package com.vellaria.speed.booster.ui.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.HomeCard;
import com.vellaria.speed.booster.ui.common.OptimizeResultFragment;
import com.vellaria.speed.booster.util.SizeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * From the home clean card: the junk the run leaves in external storage is listed by section with
 * its size; clean deletes the ticked files the code allows and the result page shows the size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class JunkCleanTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static File write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    private static void idle(int seconds) throws InterruptedException {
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
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_size)).getText());
        }
        return rows;
    }

    @Test
    public void cleanCardListsTheJunkAndCleansTheTickedFiles() throws Exception {
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowEnvironment.addExternalDir("emulated");
        File root = Environment.getExternalStorageDirectory();
        File log = write(new File(root, "Download/app.log"), 3000);
        File keptLog = write(new File(root, "Download/keep.log"), 1000);
        File tmp = write(new File(root, "Download/session.tmp"), 2000);
        File empty = new File(root, "Empty");
        empty.mkdirs();
        File cached = write(new File(root, "Pictures/cache/img.cache"), 4000);
        File apk = write(new File(root, "Download/old.apk"), 5000);
        PackageInfo apkInfo = new PackageInfo();
        apkInfo.packageName = "com.example.old";
        apkInfo.applicationInfo = new ApplicationInfo();
        apkInfo.applicationInfo.packageName = "com.example.old";
        shadowOf(context.getPackageManager()).setPackageArchiveInfo(apk.getPath(), apkInfo);

        CleanActivity clean = Robolectric.buildActivity(CleanActivity.class,
                HomeCard.tap(R.id.btn_clean, CleanActivity.class)).setup().get();
        idle(4);

        // The scan overlay is gone; temp files and obsolete APKs are open, sorted as found.
        assertEquals(null, clean.getSupportFragmentManager().findFragmentByTag("scanning"));
        RecyclerView list = clean.findViewById(R.id.recycler_view);
        List<String> shown = rows(list);
        assertTrue(shown.toString(), shown.contains(context.getString(R.string.temporary_files) + " " + SizeFormatter.format(10000)));
        assertTrue(shown.toString(), shown.contains(context.getString(R.string.obsolete_apk) + " " + SizeFormatter.format(5000)));
        String[] names = {"app.log", "keep.log", "session.tmp", "Empty", "cache", "old.apk"};
        long[] sizes = {3000, 1000, 2000, 0, 4000, 5000};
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
        assertEquals(context.getString(R.string.clean_junk_format, SizeFormatter.formatSize(14000).value
                + SizeFormatter.formatSize(14000).unit), button.getText().toString());
        button.performClick();
        idle(9);

        // Only apk, log, cache and thumb files and empty folders go; the .tmp file stays.
        assertFalse(log.exists());
        assertFalse(empty.exists());
        assertFalse(cached.exists());
        assertFalse(apk.exists());
        assertTrue(keptLog.exists());
        assertTrue(tmp.exists());
        Fragment result = clean.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(result instanceof OptimizeResultFragment);
        assertEquals(SizeFormatter.format(14000), ((TextView) result.getView().findViewById(R.id.tv_result_title)).getText().toString());
        assertEquals(context.getString(R.string.clean_result_title), ((TextView) result.getView().findViewById(R.id.tv_result_desc)).getText().toString());
    }
}
