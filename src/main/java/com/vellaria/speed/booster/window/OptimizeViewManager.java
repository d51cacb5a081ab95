/*
 * Lazily created singleton that owns at most one full-screen overlay window. addViewWithParams
 * removes any earlier overlay, inflates one of four layouts chosen by type, and adds it through
 * the WindowManager. As the service reports each package, onPackageAdded advances the count and
 * updates the battery or junk layout. closeAppDetail takes the overlay down and broadcasts a
 * request to the service. rootView doubles as the showing flag: it is null before the first show
 * and after adding the window failed.
 */
package com.vellaria.speed.booster.window;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.IntDef;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.ViewBatteryOptimizeBinding;
import com.vellaria.speed.booster.databinding.ViewBoostOptimizeBinding;
import com.vellaria.speed.booster.databinding.ViewCleanOptimizeBinding;
import com.vellaria.speed.booster.databinding.ViewCoolerOptimizeBinding;
import com.vellaria.speed.booster.service.AppAccessibilityService;
import com.vellaria.speed.booster.util.SizeFormatter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Locale;

/**
 * The full-screen view that covers the Settings app while the accessibility service stops apps or
 * clears caches: the battery ring over each app's icon, the cooler fan, the boost rocket, or the
 * junk size with the package being cleaned.
 */
public class OptimizeViewManager {

    /**
     * 0 battery, 1 cpu, 2 ram, 3 junk.
     */
    @IntDef({0, 1, 2, 3})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OptimizeType {
    }

    /**
     * getInstance has no locking, so all calls belong on the main thread, where window and view
     * changes must run anyway.
     */
    private static OptimizeViewManager instance;

    /**
     * Used for PackageManager lookups and the close broadcast. removeView clears it, so the
     * singleton holds no context once the overlay is gone.
     */
    private Context context;
    private WindowManager windowManager;
    private View rootView;

    @OptimizeType
    private int optimizeType;

    private ViewBatteryOptimizeBinding batteryBinding;
    private ViewCleanOptimizeBinding cleanBinding;

    /**
     * Packages reported since the last show. It is reset to 0 on each show and only moved forward
     * by onPackageAdded.
     */
    private int current;

    public static OptimizeViewManager getInstance() {
        if (instance == null) {
            instance = new OptimizeViewManager();
        }
        return instance;
    }

    public boolean isShowing() {
        return rootView != null;
    }

    /**
     * Passes a junk size of 0, which the junk layout would show as zero.
     */
    public void showView(Context context, @OptimizeType int optimizeType, List<String> packages) {
        addViewWithParams(context, optimizeType, packages, 0);
    }

    /**
     * Replaces any view still up. The count shown is the whole list, also when the service stops
     * fewer of them.
     */
    public void addViewWithParams(Context context, @OptimizeType int optimizeType, List<String> packages, long junkSize) {
        // Removing first keeps the singleton to one window. Otherwise the earlier view would stay
        // on screen with no reference left to remove it.
        removeView();
        this.context = context;
        this.optimizeType = optimizeType;
        // packages must not be null: its size is read even for the cpu, ram and junk layouts,
        // which do not show it.
        int total = packages.size();
        current = 0;
        // The theme wrapper makes the layouts resolve attributes from the app theme, whatever
        // context is passed.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme));
        switch (optimizeType) {
            case 0:
                batteryBinding = ViewBatteryOptimizeBinding.inflate(inflater);
                batteryBinding.txtCurrentNum.setText(String.format(Locale.getDefault(), "%d", current));
                batteryBinding.txtTotalNum.setText(String.format(Locale.getDefault(), "/%d", total));
                // The max is the package count, so each onPackageAdded step fills one share of the
                // ring. With 8 packages, the third step shows 3/8.
                batteryBinding.circleProgressBar.setMax(total);
                rootView = batteryBinding.getRoot();
                break;
            case 1:
                ViewCoolerOptimizeBinding coolerBinding = ViewCoolerOptimizeBinding.inflate(inflater);
                // One full turn per second about the fan's centre, at constant speed, repeating
                // forever.
                RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(1000);
                rotate.setRepeatCount(Animation.INFINITE);
                rotate.setInterpolator(new LinearInterpolator());
                coolerBinding.imgFanLeaf.startAnimation(rotate);
                rootView = coolerBinding.getRoot();
                break;
            case 2:
                ViewBoostOptimizeBinding boostBinding = ViewBoostOptimizeBinding.inflate(inflater);
                rootView = boostBinding.getRoot();
                break;
            // default covers 3 and any other value, so an unknown type shows the junk layout.
            default:
                cleanBinding = ViewCleanOptimizeBinding.inflate(inflater);
                // SizeFormatter splits the byte count into a number and a unit, which go into
                // separate text views.
                SizeFormatter.SizeResult size = SizeFormatter.formatSize(junkSize);
                cleanBinding.tvSize.setText(size.value);
                cleanBinding.tvSizeUnit.setText(size.unit);
                rootView = cleanBinding.getRoot();
                break;
        }

        // An accessibility service may add this type without the overlay permission.
        int windowType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
                ? WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        // Covers the whole screen and is laid out across it. It never takes focus, so key input is
        // not sent to this window. The translucent format lets the layout's transparency show.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, windowType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        try {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.addView(rootView, params);
        } catch (Exception e) {
            // On failure rootView is reset, so isShowing() is false and onPackageAdded does
            // nothing. The bindings stay set until the next removeView.
            e.printStackTrace();
            rootView = null;
        }
    }

    /**
     * Called as the service moves on to the next package.
     */
    public void onPackageAdded(String packageName) {
        // With no overlay there is nothing to update, including after adding the window failed.
        if (rootView == null) {
            return;
        }
        // Counted for every type, though only the battery layout shows it.
        current++;
        switch (optimizeType) {
            case 0:
                batteryBinding.txtCurrentNum.setText(String.format(Locale.getDefault(), "%d", current));
                batteryBinding.circleProgressBar.setProgress(current);
                try {
                    // getApplicationIcon throws for a package that is not installed. The previous
                    // icon then stays, and the count has already advanced.
                    batteryBinding.imgIcon.setImageDrawable(context.getPackageManager().getApplicationIcon(packageName));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                // The junk layout shows the package name as given, not the app's label.
                cleanBinding.tvScanningPkgName.setText(packageName);
                break;
            default:
                break;
        }
    }

    /**
     * Takes the view down and asks the service to leave the app details page it was on.
     */
    public void closeAppDetail() {
        // Copied before removeView clears the field, so the broadcast can still be sent.
        Context context = this.context;
        removeView();
        if (context != null) {
            // setPackage limits delivery to receivers in this app.
            context.sendBroadcast(new Intent(AppAccessibilityService.ACTION_CLOSE_APP_DETAIL).setPackage(context.getPackageName()));
        }
    }

    /**
     * Touches the window only when a view is up, but always clears the fields, so repeated calls
     * leave the same state.
     */
    private void removeView() {
        if (rootView != null) {
            try {
                // A failure here is logged and the fields are still cleared, so the manager can
                // show again.
                windowManager.removeView(rootView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        rootView = null;
        batteryBinding = null;
        cleanBinding = null;
        context = null;
    }
}
