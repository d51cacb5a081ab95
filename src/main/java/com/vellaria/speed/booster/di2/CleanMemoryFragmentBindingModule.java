/*
 * Contributes CleanMemoryFragment's injector under the component of the activity that installs
 * this module, so AppInjector can inject the fragment when it attaches.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.memory.CleanMemoryFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Installed on CleanMemoryActivity, which gives CleanMemoryFragment its injector there.
 */
@Module
public abstract class CleanMemoryFragmentBindingModule {
  @ContributesAndroidInjector
  abstract CleanMemoryFragment provideCleanMemoryInjector();
}
