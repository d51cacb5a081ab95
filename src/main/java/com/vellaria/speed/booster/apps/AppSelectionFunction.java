/*
 * Maps a model in place by applying InstalledAppsUseCase.applySelection with the given selected
 * and excluded package sets, then returns the same instance.
 */
package com.vellaria.speed.booster.apps;

import com.vellaria.speed.booster.model.InstalledAppModel;

import io.reactivex.functions.Function;

import java.util.Set;

public final class AppSelectionFunction implements Function<InstalledAppModel, InstalledAppModel> {
  public final Set<String> selectedPackages;

  public final Set<String> excludedPackages;

  public AppSelectionFunction ( Set<String> selectedPackages,
      Set<String> excludedPackages) {
    this.selectedPackages = selectedPackages;
    this.excludedPackages = excludedPackages;
  }

  @Override
  public final InstalledAppModel apply(InstalledAppModel model) throws Exception {
    // The selected flag is set on the model itself, so the returned object is the input object.
    InstalledAppsUseCase.applySelection(selectedPackages, excludedPackages, model);
    return model;
  }
}
