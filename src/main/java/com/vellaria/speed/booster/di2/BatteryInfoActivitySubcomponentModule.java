/*
 * Declares the subcomponent that injects BatteryInfoActivity and binds its builder into the
 * activity injector map under BatteryInfoActivity.class.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.batteryinfo.BatteryInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        BatteryInfoActivitySubcomponentModule.BatteryInfoActivitySubcomponent.class
)
public abstract class BatteryInfoActivitySubcomponentModule {

  @Binds
  @IntoMap
  @ClassKey(BatteryInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      BatteryInfoActivitySubcomponent.BatteryInfoActivitySubcomponentBuilder builder);

  /**
   * The module holds only abstract binding declarations and is never instantiated.
   */
  private BatteryInfoActivitySubcomponentModule() {}

  /**
   * BatteryInfoFragmentBindingModule is installed here, so a BatteryInfoFragment hosted by this
   * activity is injected through a child of this subcomponent.
   */
  @Subcomponent(
      modules = BatteryInfoFragmentBindingModule.class
  )
  public interface BatteryInfoActivitySubcomponent extends AndroidInjector<BatteryInfoActivity> {
    @Subcomponent.Builder
    abstract class BatteryInfoActivitySubcomponentBuilder extends AndroidInjector.Builder<BatteryInfoActivity> {}
  }
}
