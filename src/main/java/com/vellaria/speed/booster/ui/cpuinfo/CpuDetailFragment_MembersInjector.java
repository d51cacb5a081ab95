/*
 * Gives CpuDetailFragment its view model factory. injectMembers resolves the provider at call time
 * and writes the package-visible field through injectFactory. injectFactory can also be called
 * directly with a factory already in hand.
 */
package com.vellaria.speed.booster.ui.cpuinfo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CpuDetailFragment_MembersInjector implements MembersInjector<CpuDetailFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CpuDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CpuDetailFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CpuDetailFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CpuDetailFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CpuDetailFragment instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
