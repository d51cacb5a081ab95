/*
 * Gives BatteryInfoFragment its own injector subcomponent under whichever activity subcomponent
 * installs this module.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.deviceinfo.BatteryInfoFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class BatteryInfoFragmentBindingModule {
  @ContributesAndroidInjector
  abstract BatteryInfoFragment provideBatteryInfoInjector();
}
