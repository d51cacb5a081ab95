/*
 * Declares the subcomponent that injects BatteryAnalyzeActivity and binds its builder into the
 * activity injector map under BatteryAnalyzeActivity.class. The dispatching injector uses that
 * entry to build the subcomponent and inject the activity.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.battery.BatteryAnalyzeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        BatteryAnalyzeActivitySubcomponentModule.BatteryAnalyzeActivitySubcomponent.class
)
public abstract class BatteryAnalyzeActivitySubcomponentModule {
  @Binds
  @IntoMap
  @ClassKey(BatteryAnalyzeActivity.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      BatteryAnalyzeActivitySubcomponent.BatteryAnalyzeActivitySubcomponentBuilder builder);

  private BatteryAnalyzeActivitySubcomponentModule() {}

  /**
   * Both fragment binding modules are installed, so BatteryAnalyzeFragment and BatteryInfoFragment
   * injectors become children of this subcomponent and can use its bindings.
   */
  @Subcomponent(
      modules = {
          BatteryFragmentBindingModule.class, BatteryInfoFragmentBindingModule.class
      }
  )
  public interface BatteryAnalyzeActivitySubcomponent extends AndroidInjector<BatteryAnalyzeActivity> {
    @Subcomponent.Builder
    abstract class BatteryAnalyzeActivitySubcomponentBuilder extends AndroidInjector.Builder<BatteryAnalyzeActivity> {}
  }
}
