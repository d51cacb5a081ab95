/*
 * Contributes NetworkStatsFragment's injector, so the fragment is injected through its host
 * activity when it attaches.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.network.NetworkStatsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Installed on NetworkStatsActivity, which hosts NetworkStatsFragment.
 */
@Module
public abstract class NetworkStatsFragmentBindingModule {

  @ContributesAndroidInjector
  abstract NetworkStatsFragment provideNetworkStatsInjector();
}
