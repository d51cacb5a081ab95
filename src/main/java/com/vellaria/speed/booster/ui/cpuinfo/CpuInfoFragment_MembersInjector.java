/*
 * Writes a ViewModelProvider.Factory into CpuInfoFragment's package-visible viewModelFactory
 * field. create wraps a provider, and injectMembers asks that provider for a factory on each call
 * and hands it to the static injectViewModelFactory, which can also be called by itself.
 */
package com.vellaria.speed.booster.ui.cpuinfo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CpuInfoFragment_MembersInjector implements MembersInjector<CpuInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CpuInfoFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CpuInfoFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CpuInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CpuInfoFragment instance) {
    // Calls get on every injection, so the provider decides whether fragments share one factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CpuInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
