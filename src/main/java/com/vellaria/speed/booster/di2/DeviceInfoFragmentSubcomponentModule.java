/*
 * Declares a subcomponent that injects DeviceInfoFragment and adds its builder to the fragment
 * injector map as an AndroidInjector.Factory. Each injection builds a new subcomponent seeded with
 * the fragment.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.deviceinfo.DeviceInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        DeviceInfoFragmentSubcomponentModule.DeviceInfoFragmentSubcomponent.class
)
public abstract class DeviceInfoFragmentSubcomponentModule {

  /**
   * The entry is keyed on DeviceInfoFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(DeviceInfoFragment.class)
  abstract AndroidInjector.Factory<?>
  bindInjectorFactory(DeviceInfoFragmentSubcomponent.DeviceInfoFragmentSubcomponentBuilder builder);

  /**
   * Only abstract bindings are declared, so the module is never instantiated.
   */
  private DeviceInfoFragmentSubcomponentModule() {}

  /**
   * No modules are installed; injected fields resolve against the parent component's bindings.
   */
  @Subcomponent
  public interface DeviceInfoFragmentSubcomponent extends AndroidInjector<DeviceInfoFragment> {
    @Subcomponent.Builder
    abstract class DeviceInfoFragmentSubcomponentBuilder extends AndroidInjector.Builder<DeviceInfoFragment> {}
  }
}
