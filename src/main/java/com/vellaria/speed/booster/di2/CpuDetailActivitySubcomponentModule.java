/*
 * Declares the subcomponent that injects CpuDetailActivity and binds its builder under
 * CpuDetailActivity.class. The map key must match the activity's runtime class for the lookup to
 * find it.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.cpuinfo.CpuDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        CpuDetailActivitySubcomponentModule.CpuDetailActivitySubcomponent.class
)
public abstract class CpuDetailActivitySubcomponentModule {
  @Binds
  @IntoMap
  @ClassKey(CpuDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      CpuDetailActivitySubcomponent.CpuDetailActivitySubcomponentBuilder builder);

  private CpuDetailActivitySubcomponentModule() {}

  /**
   * CpuFragmentBindingModule is installed, so the fragment injectors it declares are children of
   * this subcomponent.
   */
  @Subcomponent(
      modules = CpuFragmentBindingModule.class
  )
  public interface CpuDetailActivitySubcomponent extends AndroidInjector<CpuDetailActivity> {
    @Subcomponent.Builder
    abstract class CpuDetailActivitySubcomponentBuilder extends AndroidInjector.Builder<CpuDetailActivity> {}
  }
}
