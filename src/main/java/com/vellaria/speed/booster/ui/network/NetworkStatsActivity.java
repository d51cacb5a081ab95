/*
 * Hosts the per-app network speed screen. It inflates a data-bound layout, sets up the toolbar
 * with an up arrow, and places a new NetworkStatsFragment into the container view. Unless the user
 * is ad free, it also preloads an interstitial ad and tries to show one. The injected fragment
 * injector is exposed so that fragments of this activity can receive their dependencies. Two
 * static launchers build the intent, and the notification variant adds a flag extra and starts a
 * fresh task.
 */
package com.vellaria.speed.booster.ui.network;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.databinding.ActivityNetworkStatsBinding;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.ui.common.NeedBackHomeActivity;
import com.vellaria.speed.booster.util.InterstitialAdHelper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class NetworkStatsActivity extends NeedBackHomeActivity implements HasSupportFragmentInjector {
    private ActivityNetworkStatsBinding binding;
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    /**
     * A launch failure is caught and only printed, so callers never get an exception.
     */
    public static void start(Context context) {
        try {
            Intent i = new Intent(context, NetworkStatsActivity.class);
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startFromNotification(Context context) {
        try {
            Intent i = new Intent(context, NetworkStatsActivity.class);
            i.putExtra("KEY_FROM_NOTIFICATION", true);
            // NEW_TASK lets the activity start from a context that is not an activity, and
            // CLEAR_TASK makes this activity the only one in that task.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    /**
     * Setup the toolbar for this activity.
     *
     * @param toolbar The toolbar
     */
    public void setupToolbar(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        try {
            // The title is blanked so no label text shows on the toolbar; any exception while
            // installing the action bar is caught and printed.
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar()
                    .setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_network_stats);
        setupToolbar(binding.toolBar);

        // This runs on every creation, including re-creation with saved state, so any restored
        // fragment in the container is replaced by a new one.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, NetworkStatsFragment.newInstance())
                .commit();
        // Ad-free users skip both calls; "network" is the key passed to the helper's display
        // limit.
        if (!AppSettings.isAdFree(this)) {
            InterstitialAdHelper.preloadInterstitialAd();
            InterstitialAdHelper.showInterstitialWithLimit(this, "network");
        }
    }
}
