/*
 * Gives each of nine fragment types its own injector subcomponent, with the builder bound into the
 * fragment injector map keyed by the fragment class. When this module is installed under an
 * activity subcomponent, these fragments can use that activity's bindings.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.deviceinfo.BatteryInfoFragment;
import com.vellaria.speed.booster.deviceinfo.DeviceInfoFragment;
import com.vellaria.speed.booster.deviceinfo.DeviceOverviewFragment;
import com.vellaria.speed.booster.deviceinfo.GpuInfoFragment;
import com.vellaria.speed.booster.ui.cpuinfo.CpuInfoFragment;
import com.vellaria.speed.booster.ui.main.HomeFragment;
import com.vellaria.speed.booster.ui.main.HomeToolsFragment;
import com.vellaria.speed.booster.ui.main.PhoneMonitorFragment;
import com.vellaria.speed.booster.ui.main.SplashFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MainFragmentBindingModule {
  @ContributesAndroidInjector
  abstract SplashFragment provideSplashInjector();

  @ContributesAndroidInjector
  abstract HomeFragment provideHomeInjector();

  @ContributesAndroidInjector
  abstract PhoneMonitorFragment providePhoneMonitorInjector();

  @ContributesAndroidInjector
  abstract HomeToolsFragment provideHomeToolsInjector();

  @ContributesAndroidInjector
  abstract DeviceOverviewFragment provideDeviceOverviewInjector();

  @ContributesAndroidInjector
  abstract DeviceInfoFragment provideDeviceInfoInjector();

  @ContributesAndroidInjector
  abstract GpuInfoFragment provideGpuInfoInjector();

  /**
   * BatteryInfoFragment also appears in BatteryInfoFragmentBindingModule; each module yields its
   * own subcomponent under whichever activity installs it.
   */
  @ContributesAndroidInjector
  abstract BatteryInfoFragment provideDeviceBatteryInfoInjector();

  /**
   * CpuInfoFragment is imported from the ui.cpuinfo package, unlike the other device info
   * fragments, which come from deviceinfo.
   */
  @ContributesAndroidInjector
  abstract CpuInfoFragment provideCpuInfoInjector();
}
