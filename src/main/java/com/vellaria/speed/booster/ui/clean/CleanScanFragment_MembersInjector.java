/*
 * Writes a ViewModelProvider.Factory into CleanScanFragment's package-visible viewModelFactory
 * field, implementing Dagger's MembersInjector. injectMembers takes one value from the Provider
 * per call and passes it to the static injectViewModelFactory, which also accepts a ready factory
 * directly. The fragment reads the field in observeViewModel.
 */
package com.vellaria.speed.booster.ui.clean;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CleanScanFragment_MembersInjector implements MembersInjector<CleanScanFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CleanScanFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CleanScanFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CleanScanFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CleanScanFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CleanScanFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
