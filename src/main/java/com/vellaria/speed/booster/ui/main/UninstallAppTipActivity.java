/*
 * Shows a tip screen hosting UninstallResidualFragment, filled with the app name, file path and
 * size passed to launch. launch starts it in a new task with no history. onCreate sets lock-screen
 * and layout window flags before the content view, adds the fragment, logs the show event and
 * preloads interstitial and native ads unless the user is ad-free. Back is ignored, and finish
 * skips the exit animation.
 */
package com.vellaria.speed.booster.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.ui.common.BaseActivity;
import com.vellaria.speed.booster.util.AnalyticsUtils;
import com.vellaria.speed.booster.util.InterstitialAdHelper;

public class UninstallAppTipActivity extends BaseActivity {
    /**
     * Extra keys shared by launch and onCreate; both sides must use the same names.
     */
    private static final String APP_NAME_EXTRA = "KEY_APP_NAME";
    private static final String FILE_PATH_EXTRA = "KEY_FILE_PATH";
    private static final String FILE_SIZE_EXTRA = "KEY_FILE_SIZE";

    @Override
    public void finish() {
        // The transition override must come after super.finish() to replace this finish's
        // animation.
        super.finish();
        // 关闭时没有动画
        overridePendingTransition(0, 0);
    }

    /**
     * Not calling super makes back do nothing, so the screen closes only through finish or,
     * because of NO_HISTORY, once the user leaves it.
     */
    @Override
    public void onBackPressed() {
        // ignore back key
    }

    public static void launch(Context context, String appName, String filePath, long fileSize) {
        try {
            Intent intent = new Intent(context, UninstallAppTipActivity.class);
            // NEW_TASK lets callers start it from a non-activity context, and NO_HISTORY drops it
            // from the stack once the user leaves it. Start failures are caught so the caller
            // keeps running.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(APP_NAME_EXTRA, appName);
            intent.putExtra(FILE_PATH_EXTRA, filePath);
            intent.putExtra(FILE_SIZE_EXTRA, fileSize);
            context.startActivity(intent);
        } catch (Exception  e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        setContentView(R.layout.activity_container);
        // The activity_container layout must contain a view with the material library's container
        // id. If the size extra is missing, 4096 is passed instead. commitAllowingStateLoss avoids
        // a throw if state was already saved.
        getSupportFragmentManager().beginTransaction()
                .replace(com.google.android.material.R.id.container,
                        UninstallResidualFragment.newInstance(
                                getIntent().getStringExtra(APP_NAME_EXTRA),
                                getIntent().getStringExtra(FILE_PATH_EXTRA),
                                getIntent().getLongExtra(FILE_SIZE_EXTRA, 4096)))
                .commitAllowingStateLoss();

        AnalyticsUtils.logEvent("show_unstall_apk_dialog");

        preloadAds();
    }

    /**
     * Skipped entirely for ad-free users. Any preload failure is caught, so onCreate still
     * completes.
     */
    private void preloadAds() {
        try {
            if (AppSettings.isAdFree(this)) {
                return;
            }

            InterstitialAdHelper.preloadInterstitialAd();

            NativeAdManager.getInstance(
                    getString(R.string.slot_result),
                    getString(R.string.admob_result),
                    ""
            ).preloadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void setupWindow() {
        // Runs before setContentView so the window flags apply from the first layout pass.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        // These flags let the device lock while this window keeps the screen on, and let the
        // window lay out over the whole screen, past the screen decorations.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

}
