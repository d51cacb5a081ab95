/*
 * Contributes the CPU fragments' injectors; because both CPU activities install it, each of them
 * gets the same fragment bindings.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.cpuinfo.CpuDetailFragment;
import com.vellaria.speed.booster.ui.cpuinfo.CpuResultInfoFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Installed on both CpuDetailActivity and CpuOptizedActivity. CpuDetailFragment fills the detail
 * screen; CpuResultInfoFragment is the CPU panel a result page can nest; CpuFragmentModule wires
 * CpuFragment, the cooler's running-app list.
 */
@Module(includes = CpuFragmentModule.class)
public abstract class CpuFragmentBindingModule {

  @ContributesAndroidInjector
  abstract CpuDetailFragment provideCpuDetailInjector();

  /**
   * When a result page nests this fragment, AppInjector's recursive fragment callbacks still reach
   * it through the host activity's injector.
   */
  @ContributesAndroidInjector
  abstract CpuResultInfoFragment provideCpuResultInfoInjector();
}
