package com.vellaria.speed.booster.di2;

import androidx.fragment.app.Fragment;

import com.vellaria.speed.booster.deviceinfo.DeviceInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for DeviceInfoFragment under its class key.
 */
@Module(
    subcomponents =
        DeviceInfoFragmentSubcomponentModule.DeviceInfoFragmentSubcomponent.class
)
public abstract class DeviceInfoFragmentSubcomponentModule {

  /**
   * It uses ClassKey on an androidx Fragment subclass, so it applies to androidx Fragment subclasses,
   * not to android.app.Fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(DeviceInfoFragment.class)
  abstract AndroidInjector.Factory<?>
  bindInjectorFactory(DeviceInfoFragmentSubcomponent.DeviceInfoFragmentSubcomponentBuilder builder);

  private DeviceInfoFragmentSubcomponentModule() {}

  /**
   * With an empty module list, only the parent component's bindings reach DeviceInfoFragment.
   */
  @Subcomponent
  public interface DeviceInfoFragmentSubcomponent extends AndroidInjector<DeviceInfoFragment> {
    @Subcomponent.Builder
    abstract class DeviceInfoFragmentSubcomponentBuilder extends AndroidInjector.Builder<DeviceInfoFragment> {}
  }
}
