package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.cpu.CpuFragment;
import com.vellaria.speed.booster.ui.cpuinfo.CpuDetailFragment;
import com.vellaria.speed.booster.ui.cpuinfo.CpuResultInfoFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Installed on both CpuDetailActivity and CpuOptizedActivity. CpuDetailFragment fills the detail
 * screen; CpuResultInfoFragment is the CPU panel a result page can nest; CpuFragment is the
 * cooler's running-app list.
 */
@Module
public abstract class CpuFragmentBindingModule {

  @ContributesAndroidInjector
  abstract CpuDetailFragment provideCpuDetailInjector();

  @ContributesAndroidInjector
  abstract CpuResultInfoFragment provideCpuResultInfoInjector();

  @ContributesAndroidInjector
  abstract CpuFragment provideCpuInjector();
}
