package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.deviceinfo.BatteryInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects BatteryInfoFragment and adds its builder to the
 * fragment injector map.
 */
@Module(
    subcomponents =
        DeviceBatteryInfoFragmentSubcomponentModule.DeviceBatteryInfoFragmentSubcomponent.class
)
public abstract class DeviceBatteryInfoFragmentSubcomponentModule {

  /**
   * Injectors are looked up by the fragment's exact runtime class, so a subclass of
   * BatteryInfoFragment would find no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(BatteryInfoFragment.class)
  abstract AndroidInjector.Factory<?>
  bindInjectorFactory(DeviceBatteryInfoFragmentSubcomponent.DeviceBatteryInfoFragmentSubcomponentBuilder builder);

  /**
   * The class is abstract and holds only declarations. The private constructor stops subclassing
   * outside this file.
   */
  private DeviceBatteryInfoFragmentSubcomponentModule() {}

  /**
   * It has no modules, so the fragment sees only the bindings it inherits from its parent
   * component.
   */
  @Subcomponent
  public interface DeviceBatteryInfoFragmentSubcomponent extends AndroidInjector<BatteryInfoFragment> {
    @Subcomponent.Builder
    abstract class DeviceBatteryInfoFragmentSubcomponentBuilder extends AndroidInjector.Builder<BatteryInfoFragment> {}
  }
}
