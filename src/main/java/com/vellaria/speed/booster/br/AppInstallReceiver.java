/*
 * Handles the package broadcasts registered through getIntentFilter. onReceive turns each one into
 * an APK-clean offer for installs and updates, or a residual-folder offer for removals. It then
 * runs the chosen task on the RxJava io scheduler while goAsync holds the broadcast open. Both
 * offers look only at external storage and, on a match, open a tip activity with the path and
 * details found.
 */
package com.vellaria.speed.booster.br;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

import com.vellaria.speed.booster.FeatureFlags;
import com.vellaria.speed.booster.model.ApkInfoModel;
import com.vellaria.speed.booster.ui.main.InstallApkCleanTipActivity;
import com.vellaria.speed.booster.ui.main.UninstallAppTipActivity;
import com.vellaria.speed.booster.util.AppInfoStore;
import com.vellaria.speed.booster.util.FileUtils;

import java.io.File;

import io.reactivex.schedulers.Schedulers;

/**
 * Watches installs, updates and removals. After an install or update it offers to delete the APK
 * file the app came from; after a removal it offers to delete the folder the app left on storage.
 */
public class AppInstallReceiver extends BroadcastReceiver {

    /**
     * The "package" scheme is required: package broadcasts carry package:NAME as their data, and a
     * filter without a scheme never matches them.
     */
    public static IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addDataScheme("package");
        return intentFilter;
    }

    /**
     * An update also sends ADDED and REMOVED with EXTRA_REPLACING set; those two are skipped so
     * that only REPLACED stands for it. The storage work runs on the io scheduler, and goAsync
     * keeps the broadcast open until it ends.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return;
        }
        // The scheme-specific part of package:com.example.app is com.example.app, the package name
        // itself.
        final String packageName = data.getSchemeSpecificPart();
        // The application context outlives the broadcast, and the background task keeps using it
        // after onReceive returns.
        final Context appContext = context.getApplicationContext();
        boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
        String action = intent.getAction();

        final Runnable task;
        if (Intent.ACTION_PACKAGE_ADDED.equals(action) && !replacing) {
            // false marks a fresh install for the tip screen; the REPLACED branch passes true.
            task = () -> offerApkClean(appContext, packageName, false);
        } else if (Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
            task = () -> offerApkClean(appContext, packageName, true);
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action) && !replacing) {
            task = () -> offerResidualClean(appContext, packageName);
        } else {
            // Any other case, such as ADDED or REMOVED sent during an update, ends here before
            // goAsync, so no pending result is left open.
            return;
        }

        final PendingResult pendingResult = goAsync();
        Schedulers.io().scheduleDirect(() -> {
            try {
                task.run();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // finish runs even when the task throws, ending the broadcast that goAsync held
                // open.
                pendingResult.finish();
            }
        });
    }

    /**
     * Looks where AppManagerViewModel.scanApks looks: APK files directly inside the top-level
     * folders of external storage, "Android" excepted. The first one whose archive names this
     * package is offered; nothing is shown when none does, storage cannot be read or the user
     * turned the tip off.
     */
    private static void offerApkClean(Context context, String packageName, boolean isUpdate) {
        if (!FeatureFlags.isInstallCleanEnabled()) {
            return;
        }
        File[] roots = Environment.getExternalStorageDirectory().listFiles();
        if (roots == null) {
            return;
        }
        PackageManager pm = context.getPackageManager();
        for (File root : roots) {
            // Folder names are compared ignoring case, so both Android and android are skipped.
            if (!root.isDirectory() || "android".equalsIgnoreCase(root.getName())) {
                continue;
            }
            File[] files = root.listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                // Only the top level of each folder is searched, not its subfolders; the extension
                // check ignores case, so .APK counts too.
                if (!file.isFile() || !file.getName().toLowerCase().endsWith(".apk")) {
                    continue;
                }
                // getPackageArchiveInfo reads the file's manifest and returns null for a file that
                // is not a valid package, which is then skipped.
                PackageInfo packageInfo = pm.getPackageArchiveInfo(file.getPath(), 0);
                if (packageInfo != null && packageName.equals(packageInfo.packageName)) {
                    InstallApkCleanTipActivity.start(context,
                            new ApkInfoModel(file.getPath(), packageInfo.applicationInfo), isUpdate);
                    return;
                }
            }
        }
    }

    /**
     * The removed app's label is no longer in PackageManager, so it comes from the names
     * AppInfoStore saved while the app was installed, else the package name stands for it. The
     * size passed is that of everything inside the folder.
     */
    private static void offerResidualClean(Context context, String packageName) {
        // Removing com.example.app checks Android/data/com.example.app under external storage;
        // when that folder is absent, nothing is shown.
        File residual = new File(Environment.getExternalStorageDirectory(), "Android/data/" + packageName);
        if (!residual.exists()) {
            return;
        }
        String appName = AppInfoStore.getStoredValue(packageName);
        if (appName == null) {
            appName = packageName;
        }
        // The size is computed on the io thread before the tip opens, so a large folder does not
        // stall the main thread.
        UninstallAppTipActivity.launch(context, appName, residual.getPath(), FileUtils.getSize(residual));
    }
}
