/*
 * Wires the ViewModelProvider.Factory binding: get() reads a ViewModelSubcomponent.Builder from
 * the held provider and passes it to AppModule.provideViewModelFactory, then rejects a null
 * result. create() and the constructor take the same two arguments, and the static provide methods
 * let a caller skip the factory object.
 */
package com.vellaria.speed.booster.di2;

import androidx.lifecycle.ViewModelProvider;

import com.vellaria.speed.booster.di.ViewModelSubcomponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ViewModelProvider.Factory. AppModule builds it from a
 * ViewModelSubcomponent.Builder.
 */
public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  /**
   * Holding a Provider rather than a builder defers creating the builder until get() runs.
   */
  private final Provider<ViewModelSubcomponent.Builder> viewModelSubComponentProvider;

  public ViewModelFactoryProvider(
      AppModule module, Provider<ViewModelSubcomponent.Builder> viewModelSubComponentProvider) {
    this.module = module;
    this.viewModelSubComponentProvider = viewModelSubComponentProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // There is no caching: each get() asks the provider again and calls the module again.
    return provideViewModelFactory(module, viewModelSubComponentProvider);
  }

  public static ViewModelFactoryProvider create(
      AppModule module, Provider<ViewModelSubcomponent.Builder> viewModelSubComponentProvider) {
    return new ViewModelFactoryProvider(module, viewModelSubComponentProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      AppModule instance,
      Provider<ViewModelSubcomponent.Builder> viewModelSubComponentProvider) {
    return provideViewModelFactoryInstance(instance, viewModelSubComponentProvider.get());
  }

  public static ViewModelProvider.Factory provideViewModelFactoryInstance(
      AppModule instance, ViewModelSubcomponent.Builder viewModelSubComponent) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideViewModelFactory(viewModelSubComponent),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
