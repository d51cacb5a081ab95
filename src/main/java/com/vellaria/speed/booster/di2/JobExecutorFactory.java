/*
 * Supplies the ThreadExecutor binding: get() takes a JobExecutor from jobExecutorProvider and
 * passes it to AppModule.bindJobExecutor. The module's result is null-checked and returned as the
 * ThreadExecutor. The static methods split the work so that callers can pass either a Provider or
 * a JobExecutor they already hold.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.executor.ThreadExecutor;
import com.vellaria.speed.booster.executor.impl.JobExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JobExecutorFactory implements Factory<ThreadExecutor> {
  private final AppModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public JobExecutorFactory(AppModule module, Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // Nothing is cached here; whether the same executor comes back depends on the provider and the
    // module method.
    return provideJobExecutor(module, jobExecutorProvider);
  }

  public static JobExecutorFactory create(
      AppModule module, Provider<JobExecutor> jobExecutorProvider) {
    return new JobExecutorFactory(module, jobExecutorProvider);
  }

  public static ThreadExecutor provideJobExecutor(
      AppModule instance, Provider<JobExecutor> jobExecutorProvider) {
    return provideJobExecutorInstance(instance, jobExecutorProvider.get());
  }

  public static ThreadExecutor provideJobExecutorInstance(
      AppModule instance, JobExecutor jobExecutor) {
    return Preconditions.checkNotNull(
        instance.bindJobExecutor(jobExecutor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
