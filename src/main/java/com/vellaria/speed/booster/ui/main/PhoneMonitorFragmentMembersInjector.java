/*
 * Dagger members injector that copies a ViewModelProvider.Factory into PhoneMonitorFragment's
 * package-private viewModelFactory field. injectMembers must run before the fragment's
 * onActivityCreated reads that field.
 */
package com.vellaria.speed.booster.ui.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneMonitorFragmentMembersInjector implements MembersInjector<PhoneMonitorFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PhoneMonitorFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PhoneMonitorFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PhoneMonitorFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhoneMonitorFragment instance) {
    // get() is called on every injection, so the provider's scope decides whether fragments share
    // one factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PhoneMonitorFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
