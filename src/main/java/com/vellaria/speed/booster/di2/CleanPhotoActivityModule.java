/*
 * Asks dagger.android to generate injector subcomponents for CleanPhotoFragment and
 * CleanPhotoResultFragment; the abstract methods are markers and are never called.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoFragment;
import com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoResultFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CleanPhotoActivityModule {

    @ContributesAndroidInjector
    abstract CleanPhotoFragment contributeCleanPhotoFragment();

    @ContributesAndroidInjector
    abstract CleanPhotoResultFragment contributeCleanPhotoResultFragment();

}
