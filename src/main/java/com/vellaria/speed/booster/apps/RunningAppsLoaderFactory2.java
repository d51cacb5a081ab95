package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.model.map.RunningAppMapper;
import com.vellaria.speed.booster.util.AppInfoStore;

import d.l.e_2;

import g.a.c_2;

/**
 * Factory for RunningAppsLoader2. It sits in the same package because the loader's constructor is
 * package-private.
 */
public final class RunningAppsLoaderFactory2 implements e_2<RunningAppsLoader2> {
  private final c_2<App> appProvider;

  private final c_2<AppInfoStore> appInfoCacheProvider;

  private final c_2<RunningAppMapper> mapperProvider;

  private final c_2<ThreadExecutor> threadExecutorProvider;

  private final c_2<PostExecutionThread> postExecutionThreadProvider;

  public RunningAppsLoaderFactory2(c_2<App> appProvider,
      c_2<AppInfoStore> appInfoCacheProvider, c_2<RunningAppMapper> mapperProvider,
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
  public RunningAppsLoader2 get() {
    return provideInstance(appProvider, appInfoCacheProvider, mapperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static RunningAppsLoaderFactory2 create(c_2<App> appProvider,
      c_2<AppInfoStore> appInfoCacheProvider, c_2<RunningAppMapper> mapperProvider,
      c_2<ThreadExecutor> threadExecutorProvider,
      c_2<PostExecutionThread> postExecutionThreadProvider) {
    return new RunningAppsLoaderFactory2(appProvider, appInfoCacheProvider, mapperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds from ready-made arguments and bypasses the providers.
   */
  public static RunningAppsLoader2 newInstance(App app, AppInfoStore appInfoCache,
      RunningAppMapper mapper, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new RunningAppsLoader2(app, appInfoCache, mapper, threadExecutor, postExecutionThread);
  }

  /**
   * Calls get() once on each provider for each loader built. App supplies both the PackageManager
   * and the ActivityManager the loader uses.
   */
  public static RunningAppsLoader2 provideInstance(c_2<App> appProvider,
      c_2<AppInfoStore> appInfoCacheProvider, c_2<RunningAppMapper> mapperProvider,
      c_2<ThreadExecutor> threadExecutorProvider,
      c_2<PostExecutionThread> postExecutionThreadProvider) {
    return new RunningAppsLoader2(appProvider.get(), appInfoCacheProvider.get(), mapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
