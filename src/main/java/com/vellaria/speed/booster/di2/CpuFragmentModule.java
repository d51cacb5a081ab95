/*
 * Registers an injector for CpuFragment. The module binds the builder of its child subcomponent
 * into the class-keyed AndroidInjector factory map, so a CpuFragment is injected through that
 * subcomponent.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.cpu.CpuFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CpuFragmentModule.CpuSubcomponent.class)
public abstract class CpuFragmentModule {

    private CpuFragmentModule() {

    }

    @Binds
    @IntoMap
    @ClassKey(CpuFragment.class)
    abstract AndroidInjector.Factory<?> contributeCpuFragment(CpuSubcomponent.Builder builder);

    @Subcomponent
    public interface CpuSubcomponent extends AndroidInjector<CpuFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CpuFragment> {
        }
    }
}
