/*
 * Dagger factory for RunningAppsLoader2. get() resolves the five Providers and calls the loader's
 * package-private constructor, which the factory can reach because it is in the same package. Each
 * get() returns a new loader. create() stores the providers without resolving them, and
 * newInstance() builds a loader from ready values.
 */
package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.model.map.RunningAppMapper;
import com.vellaria.speed.booster.util.AppInfoStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunningAppsLoaderFactory2 implements Factory<RunningAppsLoader2> {
  private final Provider<App> appProvider;

  private final Provider<AppInfoStore> appInfoCacheProvider;

  private final Provider<RunningAppMapper> mapperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The order app, name cache, mapper, thread executor, post-execution thread mirrors the loader's
   * constructor and is repeated in every static method here.
   */
  public RunningAppsLoaderFactory2(Provider<App> appProvider,
      Provider<AppInfoStore> appInfoCacheProvider, Provider<RunningAppMapper> mapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.appProvider = appProvider;
    this.appInfoCacheProvider = appInfoCacheProvider;
    this.mapperProvider = mapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RunningAppsLoader2 get() {
    return provideInstance(appProvider, appInfoCacheProvider, mapperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static RunningAppsLoaderFactory2 create(Provider<App> appProvider,
      Provider<AppInfoStore> appInfoCacheProvider, Provider<RunningAppMapper> mapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RunningAppsLoaderFactory2(appProvider, appInfoCacheProvider, mapperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static RunningAppsLoader2 newInstance(App app, AppInfoStore appInfoCache,
      RunningAppMapper mapper, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new RunningAppsLoader2(app, appInfoCache, mapper, threadExecutor, postExecutionThread);
  }

  /**
   * Each provider's get() runs once per built loader, in argument order.
   */
  public static RunningAppsLoader2 provideInstance(Provider<App> appProvider,
      Provider<AppInfoStore> appInfoCacheProvider, Provider<RunningAppMapper> mapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RunningAppsLoader2(appProvider.get(), appInfoCacheProvider.get(), mapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
