/*
 * Registers an injector for AppManagerFragment with dagger.android. The subcomponent builder is
 * bound into the class-keyed factory map, so injecting a fragment of that class looks up this
 * builder, seeds it with the fragment and builds it.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.appmanager.AppManagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppManagerFragmentModule.AppManagerSubcomponent.class)
public abstract class AppManagerFragmentModule {

    private AppManagerFragmentModule() {

    }

    @Binds
    @IntoMap
    @ClassKey(AppManagerFragment.class)
    abstract AndroidInjector.Factory<?> contributeAppManagerFragment(AppManagerSubcomponent.Builder builder);

    @Subcomponent
    public interface AppManagerSubcomponent extends AndroidInjector<AppManagerFragment> {
        /**
         * An empty builder is enough, because AndroidInjector.Builder declares seedInstance and
         * build and Dagger generates the rest.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AppManagerFragment> {
        }
    }
}
