package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.map.InstalledAppMapper;
import com.vellaria.speed.booster.util.AppInfoStore;
import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;

import d.l.e_2;

import g.a.c_2;

/**
 * Builds NetworkAppsLoader from five providers. Argument order must match the loader's
 * constructor: app, name cache, mapper, thread executor, post-execution thread.
 */
public final class NetworkAppsLoaderFactory implements e_2<NetworkAppsLoader> {
  private final c_2<App> appProvider;

  private final c_2<AppInfoStore> appInfoCacheProvider;

  private final c_2<InstalledAppMapper> mapperProvider;

  private final c_2<ThreadExecutor> threadExecutorProvider;

  private final c_2<PostExecutionThread> postExecutionThreadProvider;

  public NetworkAppsLoaderFactory(c_2<App> appProvider,
      c_2<AppInfoStore> appInfoCacheProvider, c_2<InstalledAppMapper> mapperProvider,
      c_2<ThreadExecutor> threadExecutorProvider,
      c_2<PostExecutionThread> postExecutionThreadProvider) {
    this.appProvider = appProvider;
    this.appInfoCacheProvider = appInfoCacheProvider;
    this.mapperProvider = mapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Only stores the providers; none is read until get is called.
   */
  public static NetworkAppsLoaderFactory create(c_2<App> appProvider,
      c_2<AppInfoStore> appInfoCacheProvider, c_2<InstalledAppMapper> mapperProvider,
      c_2<ThreadExecutor> threadExecutorProvider,
      c_2<PostExecutionThread> postExecutionThreadProvider) {
    return new NetworkAppsLoaderFactory(appProvider, appInfoCacheProvider, mapperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static NetworkAppsLoader newInstance(App app, AppInfoStore appInfoCache,
      InstalledAppMapper mapper, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new NetworkAppsLoader(app, appInfoCache, mapper, threadExecutor, postExecutionThread);
  }

  /**
   * Reads each provider once per call, so every loader gets whatever the providers return at that
   * moment.
   */
  public static NetworkAppsLoader newInstanceFromProviders(c_2<App> appProvider,
      c_2<AppInfoStore> appInfoCacheProvider, c_2<InstalledAppMapper> mapperProvider,
      c_2<ThreadExecutor> threadExecutorProvider,
      c_2<PostExecutionThread> postExecutionThreadProvider) {
    return new NetworkAppsLoader(appProvider.get(), appInfoCacheProvider.get(), mapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  @Override
  public NetworkAppsLoader get() {
    // Returns a new loader on every call; nothing is kept here.
    return newInstanceFromProviders(appProvider, appInfoCacheProvider, mapperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
