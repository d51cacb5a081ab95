/*
 * Contributes LargeFileFragment's injector, so the fragment is injected through its host activity
 * when it attaches.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.clean.LargeFileFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Installed on LargeFileActivity, which hosts LargeFileFragment.
 */
@Module
public abstract class LargeFileFragmentBindingModule {

  @ContributesAndroidInjector
  abstract LargeFileFragment provideLargeFileInjector();
}
