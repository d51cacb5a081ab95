/*
 * Opens the game box. onCreate logs a view event, shows the tutorial dialog when the game box flag
 * is off, and adds GameBoxMainFragment on first creation. It also preloads an interstitial ad when
 * no guide is due.
 */
package com.vellaria.speed.booster.ui.gamebox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.AppFeatureFlags;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.ui.common.NeedBackHomeActivity;
import com.vellaria.speed.booster.util.AnalyticsUtils;
import com.vellaria.speed.booster.util.InterstitialAdHelper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Entry screen of the game box. It hosts GameBoxMainFragment and may show a guide dialog on top.
 */
public class GameBoxActivity extends NeedBackHomeActivity implements HasSupportFragmentInjector {
    /**
     * Returned by supportFragmentInjector so the fragments hosted here can be injected.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GameBoxActivity.class));
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);

        AnalyticsUtils.logEvent("游戏加速界面展示");

        if (!AppFeatureFlags.isGameBoxEnabled()) {
            GameBoxTutorialDialog.show(getSupportFragmentManager());
        }

        // After recreation the fragment manager restores the fragment on its own, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(com.google.android.material.R.id.container, GameBoxMainFragment.newInstance())
                    .commit();
        }

        // The ad is loaded ahead only when AppSettings says the guide need not be shown.
        if (!AppSettings.shouldShowGuide(this)) {
            InterstitialAdHelper.preloadInterstitialAd();
        }
    }
}
