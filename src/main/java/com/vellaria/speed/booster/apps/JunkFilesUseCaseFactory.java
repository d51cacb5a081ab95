/*
 * Supplies Dagger with JunkFilesUseCase objects from providers for the app, the worker executor
 * and the post-execution thread. get() and provideInstance() resolve the providers, while
 * newInstance() uses objects that are already built.
 */
package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.executor.PostExecutionThread;
import com.vellaria.speed.booster.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JunkFilesUseCaseFactory implements Factory<JunkFilesUseCase> {
  /**
   * Providers are kept unresolved until an instance is requested.
   */
  private final Provider<App> appProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public JunkFilesUseCaseFactory(Provider<App> appProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.appProvider = appProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public JunkFilesUseCase get() {
    // Each call resolves all three providers and builds a new use case. That means each instance
    // also opens its own junk database helper.
    return provideInstance(appProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static JunkFilesUseCaseFactory create(Provider<App> appProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Wraps the providers in a new factory without resolving them.
    return new JunkFilesUseCaseFactory(appProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static JunkFilesUseCase newInstance(App app, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Constructs from resolved dependencies, in constructor-argument order.
    return new JunkFilesUseCase(app, threadExecutor, postExecutionThread);
  }

  public static JunkFilesUseCase provideInstance(Provider<App> appProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Provider order follows the constructor: app, executor, post-execution thread.
    return new JunkFilesUseCase(appProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
