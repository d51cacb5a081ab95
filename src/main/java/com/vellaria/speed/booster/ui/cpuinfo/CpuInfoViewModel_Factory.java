/*
 * Builds CpuInfoViewModel for Dagger from a CpuCoreUseCase provider. Each get call resolves the
 * provider and returns a new view model. create wraps the provider in a factory, and newInstance
 * takes a use case that is already resolved.
 */
package com.vellaria.speed.booster.ui.cpuinfo;

import com.vellaria.speed.booster.apps.CpuCoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CpuInfoViewModel_Factory implements Factory<CpuInfoViewModel> {
  private final Provider<CpuCoreUseCase> cpuCoreUseCaseProvider;

  public CpuInfoViewModel_Factory(Provider<CpuCoreUseCase> cpuCoreUseCaseProvider) {
    this.cpuCoreUseCaseProvider = cpuCoreUseCaseProvider;
  }

  @Override
  public CpuInfoViewModel get() {
    return provideInstance(cpuCoreUseCaseProvider);
  }

  public static CpuInfoViewModel_Factory create(
      Provider<CpuCoreUseCase> cpuCoreUseCaseProvider) {
    return new CpuInfoViewModel_Factory(cpuCoreUseCaseProvider);
  }

  public static CpuInfoViewModel newInstance(CpuCoreUseCase cpuCoreUseCase) {
    return new CpuInfoViewModel(cpuCoreUseCase);
  }

  public static CpuInfoViewModel provideInstance(
      Provider<CpuCoreUseCase> cpuCoreUseCaseProvider) {
    // Creates one instance per call; this factory caches nothing.
    return new CpuInfoViewModel(cpuCoreUseCaseProvider.get());
  }
}
