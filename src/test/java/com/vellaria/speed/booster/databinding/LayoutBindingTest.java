/*
 * A single Robolectric test that inflates the network-stats layout through DataBindingUtil. It
 * checks that the generated binding exposes its views and is attached to its root. It runs on a
 * plain Application, so App's startup work never happens.
 */
package com.vellaria.speed.booster.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import cm.clean.master.cleaner.booster.cpu.cooler.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A processed layout inflates through DataBindingUtil into the tree's binding class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    @Test
    public void networkStatsLayoutBindsItsViews() {
        // Wrapping in AppTheme lets theme attributes used by the layout resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ActivityNetworkStatsBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.activity_network_stats, null, false);
        assertNotNull(binding.toolBar);
        assertNotNull(binding.tvTitle);
        assertNotNull(binding.container);
        // getBinding must return the very binding inflated, which proves the root is tagged with
        // it.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
