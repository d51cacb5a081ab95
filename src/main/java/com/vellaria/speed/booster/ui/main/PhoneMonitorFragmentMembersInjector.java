package com.vellaria.speed.booster.ui.main;

import androidx.lifecycle.ViewModelProvider;

import d.g_2;

import g.a.c_2;

/**
 * Sets the package-private viewModelFactory. This must happen before onActivityCreated, which
 * passes the factory to ViewModelProviders.
 */
public final class PhoneMonitorFragmentMembersInjector implements g_2<PhoneMonitorFragment> {
  private final c_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PhoneMonitorFragmentMembersInjector(
      c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static g_2<PhoneMonitorFragment> create(
      c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PhoneMonitorFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhoneMonitorFragment instance) {
    // The provider is read once per injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PhoneMonitorFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
