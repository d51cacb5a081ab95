/*
 * Supplies Dagger with InstalledAppsUseCase objects. Providers for the app, the info store, the
 * worker executor and the post-execution thread are resolved on each request through get() or
 * provideInstance(). newInstance() accepts resolved objects instead.
 */
package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.util.AppInfoStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstalledAppsUseCaseFactory implements Factory<InstalledAppsUseCase> {
  /**
   * Providers stay unresolved until an instance is requested.
   */
  private final Provider<App> appProvider;

  private final Provider<AppInfoStore> appInfoCacheProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public InstalledAppsUseCaseFactory(Provider<App> appProvider,
      Provider<AppInfoStore> appInfoCacheProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.appProvider = appProvider;
    this.appInfoCacheProvider = appInfoCacheProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public InstalledAppsUseCase get() {
    // Each call resolves all four providers and builds a new use case, so this factory keeps no
    // instance.
    return provideInstance(appProvider, appInfoCacheProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static InstalledAppsUseCaseFactory create(Provider<App> appProvider,
      Provider<AppInfoStore> appInfoCacheProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Wraps the providers in a new factory without resolving them.
    return new InstalledAppsUseCaseFactory(appProvider, appInfoCacheProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static InstalledAppsUseCase newInstance(App app, AppInfoStore appInfoCache,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Constructs from dependencies the caller has already built.
    return new InstalledAppsUseCase(app, appInfoCache, threadExecutor, postExecutionThread);
  }

  public static InstalledAppsUseCase provideInstance(Provider<App> appProvider,
      Provider<AppInfoStore> appInfoCacheProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Provider order must match the constructor: app, store, executor, post-execution thread.
    return new InstalledAppsUseCase(appProvider.get(), appInfoCacheProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
