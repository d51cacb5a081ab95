/*
 * Contributes injectors for the three junk-clean fragments; each method gives one fragment class
 * its own subcomponent under the activity's component.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.clean.CleanOptimizeFragment;
import com.vellaria.speed.booster.ui.clean.CleanScanFragment;
import com.vellaria.speed.booster.ui.clean.CleanScanningFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Installed on CleanActivity. The three junk-clean steps share the activity's CleanViewModel, so
 * each needs the factory injected.
 */
@Module
public abstract class CleanFragmentBindingModule {

  /**
   * Without an entry here AppInjector's maybeInject skips the fragment, and its factory field
   * stays null.
   */
  @ContributesAndroidInjector
  abstract CleanScanFragment provideCleanScanInjector();

  @ContributesAndroidInjector
  abstract CleanScanningFragment provideCleanScanningInjector();

  @ContributesAndroidInjector
  abstract CleanOptimizeFragment provideCleanOptimizeInjector();
}
