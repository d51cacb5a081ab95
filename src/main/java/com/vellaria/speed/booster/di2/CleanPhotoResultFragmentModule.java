/*
 * Registers an injector for CleanPhotoResultFragment. The subcomponent declared on the module has
 * its builder bound into the map of AndroidInjector factories under the fragment's class key, so
 * injection finds it by the fragment's runtime class.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoResultFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CleanPhotoResultFragmentModule.CleanPhotoResultFragmentSubcomponent.class)
public abstract class CleanPhotoResultFragmentModule {

    private CleanPhotoResultFragmentModule() {

    }

    @Binds
    @IntoMap
    @ClassKey(CleanPhotoResultFragment.class)
    abstract AndroidInjector.Factory<?> contributeCleanPhotoResultFragment(CleanPhotoResultFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CleanPhotoResultFragmentSubcomponent extends AndroidInjector<CleanPhotoResultFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CleanPhotoResultFragment> {
        }
    }
}
