package com.vellaria.speed.booster.ui.clean;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected view model factory on the fragment. observeProgress reads it in
 * onActivityCreated, so it must be set before then.
 */
public final class CleanScanningFragment_MembersInjector implements MembersInjector<CleanScanningFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CleanScanningFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CleanScanningFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CleanScanningFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CleanScanningFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CleanScanningFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
