/*
 * Dagger factory for MainViewModel: get() on the shared, stateless instance builds a new view
 * model on every call, and both static builders do the same.
 */
package com.vellaria.speed.booster.ui.main;

import dagger.internal.Factory;

public final class MainViewModelFactory implements Factory<MainViewModel> {
  private static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

  public static MainViewModelFactory getInstance() {
    return INSTANCE;
  }

  public static MainViewModel createViewModel() {
    return new MainViewModel();
  }

  public static MainViewModel newViewModel() {
    return new MainViewModel();
  }

  @Override
  public MainViewModel get() {
    return newViewModel();
  }
}
