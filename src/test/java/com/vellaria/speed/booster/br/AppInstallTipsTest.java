/*
 * Robolectric tests for the package receiver. Each test lays files on emulated external storage,
 * sends a package broadcast, and waits for the receiver's background work to start a tip activity.
 * It then builds that activity, checks the description mentions the name and size, and presses
 * delete. Because the receiver and the delete both run off the main thread, the helpers poll in
 * bounded loops instead of idling once.
 */
package com.vellaria.speed.booster.br;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.HomeCard;
import com.vellaria.speed.booster.ui.common.OptimzeResultActivity;
import com.vellaria.speed.booster.ui.main.InstallApkCleanTipActivity;
import com.vellaria.speed.booster.ui.main.UninstallAppTipActivity;
import com.vellaria.speed.booster.util.SizeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The receiver App registers offers, after an install, to delete the APK file the app came from,
 * and after an uninstall, to delete the folder the app left; each tip deletes it and opens the
 * result page.
 */
@RunWith(RobolectricTestRunner.class)
public class AppInstallTipsTest {

    /**
     * The application context, so sendBroadcast reaches the receiver App registered during
     * onCreate.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes size zero bytes after creating any missing parent folders, and returns the same file
     * so calls can be chained.
     */
    private static File write(File file, int size) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * The receiver works on a background thread, then starts the tip.
     */
    private Intent broadcastAndWaitForTip(String action, String packageName) throws InterruptedException {
        // Package broadcasts carry the package as a package: URI, which is where the receiver
        // reads the name from.
        context.sendBroadcast(new Intent(action, Uri.parse("package:" + packageName)));
        Intent started = null;
        // Up to 300 rounds. Each round advances the main looper 100 ms of fake time and sleeps 10
        // ms of real time for the background thread. If no tip starts within about 3 s of real
        // time, the method returns null and the caller's assertion throws.
        for (int i = 0; i < 300 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return started;
    }

    /**
     * Taps the second button of the tip (the delete one) and waits for the background delete.
     */
    private void confirmAndWait(FragmentActivity activity, File deleted) throws InterruptedException {
        // The tip's fragment sits in R.id.container; its ly_buttons row holds the buttons in
        // order.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        ((ViewGroup) fragment.getView().findViewById(R.id.ly_buttons)).getChildAt(1).performClick();
        // Polls about 3 s at most. For a folder, exists turns false only once the whole folder is
        // removed.
        for (int i = 0; i < 300 && deleted.exists(); i++) {
            Thread.sleep(10);
        }
        assertTrue(!deleted.exists());
        // Once the delete finishes, the tip must open the result page.
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OptimzeResultActivity.class.getName(), result.getComponent().getClassName());
    }

    @Test
    public void installedAppsApkIsOfferedAndDeleted() throws Exception {
        File apk = write(new File(Environment.getExternalStorageDirectory(), "Download/notes.apk"), 4096);
        // The test helper's PackageInfo for the package. A non-localized label gives a known name,
        // "Notes", to find in the text.
        PackageInfo info = HomeCard.app("com.example.notes");
        info.applicationInfo.nonLocalizedLabel = "Notes";
        // Makes parsing the APK's path return this package, so the receiver can tie the file in
        // Download to the installed app.
        shadowOf(context.getPackageManager()).setPackageArchiveInfo(apk.getPath(), info);
        // Registers the package as installed, as it would be when PACKAGE_ADDED is sent.
        shadowOf(context.getPackageManager()).installPackage(info);

        Intent tip = broadcastAndWaitForTip(Intent.ACTION_PACKAGE_ADDED, "com.example.notes");
        assertEquals(InstallApkCleanTipActivity.class.getName(), tip.getComponent().getClassName());
        FragmentActivity activity = Robolectric.buildActivity(InstallApkCleanTipActivity.class, tip).setup().get();
        String desc = ((TextView) activity.findViewById(R.id.tv_desc)).getText().toString();
        // The description doubles as the failure message, so a mismatch shows the text actually
        // displayed.
        assertTrue(desc, desc.contains("Notes") && desc.contains(SizeFormatter.format(4096)));
        confirmAndWait(activity, apk);
    }

    @Test
    public void uninstalledAppsFolderIsOfferedAndDeleted() throws Exception {
        // The leftover folder lives under Android/data, named after the removed package.
        File folder = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.gone");
        // One 3000-byte file nested two levels deep, so the folder's total, 3000, is what the tip
        // must show.
        write(new File(folder, "files/cache.dat"), 3000);

        Intent tip = broadcastAndWaitForTip(Intent.ACTION_PACKAGE_REMOVED, "com.example.gone");
        assertEquals(UninstallAppTipActivity.class.getName(), tip.getComponent().getClassName());
        FragmentActivity activity = Robolectric.buildActivity(UninstallAppTipActivity.class, tip).setup().get();
        String desc = ((TextView) activity.findViewById(R.id.tv_desc)).getText().toString();
        assertTrue(desc, desc.contains(SizeFormatter.format(3000)));
        confirmAndWait(activity, folder);
    }
}
