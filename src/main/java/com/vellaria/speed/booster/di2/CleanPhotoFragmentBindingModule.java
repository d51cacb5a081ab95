/*
 * Gathers the photo cleaner's fragment injectors, two from the included modules and two
 * contributed here, and all of them are resolved through the activity's fragment injector.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.cleanphoto.ShotsManagerFragment;
import com.vellaria.speed.booster.ui.cleanphoto.SimilarPhotosFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Installed on CleanPhotoActivity: its delete dialog and result page (CleanPhotoFragmentModule,
 * CleanPhotoResultFragmentModule) and its two tabs.
 */
@Module(includes = {CleanPhotoFragmentModule.class, CleanPhotoResultFragmentModule.class})
public abstract class CleanPhotoFragmentBindingModule {

  // Each tab gets its own subcomponent; a tab missing here would attach without being injected.
  @ContributesAndroidInjector
  abstract SimilarPhotosFragment provideSimilarPhotosInjector();

  @ContributesAndroidInjector
  abstract ShotsManagerFragment provideShotsManagerInjector();
}
