/*
 * Sets the view model factory on a BatteryInfoFragment from a Provider. injectMembers takes a
 * factory from the provider on each call and writes it into the fragment's package-visible field
 * through injectViewModelFactory. injectViewModelFactory can also be called directly with a ready
 * factory. Injection must happen before onActivityCreated reads the field.
 */
package com.vellaria.speed.booster.deviceinfo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryInfoFragment_MembersInjector
    implements MembersInjector<BatteryInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BatteryInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BatteryInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BatteryInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BatteryInfoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      BatteryInfoFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
