/*
 * Dagger factory for InstalledAppsLoader. get() pulls one value from each of the six Providers and
 * passes them to the loader's public constructor. Each call builds a new loader, and the loader
 * reads the saved selection in its constructor. So every new instance starts from whatever
 * AppSettings holds at that moment. create() wraps the providers without resolving them;
 * newInstance() takes values that are already built.
 */
package com.vellaria.speed.booster.apps;

import android.content.Context;

import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.model.map.InstalledAppMapper;
import com.vellaria.speed.booster.settings.AppSettings;
import com.vellaria.speed.booster.util.AppInfoStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstalledAppsLoaderFactory implements Factory<InstalledAppsLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<InstalledAppMapper> mapperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AppInfoStore> appInfoCacheProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * The parameter order is context, mapper, thread executor, post-execution thread, name cache,
   * settings. It matches the loader's constructor and is repeated in create, newInstance and
   * provideInstance, so any change to the loader's signature must be made in all four places.
   */
  public InstalledAppsLoaderFactory(Provider<Context> contextProvider,
      Provider<InstalledAppMapper> mapperProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppInfoStore> appInfoCacheProvider, Provider<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appInfoCacheProvider = appInfoCacheProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public InstalledAppsLoader get() {
    return provideInstance(contextProvider, mapperProvider, threadExecutorProvider, postExecutionThreadProvider, appInfoCacheProvider, appSettingsProvider);
  }

  public static InstalledAppsLoaderFactory create(Provider<Context> contextProvider,
      Provider<InstalledAppMapper> mapperProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppInfoStore> appInfoCacheProvider, Provider<AppSettings> appSettingsProvider) {
    return new InstalledAppsLoaderFactory(contextProvider, mapperProvider, threadExecutorProvider, postExecutionThreadProvider, appInfoCacheProvider, appSettingsProvider);
  }

  public static InstalledAppsLoader newInstance(Context context, InstalledAppMapper mapper,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      AppInfoStore appInfoCache, AppSettings appSettings) {
    return new InstalledAppsLoader(context, mapper, threadExecutor, postExecutionThread, appInfoCache, appSettings);
  }

  /**
   * Providers are resolved in argument order each time a loader is built, never when the factory
   * is created.
   */
  public static InstalledAppsLoader provideInstance(Provider<Context> contextProvider,
      Provider<InstalledAppMapper> mapperProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppInfoStore> appInfoCacheProvider, Provider<AppSettings> appSettingsProvider) {
    return new InstalledAppsLoader(contextProvider.get(), mapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), appInfoCacheProvider.get(), appSettingsProvider.get());
  }
}
