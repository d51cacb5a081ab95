package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.model.map.BatteryUsageMapper;
import com.vellaria.speed.booster.util.AppInfoStore;

import d.l.e_2;

import g.a.c_2;

/**
 * Factory for BatteryUsageLoader. It sits in the same package because the loader's constructor is
 * package-private.
 */
public final class BatteryUsageLoaderFactory implements e_2<BatteryUsageLoader> {
  private final c_2<App> appProvider;

  private final c_2<AppInfoStore> appInfoCacheProvider;

  private final c_2<BatteryUsageMapper> mapperProvider;

  private final c_2<ThreadExecutor> threadExecutorProvider;

  private final c_2<PostExecutionThread> postExecutionThreadProvider;

  public BatteryUsageLoaderFactory(c_2<App> appProvider,
      c_2<AppInfoStore> appInfoCacheProvider, c_2<BatteryUsageMapper> mapperProvider,
      c_2<ThreadExecutor> threadExecutorProvider,
      c_2<PostExecutionThread> postExecutionThreadProvider) {
    this.appProvider = appProvider;
    this.appInfoCacheProvider = appInfoCacheProvider;
    this.mapperProvider = mapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Builds a new loader on every call; nothing is cached here.
   */
  @Override
  public BatteryUsageLoader get() {
    return provideInstance(appProvider, appInfoCacheProvider, mapperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static BatteryUsageLoaderFactory create(c_2<App> appProvider,
      c_2<AppInfoStore> appInfoCacheProvider, c_2<BatteryUsageMapper> mapperProvider,
      c_2<ThreadExecutor> threadExecutorProvider,
      c_2<PostExecutionThread> postExecutionThreadProvider) {
    return new BatteryUsageLoaderFactory(appProvider, appInfoCacheProvider, mapperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds from ready-made arguments and bypasses the providers.
   */
  public static BatteryUsageLoader newInstance(App app, AppInfoStore appInfoCache,
      BatteryUsageMapper mapper, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new BatteryUsageLoader(app, appInfoCache, mapper, threadExecutor, postExecutionThread);
  }

  /**
   * Calls get() once on each provider for each loader built. App supplies both the PackageManager
   * and the ActivityManager the loader uses.
   */
  public static BatteryUsageLoader provideInstance(c_2<App> appProvider,
      c_2<AppInfoStore> appInfoCacheProvider, c_2<BatteryUsageMapper> mapperProvider,
      c_2<ThreadExecutor> threadExecutorProvider,
      c_2<PostExecutionThread> postExecutionThreadProvider) {
    return new BatteryUsageLoader(appProvider.get(), appInfoCacheProvider.get(), mapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
