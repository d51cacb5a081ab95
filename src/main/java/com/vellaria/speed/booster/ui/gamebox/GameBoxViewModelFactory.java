package com.vellaria.speed.booster.ui.gamebox;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.FilteredInstalledAppsUseCase;
import com.vellaria.speed.booster.apps.InstalledAppsUseCase;
import com.vellaria.speed.booster.apps.UsageStatsUseCase;
import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.util.AppInfoStore;

import d.l.e_2;

import g.a.c_2;

/**
 * Builds GameBoxViewModel from six providers, one for each constructor argument, in the same
 * order.
 */
public final class GameBoxViewModelFactory implements e_2<GameBoxViewModel> {
  private final c_2<App> appProvider;

  private final c_2<ThreadExecutor> threadExecutorProvider;

  private final c_2<FilteredInstalledAppsUseCase> gameAppScanUseCaseProvider;

  private final c_2<InstalledAppsUseCase> editUseCaseProvider;

  private final c_2<UsageStatsUseCase> usageStatsUseCaseProvider;

  private final c_2<AppInfoStore> appInfoCacheProvider;

  public GameBoxViewModelFactory(c_2<App> appProvider,
      c_2<ThreadExecutor> threadExecutorProvider,
      c_2<FilteredInstalledAppsUseCase> gameAppScanUseCaseProvider,
      c_2<InstalledAppsUseCase> editUseCaseProvider,
      c_2<UsageStatsUseCase> usageStatsUseCaseProvider,
      c_2<AppInfoStore> appInfoCacheProvider) {
    this.appProvider = appProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.gameAppScanUseCaseProvider = gameAppScanUseCaseProvider;
    this.editUseCaseProvider = editUseCaseProvider;
    this.usageStatsUseCaseProvider = usageStatsUseCaseProvider;
    this.appInfoCacheProvider = appInfoCacheProvider;
  }

  /**
   * Every call builds a new GameBoxViewModel and fetches each dependency again from its provider;
   * nothing is cached here.
   */
  @Override
  public GameBoxViewModel get() {
    return provideInstance(appProvider, threadExecutorProvider, gameAppScanUseCaseProvider, editUseCaseProvider, usageStatsUseCaseProvider, appInfoCacheProvider);
  }

  public static GameBoxViewModelFactory create(c_2<App> appProvider,
      c_2<ThreadExecutor> threadExecutorProvider,
      c_2<FilteredInstalledAppsUseCase> gameAppScanUseCaseProvider,
      c_2<InstalledAppsUseCase> editUseCaseProvider,
      c_2<UsageStatsUseCase> usageStatsUseCaseProvider,
      c_2<AppInfoStore> appInfoCacheProvider) {
    return new GameBoxViewModelFactory(appProvider, threadExecutorProvider, gameAppScanUseCaseProvider, editUseCaseProvider, usageStatsUseCaseProvider, appInfoCacheProvider);
  }

  /**
   * Takes ready-made dependencies instead of providers, for callers that already hold them.
   */
  public static GameBoxViewModel newInstance(App application, ThreadExecutor threadExecutor,
      FilteredInstalledAppsUseCase gameAppScanUseCase, InstalledAppsUseCase editUseCase,
      UsageStatsUseCase usageStatsUseCase, AppInfoStore appInfoCache) {
    return new GameBoxViewModel(application, threadExecutor, gameAppScanUseCase, editUseCase, usageStatsUseCase, appInfoCache);
  }

  public static GameBoxViewModel provideInstance(c_2<App> appProvider,
      c_2<ThreadExecutor> threadExecutorProvider,
      c_2<FilteredInstalledAppsUseCase> gameAppScanUseCaseProvider,
      c_2<InstalledAppsUseCase> editUseCaseProvider,
      c_2<UsageStatsUseCase> usageStatsUseCaseProvider,
      c_2<AppInfoStore> appInfoCacheProvider) {
    // Argument order must match the GameBoxViewModel constructor exactly.
    return new GameBoxViewModel(appProvider.get(), threadExecutorProvider.get(), gameAppScanUseCaseProvider.get(), editUseCaseProvider.get(), usageStatsUseCaseProvider.get(), appInfoCacheProvider.get());
  }
}
