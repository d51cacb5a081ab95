/*
 * Static helpers with no state. They start system screens and other apps, measure the screen and
 * show or hide the soft keyboard. The helpers that start activities add NEW_TASK, so any context,
 * not only an activity, can call them.
 */
package com.vellaria.speed.booster.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class AppUtils {

    /**
     * Opens the system's details screen for the package.
     */
    public static void openAppDetailSettings(Context context, String packageName) {
        // The "package:" URI names the app whose details screen opens. A failure to start is not
        // caught, so it reaches the caller.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Width in pixels of the area apps draw in, which may leave out system bars.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        // Height in pixels of the app's drawing area, measured the same way as the width.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Diagonal in inches of a screen of the given pixel size, using the display's physical
     * density: 1080 x 2340 at 403 dpi gives about 6.4.
     */
    public static float getScreenInches(Context context, int width, int height) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Real metrics give the panel's physical dpi per axis, so the caller's pixel size converts
        // to inches.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        // Pixels divided by the horizontal dpi give the width in inches; 1080 at 403 dpi is about
        // 2.68.
        double x = width / metrics.xdpi;
        double y = height / metrics.ydpi;
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Rounded to whole pixels: 12 dp at density 2.75 gives 33.
     */
    public static int dp2px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Opens the link in whatever app handles it; a "market://" link goes to the store. Does
     * nothing when no app can open it.
     */
    public static void openLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only a missing handler is caught and printed; other failures reach the caller.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The package's store page, in the store app when there is one, else in the browser.
     */
    public static void openAppStore(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Tries the store app first through the market scheme.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Falls back to the web store page; openLink prints its own failure, so nothing is
            // thrown when no browser exists either.
            openLink(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    /**
     * Starts the package's launcher activity; does nothing for a package without one.
     */
    public static void launchApp(Context context, String packageName) {
        // Null when the package is not installed or has no launcher activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void showKeyboard(Context context, View view) {
        // Focus comes first, because the keyboard is shown for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view's window token picks the window whose keyboard is hidden; a detached view
            // has no token, and nothing is hidden.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
