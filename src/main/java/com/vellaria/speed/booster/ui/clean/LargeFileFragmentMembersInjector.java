/*
 * Sets the single injectable field of a LargeFileFragment, its ViewModel factory, by reading the
 * Dagger provider on each injectMembers call and writing the value straight into the field through
 * a static setter.
 */
package com.vellaria.speed.booster.ui.clean;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LargeFileFragmentMembersInjector implements MembersInjector<LargeFileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LargeFileFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LargeFileFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LargeFileFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LargeFileFragment instance) {
    // The provider is read here rather than at construction, so each fragment gets whatever the
    // provider supplies at injection time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LargeFileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
