/*
 * Dagger Factory for RunningAppsLoader. It keeps five Providers, and on each get() it asks every
 * one of them for an instance and passes those to the loader's constructor, so each call returns a
 * new loader. The static create wraps the providers without resolving them, while newInstance
 * builds a loader from ready values. Because the factory shares the loader's package, it can reach
 * the loader's package-private @Inject constructor.
 */
package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.map.RunningAppMapper;
import com.vellaria.speed.booster.util.AppInfoStore;
import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunningAppsLoaderFactory implements Factory<RunningAppsLoader> {
  /**
   * The providers are held unresolved; their get() calls wait until a loader is actually built.
   */
  private final Provider<App> appProvider;

  private final Provider<AppInfoStore> appInfoCacheProvider;

  private final Provider<RunningAppMapper> mapperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RunningAppsLoaderFactory(Provider<App> appProvider,
      Provider<AppInfoStore> appInfoCacheProvider, Provider<RunningAppMapper> mapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.appProvider = appProvider;
    this.appInfoCacheProvider = appInfoCacheProvider;
    this.mapperProvider = mapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Equivalent to the constructor; no provider is read here.
   */
  public static RunningAppsLoaderFactory create(Provider<App> appProvider,
      Provider<AppInfoStore> appInfoCacheProvider, Provider<RunningAppMapper> mapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RunningAppsLoaderFactory(appProvider, appInfoCacheProvider, mapperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Public route to the package-private constructor for callers that already hold the five values.
   */
  public static RunningAppsLoader newInstance(App app, AppInfoStore appInfoCache,
      RunningAppMapper mapper, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new RunningAppsLoader(app, appInfoCache, mapper, threadExecutor, postExecutionThread);
  }

  /**
   * Calls get() on each provider in constructor order: app, store, RunningAppMapper, thread
   * executor, post-execution thread.
   */
  public static RunningAppsLoader newInstanceFromProviders(Provider<App> appProvider,
      Provider<AppInfoStore> appInfoCacheProvider, Provider<RunningAppMapper> mapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RunningAppsLoader(appProvider.get(), appInfoCacheProvider.get(), mapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  @Override
  public RunningAppsLoader get() {
    // Nothing is cached, so two calls give two separate loaders with freshly requested
    // dependencies.
    return newInstanceFromProviders(appProvider, appInfoCacheProvider, mapperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
