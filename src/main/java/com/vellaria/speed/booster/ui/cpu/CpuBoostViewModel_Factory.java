/*
 * Creates CpuBoostViewModel instances for Dagger. Each get call resolves the application and the
 * loader from their providers and passes them to the constructor, so every call returns a new view
 * model. create wraps the two providers in a factory, and newInstance builds a view model from
 * values that are already resolved.
 */
package com.vellaria.speed.booster.ui.cpu;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.RunningAppsLoader2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CpuBoostViewModel_Factory implements Factory<CpuBoostViewModel> {
  private final Provider<App> appProvider;

  private final Provider<RunningAppsLoader2> runningAppUseCaseProvider;

  public CpuBoostViewModel_Factory(Provider<App> appProvider,
      Provider<RunningAppsLoader2> runningAppUseCaseProvider) {
    this.appProvider = appProvider;
    this.runningAppUseCaseProvider = runningAppUseCaseProvider;
  }

  @Override
  public CpuBoostViewModel get() {
    return provideInstance(appProvider, runningAppUseCaseProvider);
  }

  public static CpuBoostViewModel_Factory create(Provider<App> appProvider,
      Provider<RunningAppsLoader2> runningAppUseCaseProvider) {
    return new CpuBoostViewModel_Factory(appProvider, runningAppUseCaseProvider);
  }

  public static CpuBoostViewModel newInstance(App application,
      RunningAppsLoader2 runningAppUseCase) {
    return new CpuBoostViewModel(application, runningAppUseCase);
  }

  public static CpuBoostViewModel provideInstance(Provider<App> appProvider,
      Provider<RunningAppsLoader2> runningAppUseCaseProvider) {
    // The providers are resolved in argument order, application first, and nothing is cached
    // between calls.
    return new CpuBoostViewModel(appProvider.get(), runningAppUseCaseProvider.get());
  }
}
