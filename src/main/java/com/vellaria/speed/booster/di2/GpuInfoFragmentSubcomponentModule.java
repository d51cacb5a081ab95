/*
 * Declares a subcomponent that injects GpuInfoFragment and binds its builder under
 * GpuInfoFragment.class, so the dispatching injector can build one for each injected fragment.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.deviceinfo.GpuInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        GpuInfoFragmentSubcomponentModule.GpuInfoFragmentSubcomponent.class
)
public abstract class GpuInfoFragmentSubcomponentModule {
  @Binds
  @IntoMap
  @ClassKey(GpuInfoFragment.class)
  abstract AndroidInjector.Factory<?>
  bindInjectorFactory(GpuInfoFragmentSubcomponent.GpuInfoFragmentSubcomponentBuilder builder);

  private GpuInfoFragmentSubcomponentModule() {}

  /**
   * No modules are installed; the builder takes the fragment as the seed instance, and Dagger
   * implements it.
   */
  @Subcomponent
  public interface GpuInfoFragmentSubcomponent extends AndroidInjector<GpuInfoFragment> {
    @Subcomponent.Builder
    abstract class GpuInfoFragmentSubcomponentBuilder extends AndroidInjector.Builder<GpuInfoFragment> {}
  }
}
