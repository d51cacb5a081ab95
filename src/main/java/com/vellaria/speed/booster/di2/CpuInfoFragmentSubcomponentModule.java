/*
 * Declares a subcomponent that injects CpuInfoFragment and binds its builder under
 * CpuInfoFragment.class in the fragment injector map.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.cpuinfo.CpuInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        CpuInfoFragmentSubcomponentModule.CpuInfoFragmentSubcomponent.class
)
public abstract class CpuInfoFragmentSubcomponentModule {

  @Binds
  @IntoMap
  @ClassKey(CpuInfoFragment.class)
  abstract AndroidInjector.Factory<?>
  bindInjectorFactory(CpuInfoFragmentSubcomponent.CpuInfoFragmentSubcomponentBuilder builder);

  private CpuInfoFragmentSubcomponentModule() {}

  /**
   * With no modules of its own, the subcomponent sees only what its parent exposes; its builder
   * takes the fragment instance as the seed before build() runs.
   */
  @Subcomponent
  public interface CpuInfoFragmentSubcomponent extends AndroidInjector<CpuInfoFragment> {
    @Subcomponent.Builder
    abstract class CpuInfoFragmentSubcomponentBuilder extends AndroidInjector.Builder<CpuInfoFragment> {}
  }
}
