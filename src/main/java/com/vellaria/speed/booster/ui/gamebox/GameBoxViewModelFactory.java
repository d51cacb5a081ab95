/*
 * Supplies GameBoxViewModel instances for dependency injection through Dagger's Factory interface.
 * Each of the six Providers matches one constructor argument. get() resolves all six and builds a
 * new view model on every call. The static create wraps providers into a factory, and newInstance
 * builds a view model from values already resolved. provideInstance is the shared path that get()
 * uses.
 */
package com.vellaria.speed.booster.ui.gamebox;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.FilteredInstalledAppsUseCase;
import com.vellaria.speed.booster.apps.InstalledAppsUseCase;
import com.vellaria.speed.booster.apps.UsageStatsUseCase;
import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.util.AppInfoStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameBoxViewModelFactory implements Factory<GameBoxViewModel> {
  /**
   * Resolved again on every get(); whether it hands out the same App each time depends on the
   * provider.
   */
  private final Provider<App> appProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<FilteredInstalledAppsUseCase> gameAppScanUseCaseProvider;

  private final Provider<InstalledAppsUseCase> editUseCaseProvider;

  private final Provider<UsageStatsUseCase> usageStatsUseCaseProvider;

  private final Provider<AppInfoStore> appInfoCacheProvider;

  public GameBoxViewModelFactory(Provider<App> appProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FilteredInstalledAppsUseCase> gameAppScanUseCaseProvider,
      Provider<InstalledAppsUseCase> editUseCaseProvider,
      Provider<UsageStatsUseCase> usageStatsUseCaseProvider,
      Provider<AppInfoStore> appInfoCacheProvider) {
    this.appProvider = appProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.gameAppScanUseCaseProvider = gameAppScanUseCaseProvider;
    this.editUseCaseProvider = editUseCaseProvider;
    this.usageStatsUseCaseProvider = usageStatsUseCaseProvider;
    this.appInfoCacheProvider = appInfoCacheProvider;
  }

  @Override
  public GameBoxViewModel get() {
    // No instance is cached here, so two calls give two separate view models, each with its own
    // launch counts and progress.
    return provideInstance(appProvider, threadExecutorProvider, gameAppScanUseCaseProvider, editUseCaseProvider, usageStatsUseCaseProvider, appInfoCacheProvider);
  }

  public static GameBoxViewModelFactory create(Provider<App> appProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FilteredInstalledAppsUseCase> gameAppScanUseCaseProvider,
      Provider<InstalledAppsUseCase> editUseCaseProvider,
      Provider<UsageStatsUseCase> usageStatsUseCaseProvider,
      Provider<AppInfoStore> appInfoCacheProvider) {
    // Equivalent to the constructor: the providers are stored, not resolved yet.
    return new GameBoxViewModelFactory(appProvider, threadExecutorProvider, gameAppScanUseCaseProvider, editUseCaseProvider, usageStatsUseCaseProvider, appInfoCacheProvider);
  }

  public static GameBoxViewModel newInstance(App application, ThreadExecutor threadExecutor,
      FilteredInstalledAppsUseCase gameAppScanUseCase, InstalledAppsUseCase editUseCase,
      UsageStatsUseCase usageStatsUseCase, AppInfoStore appInfoCache) {
    // Skips providers entirely, so the caller must supply ready dependencies in constructor order.
    return new GameBoxViewModel(application, threadExecutor, gameAppScanUseCase, editUseCase, usageStatsUseCase, appInfoCache);
  }

  public static GameBoxViewModel provideInstance(Provider<App> appProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FilteredInstalledAppsUseCase> gameAppScanUseCaseProvider,
      Provider<InstalledAppsUseCase> editUseCaseProvider,
      Provider<UsageStatsUseCase> usageStatsUseCaseProvider,
      Provider<AppInfoStore> appInfoCacheProvider) {
    // Calls get() on each provider in constructor order: the application, then the executor, the
    // scan, edit and usage use cases, and finally the info store.
    return new GameBoxViewModel(appProvider.get(), threadExecutorProvider.get(), gameAppScanUseCaseProvider.get(), editUseCaseProvider.get(), usageStatsUseCaseProvider.get(), appInfoCacheProvider.get());
  }
}
