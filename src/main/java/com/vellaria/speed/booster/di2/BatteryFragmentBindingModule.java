/*
 * Gives BatteryAnalyzeFragment its own injector subcomponent, available wherever this module is
 * installed as a child.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.battery.BatteryAnalyzeFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class BatteryFragmentBindingModule {
  @ContributesAndroidInjector
  abstract BatteryAnalyzeFragment provideBatteryAnalyzeInjector();
}
