/*
 * Supplies Dagger with FilteredInstalledAppsUseCase objects from providers for the app, the info
 * store, the worker executor and the post-execution thread. get() and provideInstance() resolve
 * those providers, and newInstance() takes dependencies that are already resolved.
 */
package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.util.AppInfoStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilteredInstalledAppsUseCaseFactory implements Factory<FilteredInstalledAppsUseCase> {
  /**
   * Providers are held unresolved until get() is called.
   */
  private final Provider<App> appProvider;

  private final Provider<AppInfoStore> appInfoCacheProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FilteredInstalledAppsUseCaseFactory(Provider<App> appProvider,
      Provider<AppInfoStore> appInfoCacheProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.appProvider = appProvider;
    this.appInfoCacheProvider = appInfoCacheProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FilteredInstalledAppsUseCase get() {
    // A new use case is built and every provider resolved on each call, so nothing is cached here.
    return provideInstance(appProvider, appInfoCacheProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FilteredInstalledAppsUseCaseFactory create(Provider<App> appProvider,
      Provider<AppInfoStore> appInfoCacheProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Wraps the providers in a new factory without touching them.
    return new FilteredInstalledAppsUseCaseFactory(appProvider, appInfoCacheProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static FilteredInstalledAppsUseCase newInstance(App app, AppInfoStore appInfoCache,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Builds from resolved dependencies, in constructor-argument order.
    return new FilteredInstalledAppsUseCase(app, appInfoCache, threadExecutor, postExecutionThread);
  }

  public static FilteredInstalledAppsUseCase provideInstance(Provider<App> appProvider,
      Provider<AppInfoStore> appInfoCacheProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Provider order follows the constructor: app, store, executor, post-execution thread.
    return new FilteredInstalledAppsUseCase(appProvider.get(), appInfoCacheProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
