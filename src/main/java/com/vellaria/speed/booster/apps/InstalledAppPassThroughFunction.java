/*
 * Stateless singleton mapper that calls InstalledAppsUseCase.passThrough on each model and returns
 * the model unchanged.
 */
package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.model.InstalledAppModel;

import io.reactivex.functions.Function;

public final class InstalledAppPassThroughFunction implements Function<InstalledAppModel, InstalledAppModel> {
  public static final InstalledAppPassThroughFunction INSTANCE = new InstalledAppPassThroughFunction();

  private InstalledAppPassThroughFunction() {
  }

  @Override
  public final InstalledAppModel apply(InstalledAppModel model) throws Exception {
    // The result of passThrough is discarded, and the input itself is returned.
    InstalledAppsUseCase.passThrough(model);
    return model;
  }
}
