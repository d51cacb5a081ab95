/*
 * Gives CpuResultInfoFragment its view model factory. injectMembers resolves the provider at call
 * time and writes the package-visible field through injectFactory. injectFactory can also be
 * called directly with a factory already in hand.
 */
package com.vellaria.speed.booster.ui.cpuinfo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CpuResultInfoFragment_MembersInjector implements MembersInjector<CpuResultInfoFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CpuResultInfoFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CpuResultInfoFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CpuResultInfoFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CpuResultInfoFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CpuResultInfoFragment instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
