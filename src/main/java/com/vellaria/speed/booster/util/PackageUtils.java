/*
 * Device and app helpers for the booster screens: RAM figures from ActivityManager, CPU time from
 * /proc, storage totals, install checks, uninstall intents, speed text and an app backup.
 * toAppItem is the heavy path: it looks the package up, copies the APK with copyFile and renders
 * the icon through toBitmap into a PNG. It then builds an AppItem marked installed and backed up.
 * All members are static and keep no state between calls.
 */
package com.vellaria.speed.booster.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import androidx.core.content.ContextCompat;
import androidx.core.os.EnvironmentCompat;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.FeatureFlags;
import com.vellaria.speed.booster.model.AppItem;
import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.model.StorageInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public class PackageUtils {

    /**
     * Linux counts process times in ticks of USER_HZ, which is 100 per second on Android.
     */
    private static final long CLOCK_TICKS_PER_SECOND = 100L;

    /**
     * Total RAM in bytes as the kernel reports it.
     */
    public static long getTotalMemory(Context context) {
        return readMemoryInfo(context).totalMem;
    }

    /**
     * RAM in bytes the system considers free or cheaply reclaimable.
     */
    public static long getAvailableMemory(Context context) {
        return readMemoryInfo(context).availMem;
    }

    private static ActivityManager.MemoryInfo readMemoryInfo(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the object passed to it, and each call takes a fresh snapshot, so
        // totals and available memory read by two separate calls come from different moments.
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    /**
     * CPU time the process has used so far, user plus system, in milliseconds. Reads
     * /proc/[pid]/stat and gives 0 when that can't be read, as for other apps' processes on newer
     * Android versions.
     */
    public static long getProcessTime(int pid) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/stat"))) {
            String line = reader.readLine();
            if (line == null) {
                return 0L;
            }
            // The command name in parentheses may hold spaces, so fields are counted after its
            // closing parenthesis: state is field 3, utime field 14 and stime field 15.
            String[] fields = line.substring(line.lastIndexOf(')') + 2).split(" ");
            long ticks = Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
            // Multiplying before dividing keeps whole ticks exact: 250 user plus 50 system ticks
            // give 300 * 1000 / 100 = 3000 ms.
            return ticks * 1000L / CLOCK_TICKS_PER_SECOND;
        } catch (Exception e) {
            // A vanished process, a short line or a field that isn't a number all end here and
            // give 0.
            return 0L;
        }
    }

    /**
     * Total and free bytes of the data partition, where apps are installed.
     */
    public static StorageInfo getInternalStorage() {
        return new StorageInfo(StorageUtils.getDataTotalSize(), StorageUtils.getDataAvailableSize());
    }

    /**
     * Total and free bytes of a removable volume such as an SD card, or null when none is
     * mounted.
     */
    public static StorageInfo getExternalStorage(Context context) {
        File[] dirs = ContextCompat.getExternalFilesDirs(context, null);
        // The first entry is the primary (emulated) storage; removable volumes follow it.
        for (int i = 1; i < dirs.length; i++) {
            File dir = dirs[i];
            // Entries can be null for a volume that isn't available. Only a mounted volume is
            // measured, and the first one found is used.
            if (dir != null && Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(dir))) {
                return readStorage(dir);
            }
        }
        return null;
    }

    private static StorageInfo readStorage(File path) {
        StatFs statFs = new StatFs(path.getPath());
        // StatFs reports on the whole volume that holds the path, not on the folder itself.
        return new StorageInfo(statFs.getTotalBytes(), statFs.getAvailableBytes());
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra data, because only whether the lookup succeeds matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Asks the system to uninstall the package; the user confirms in the system dialog.
     */
    public static void uninstallApp(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
        // NEW_TASK lets a context that isn't an activity, such as the application, open the
        // dialog.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * One system uninstall dialog per package; they stack, the last package on top.
     */
    public static void uninstallApps(Activity activity, List<String> packageNames) {
        for (String packageName : packageNames) {
            // The activity starts these in its own task, so no NEW_TASK flag is needed.
            activity.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
        }
    }

    /**
     * Bytes per second as text, such as "1.50MB/s".
     */
    public static String formatSpeed(long bytesPerSecond) {
        return SizeFormatter.format(bytesPerSecond) + "/s";
    }

    /**
     * Backs the app up: copies its APK and saves its icon as PNG into the backup folder
     * (FeatureFlags.getPath()), named after package and version, and describes the copy. Throws
     * when the app is gone or the files can't be written.
     */
    public static AppItem toAppItem(InstalledAppModel app) throws IOException, PackageManager.NameNotFoundException {
        Context context = App.getInstance();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(app.getPackageName(), 0);
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;

        File backupDir = new File(FeatureFlags.getPath());
        // An existing folder passes; mkdirs runs only when the folder is missing, and it must
        // succeed.
        if (!backupDir.isDirectory() && !backupDir.mkdirs()) {
            throw new IOException("cannot create " + backupDir);
        }
        // Files are named package_versionName, for example "com.example.app_1.2.apk" and
        // "com.example.app_1.2.png". A second backup of the same version overwrites the earlier
        // files.
        String baseName = packageInfo.packageName + "_" + packageInfo.versionName;
        File apkFile = new File(backupDir, baseName + ".apk");
        copyFile(new File(applicationInfo.sourceDir), apkFile);

        File iconFile = new File(backupDir, baseName + ".png");
        Drawable icon = applicationInfo.loadIcon(packageManager);
        try (FileOutputStream out = new FileOutputStream(iconFile)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            toBitmap(icon).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The name already held in the model wins; the system label is loaded only when that name
        // is null.
        String name = app.getAppName() != null ? app.getAppName() : applicationInfo.loadLabel(packageManager).toString();
        // The size is the length of the copied APK, and the time is the package's last update.
        AppItem item = new AppItem(name, apkFile.getPath(), iconFile.getPath(), packageInfo.packageName,
                packageInfo.versionName, apkFile.length(), packageInfo.lastUpdateTime);
        item.setApplicationInfo(applicationInfo);
        item.setInstalled(true);
        item.setBackup(true);
        return item;
    }

    private static void copyFile(File source, File target) throws IOException {
        try (FileInputStream in = new FileInputStream(source);
             FileOutputStream out = new FileOutputStream(target)) {
            // Copies in 64 KB chunks and writes only the bytes each read returned; a read of -1
            // marks the end of the source.
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * Draws the icon at its own size, at least 1 x 1 pixel.
     */
    private static Bitmap toBitmap(Drawable drawable) {
        // A bitmap-backed icon is returned as its own bitmap, with no drawing.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size, such as a plain color, report -1, so the floor of 1
        // keeps createBitmap from getting a zero or negative size.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
