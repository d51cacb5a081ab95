/*
 * Gives SecurityScanFragment its own injector subcomponent under whichever activity subcomponent
 * installs this module.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.security.SecurityScanFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SecurityFragmentBindingModule {

  @ContributesAndroidInjector
  abstract SecurityScanFragment provideSecurityScanInjector();
}
