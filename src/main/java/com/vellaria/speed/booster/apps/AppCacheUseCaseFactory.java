/*
 * Supplies Dagger with AppCacheUseCase objects built from four injected dependencies. The app,
 * info store, worker executor and post-execution thread are held as providers and resolved only
 * when an instance is requested. get() and provideInstance() resolve the providers, while
 * newInstance() takes dependencies that are already resolved.
 */
package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.util.AppInfoStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCacheUseCaseFactory implements Factory<AppCacheUseCase> {
  /**
   * Providers are stored unresolved, so nothing is created until get() is called.
   */
  private final Provider<App> appProvider;

  private final Provider<AppInfoStore> appInfoCacheProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AppCacheUseCaseFactory(Provider<App> appProvider,
      Provider<AppInfoStore> appInfoCacheProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.appProvider = appProvider;
    this.appInfoCacheProvider = appInfoCacheProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AppCacheUseCase get() {
    // Each call resolves every provider again and constructs a new use case, so this factory never
    // reuses an instance.
    return provideInstance(appProvider, appInfoCacheProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AppCacheUseCaseFactory create(Provider<App> appProvider,
      Provider<AppInfoStore> appInfoCacheProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Static entry point that wraps the four providers in a new factory without resolving any of
    // them.
    return new AppCacheUseCaseFactory(appProvider, appInfoCacheProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds directly from resolved dependencies, for callers that already hold the objects.
   */
  public static AppCacheUseCase newInstance(App app, AppInfoStore appInfoCache,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new AppCacheUseCase(app, appInfoCache, threadExecutor, postExecutionThread);
  }

  /**
   * Resolves the providers in constructor-argument order.
   */
  public static AppCacheUseCase provideInstance(Provider<App> appProvider,
      Provider<AppInfoStore> appInfoCacheProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AppCacheUseCase(appProvider.get(), appInfoCacheProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
