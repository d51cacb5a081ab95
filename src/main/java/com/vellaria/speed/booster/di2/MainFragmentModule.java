/*
 * Registers an injector for CpuCoolerFragment. The builder of the module's child subcomponent is
 * bound into the class-keyed AndroidInjector factory map, so a dispatching injector picks it from
 * the fragment's runtime class.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.main.CpuCoolerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentModule.MainFragmentSubcomponent.class)
public abstract class MainFragmentModule {

    private MainFragmentModule() {

    }

    @Binds
    @IntoMap
    @ClassKey(CpuCoolerFragment.class)
    abstract AndroidInjector.Factory<?> contributeMainFragment(MainFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MainFragmentSubcomponent extends AndroidInjector<CpuCoolerFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CpuCoolerFragment> {
        }
    }
}
