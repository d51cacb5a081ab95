/*
 * Supplies Dagger with AppInfoListUseCase objects. It holds providers for the app, the info store,
 * the model mapper and the two thread abstractions. get() and provideInstance() resolve the
 * providers on demand, while newInstance() accepts objects that are already built.
 */
package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.model.map.InstalledAppMapper;
import com.vellaria.speed.booster.util.AppInfoStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInfoListUseCaseFactory implements Factory<AppInfoListUseCase> {
  /**
   * All five providers stay unresolved until an instance is requested.
   */
  private final Provider<App> appProvider;

  private final Provider<AppInfoStore> appInfoCacheProvider;

  private final Provider<InstalledAppMapper> mapperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AppInfoListUseCaseFactory(Provider<App> appProvider,
      Provider<AppInfoStore> appInfoCacheProvider, Provider<InstalledAppMapper> mapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.appProvider = appProvider;
    this.appInfoCacheProvider = appInfoCacheProvider;
    this.mapperProvider = mapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AppInfoListUseCase get() {
    // Every call resolves all providers and constructs a fresh use case, so this factory caches
    // nothing itself.
    return provideInstance(appProvider, appInfoCacheProvider, mapperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AppInfoListUseCaseFactory create(Provider<App> appProvider,
      Provider<AppInfoStore> appInfoCacheProvider, Provider<InstalledAppMapper> mapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Wraps the providers in a new factory without resolving them.
    return new AppInfoListUseCaseFactory(appProvider, appInfoCacheProvider, mapperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static AppInfoListUseCase newInstance(App app, AppInfoStore appInfoCache,
      InstalledAppMapper mapper, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Constructs directly from resolved dependencies, in constructor-argument order.
    return new AppInfoListUseCase(app, appInfoCache, mapper, threadExecutor, postExecutionThread);
  }

  public static AppInfoListUseCase provideInstance(Provider<App> appProvider,
      Provider<AppInfoStore> appInfoCacheProvider, Provider<InstalledAppMapper> mapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Provider order must match the use case constructor: app, store, mapper, executor,
    // post-execution thread.
    return new AppInfoListUseCase(appProvider.get(), appInfoCacheProvider.get(), mapperProvider.get(),
        threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
