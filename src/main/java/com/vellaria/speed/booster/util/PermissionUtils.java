/*
 * Checks and requests for the special access the app uses: usage access, drawing over other apps
 * and shared storage, each adjusted to the API level where it appeared or changed. The checks
 * return booleans. The request methods open system settings screens with startActivityForResult or
 * ask at runtime through RxPermissions. openSettings picks the first access still missing.
 */
package com.vellaria.speed.booster.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionUtils {

    /**
     * Whether the user allowed this app usage access (Settings > Apps > Special access). Always
     * true before API 21, which has no such access.
     */
    public static boolean hasUsageAccess(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOpsManager == null) {
            return false;
        }
        // checkOpNoThrow returns a mode instead of throwing, and only MODE_ALLOWED counts. The
        // default mode, where the user has made no choice, therefore reads as no access.
        int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Whether the app may draw over other apps. Always true before API 23.
     */
    public static boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }

    /**
     * Opens the system screen where the user grants access to all files (API 30+), or the app's
     * details screen on older versions. The result comes back to the fragment's
     * onActivityResult with the request code.
     */
    public static void requestAllFilesAccess(Fragment fragment, int requestCode) {
        // The package: uri points the settings screen at this app's entry rather than at the list
        // of all apps.
        Uri uri = Uri.parse("package:" + fragment.requireContext().getPackageName());
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
        } else {
            // Before API 30 there is no all-files screen, so the user goes to the app's details,
            // where permissions can be granted.
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Whether the app may read and write shared storage: all-files access from API 30, the
     * storage permission before that.
     */
    public static boolean hasStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the storage check is all-files access only, and a WRITE_EXTERNAL_STORAGE
            // grant isn't consulted.
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the storage permission and runs onGranted once the user allows it. Nothing runs
     * when the user refuses.
     */
    @SuppressLint("CheckResult")
    public static void requestStoragePermission(FragmentActivity activity, Runnable onGranted) {
        new RxPermissions(activity)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        onGranted.run();
                    }
                });
    }

    /**
     * Opens the usage access list; the fragment's onActivityResult gets the request code when the
     * user comes back.
     */
    public static void requestUsageAccessForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // NO_HISTORY drops the settings screen from the back stack once the user leaves it, so
        // going back to the app doesn't reopen it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the settings screen for the first access still missing: usage access, then storage
     * (all-files access from API 30), else the app's details.
     */
    public static void openSettings(Context context) {
        Intent intent;
        if (!hasUsageAccess(context)) {
            intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        } else if (!hasStoragePermission(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
        }
        // NEW_TASK allows the screen to be started from a context that isn't an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
