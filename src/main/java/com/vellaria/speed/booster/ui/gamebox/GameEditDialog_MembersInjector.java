/*
 * Writes a ViewModelProvider.Factory into GameEditDialog's package-visible viewModelFactory field.
 * create wraps a provider, and injectMembers asks that provider for a factory on each call and
 * hands it to the static injectViewModelFactory, which can also be called by itself.
 */
package com.vellaria.speed.booster.ui.gamebox;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameEditDialog_MembersInjector implements MembersInjector<GameEditDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GameEditDialog_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GameEditDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GameEditDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GameEditDialog instance) {
    // Calls get on every injection, so the provider decides whether dialogs share one factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GameEditDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
