/*
 * Declares a subcomponent that injects BatteryAnalyzeFragment and binds its builder into the
 * injector map under BatteryAnalyzeFragment.class. A fragment whose runtime class is exactly that
 * type gets a new subcomponent for each injection.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.battery.BatteryAnalyzeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        BatteryFragmentSubcomponentModule.BatteryFragmentSubcomponent.class
)
public abstract class BatteryFragmentSubcomponentModule {

  @Binds
  @IntoMap
  @ClassKey(BatteryAnalyzeFragment.class)
  abstract AndroidInjector.Factory<?>
  bindInjectorFactory(BatteryFragmentSubcomponent.BatteryFragmentSubcomponentBuilder builder);

  private BatteryFragmentSubcomponentModule() {}

  /**
   * No modules are installed, so the fragment gets only the bindings its parent component exposes.
   */
  @Subcomponent
  public interface BatteryFragmentSubcomponent extends AndroidInjector<BatteryAnalyzeFragment> {
    @Subcomponent.Builder
    abstract class BatteryFragmentSubcomponentBuilder extends AndroidInjector.Builder<BatteryAnalyzeFragment> {}
  }
}
