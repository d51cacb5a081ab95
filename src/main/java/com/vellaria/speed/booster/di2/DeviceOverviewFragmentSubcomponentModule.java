/*
 * Declares a subcomponent that injects DeviceOverviewFragment and binds its builder under
 * DeviceOverviewFragment.class in the fragment injector map.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.deviceinfo.DeviceOverviewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        DeviceOverviewFragmentSubcomponentModule.DeviceOverviewFragmentSubcomponent.class
)
public abstract class DeviceOverviewFragmentSubcomponentModule {

  @Binds
  @IntoMap
  @ClassKey(DeviceOverviewFragment.class)
  abstract AndroidInjector.Factory<?>
  bindInjectorFactory(DeviceOverviewFragmentSubcomponent.DeviceOverviewFragmentSubcomponentBuilder builder);

  /**
   * Only abstract bindings are declared, so the module is never instantiated.
   */
  private DeviceOverviewFragmentSubcomponentModule() {}

  /**
   * Without modules, the subcomponent uses only its parent's bindings.
   */
  @Subcomponent
  public interface DeviceOverviewFragmentSubcomponent extends AndroidInjector<DeviceOverviewFragment> {
    @Subcomponent.Builder
    abstract class DeviceOverviewFragmentSubcomponentBuilder extends AndroidInjector.Builder<DeviceOverviewFragment> {}
  }
}
