/*
 * Dagger factory that supplies BatteryUsageLoader instances. get() pulls a value from each of the
 * five Providers and calls the loader's package-private constructor, which this class can reach
 * because it is in the same package. create() only wraps the providers, while newInstance() builds
 * a loader from values already at hand. Every get() call constructs a new loader, whatever scope
 * the providers themselves apply.
 */
package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.model.map.BatteryUsageMapper;
import com.vellaria.speed.booster.util.AppInfoStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryUsageLoaderFactory implements Factory<BatteryUsageLoader> {
  private final Provider<App> appProvider;

  private final Provider<AppInfoStore> appInfoCacheProvider;

  private final Provider<BatteryUsageMapper> mapperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The argument order must match the loader's constructor: app, name cache, mapper, thread
   * executor, post-execution thread. provideInstance passes them in that order.
   */
  public BatteryUsageLoaderFactory(Provider<App> appProvider,
      Provider<AppInfoStore> appInfoCacheProvider, Provider<BatteryUsageMapper> mapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.appProvider = appProvider;
    this.appInfoCacheProvider = appInfoCacheProvider;
    this.mapperProvider = mapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BatteryUsageLoader get() {
    return provideInstance(appProvider, appInfoCacheProvider, mapperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BatteryUsageLoaderFactory create(Provider<App> appProvider,
      Provider<AppInfoStore> appInfoCacheProvider, Provider<BatteryUsageMapper> mapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new BatteryUsageLoaderFactory(appProvider, appInfoCacheProvider, mapperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static BatteryUsageLoader newInstance(App app, AppInfoStore appInfoCache,
      BatteryUsageMapper mapper, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new BatteryUsageLoader(app, appInfoCache, mapper, threadExecutor, postExecutionThread);
  }

  /**
   * Calls get() on each provider, in argument order, at the moment a loader is built, so nothing
   * is resolved when the factory is created.
   */
  public static BatteryUsageLoader provideInstance(Provider<App> appProvider,
      Provider<AppInfoStore> appInfoCacheProvider, Provider<BatteryUsageMapper> mapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new BatteryUsageLoader(appProvider.get(), appInfoCacheProvider.get(), mapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
