package com.vellaria.speed.booster.di2;

import dagger.Module;

/**
 * Installed on CleanPhotoActivity. CleanPhotoFragmentModule and CleanPhotoResultFragmentModule
 * name the fragments it is meant to contribute, but neither fragment is in the tree yet, so it
 * contributes nothing.
 */
@Module
public abstract class CleanPhotoFragmentBindingModule {
}
