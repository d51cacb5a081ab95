/*
 * Asks dagger.android to generate an injector subcomponent for CpuCoolerFragment.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.main.CpuCoolerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MainActivityModule {

    @ContributesAndroidInjector
    abstract CpuCoolerFragment contributeCpuCoolerFragment();

}
