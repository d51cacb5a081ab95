/*
 * Registers an injector for CleanPhotoFragment. The module's child subcomponent builder is bound
 * into the class-keyed AndroidInjector factory map, and a dispatching injector uses it to seed a
 * fragment instance and inject its fields.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CleanPhotoFragmentModule.CleanPhotoFragmentSubcomponent.class)
public abstract class CleanPhotoFragmentModule {

    private CleanPhotoFragmentModule() {

    }

    @Binds
    @IntoMap
    @ClassKey(CleanPhotoFragment.class)
    abstract AndroidInjector.Factory<?> contributeCleanPhotoFragment(CleanPhotoFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CleanPhotoFragmentSubcomponent extends AndroidInjector<CleanPhotoFragment> {
        /**
         * The empty builder inherits seedInstance and build from AndroidInjector.Builder, and
         * Dagger generates the implementation.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CleanPhotoFragment> {
        }
    }
}
