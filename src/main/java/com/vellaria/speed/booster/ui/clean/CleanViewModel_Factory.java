/*
 * Builds CleanViewModel instances from three Providers, for the App, a CacheSizeAppsLoader and a
 * JunkFilesUseCase, implementing Dagger's Factory. get delegates to provideViewModel, which calls
 * each Provider's get once and constructs a new CleanViewModel, so every get returns a fresh
 * instance. create wraps providers in a factory, and createViewModel skips providers and takes
 * ready instances. The field names differ from the types they provide, and the constructor takes
 * its arguments in the declared type order.
 */
package com.vellaria.speed.booster.ui.clean;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.apps.CacheSizeAppsLoader;
import com.vellaria.speed.booster.apps.JunkFilesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanViewModel_Factory implements Factory<CleanViewModel> {
  private final Provider<App> appProvider;

  private final Provider<CacheSizeAppsLoader> installedAppScanUseCaseProvider;

  private final Provider<JunkFilesUseCase> fileScanningFlowUseCaseProvider;

  public CleanViewModel_Factory(Provider<App> appProvider,
      Provider<CacheSizeAppsLoader> installedAppScanUseCaseProvider,
      Provider<JunkFilesUseCase> fileScanningFlowUseCaseProvider) {
    this.appProvider = appProvider;
    this.installedAppScanUseCaseProvider = installedAppScanUseCaseProvider;
    this.fileScanningFlowUseCaseProvider = fileScanningFlowUseCaseProvider;
  }

  @Override
  public CleanViewModel get() {
    return provideViewModel(appProvider, installedAppScanUseCaseProvider, fileScanningFlowUseCaseProvider);
  }

  public static CleanViewModel_Factory create(Provider<App> appProvider,
      Provider<CacheSizeAppsLoader> installedAppScanUseCaseProvider,
      Provider<JunkFilesUseCase> fileScanningFlowUseCaseProvider) {
    return new CleanViewModel_Factory(appProvider, installedAppScanUseCaseProvider, fileScanningFlowUseCaseProvider);
  }

  /**
   * Each of the three Provider.get calls happens once per view model, in the order app, loader,
   * then use case.
   */
  public static CleanViewModel provideViewModel(Provider<App> appProvider,
      Provider<CacheSizeAppsLoader> installedAppScanUseCaseProvider,
      Provider<JunkFilesUseCase> fileScanningFlowUseCaseProvider) {
    return new CleanViewModel(appProvider.get(), installedAppScanUseCaseProvider.get(), fileScanningFlowUseCaseProvider.get());
  }

  public static CleanViewModel createViewModel(App app,
      CacheSizeAppsLoader installedAppScanUseCase, JunkFilesUseCase fileScanningFlowUseCase) {
    return new CleanViewModel(app, installedAppScanUseCase, fileScanningFlowUseCase);
  }
}
