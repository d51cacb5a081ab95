/*
 * Supplies the PostExecutionThread binding: get() takes a UiThread from uiThreadProvider, hands it
 * to AppModule.bindUiThread and returns the result after a null check. Callers that already hold a
 * UiThread can use provideUiExecutorInstance directly.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.impl.UiThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UiExecutorFactory implements Factory<PostExecutionThread> {
  private final AppModule module;

  private final Provider<UiThread> uiThreadProvider;

  public UiExecutorFactory(AppModule module, Provider<UiThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    return provideUiExecutor(module, uiThreadProvider);
  }

  public static UiExecutorFactory create(AppModule module, Provider<UiThread> uiThreadProvider) {
    return new UiExecutorFactory(module, uiThreadProvider);
  }

  public static PostExecutionThread provideUiExecutor(
      AppModule instance, Provider<UiThread> uiThreadProvider) {
    // The provider is asked on every get(), since this factory keeps no instance.
    return provideUiExecutorInstance(instance, uiThreadProvider.get());
  }

  /**
   * A null return from bindUiThread makes checkNotNull throw a NullPointerException with the
   * message below rather than injecting null.
   */
  public static PostExecutionThread provideUiExecutorInstance(
      AppModule instance, UiThread uiThread) {
    return Preconditions.checkNotNull(
        instance.bindUiThread(uiThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
