/*
 * Writes a ViewModelProvider.Factory into CleanOptimizeFragment's package-visible viewModelFactory
 * field, implementing Dagger's MembersInjector. injectMembers takes one value from the Provider
 * per call and passes it to the static injectViewModelFactory, which can also be called directly
 * with a ready factory. The fragment reads the field when it builds its CleanViewModel.
 */
package com.vellaria.speed.booster.ui.clean;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CleanOptimizeFragment_MembersInjector implements MembersInjector<CleanOptimizeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CleanOptimizeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CleanOptimizeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CleanOptimizeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CleanOptimizeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CleanOptimizeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
