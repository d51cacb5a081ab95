/*
 * Declares a subcomponent that injects BatteryInfoFragment and binds its builder under
 * BatteryInfoFragment.class as an AndroidInjector.Factory. Each injection builds a new
 * subcomponent seeded with the fragment instance.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.deviceinfo.BatteryInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        BatteryInfoFragmentSubcomponentModule.BatteryInfoFragmentSubcomponent.class
)
public abstract class BatteryInfoFragmentSubcomponentModule {
  @Binds
  @IntoMap
  @ClassKey(BatteryInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      BatteryInfoFragmentSubcomponent.BatteryInfoFragmentSubcomponentBuilder builder);

    private BatteryInfoFragmentSubcomponentModule(){}

  @Subcomponent
  public interface BatteryInfoFragmentSubcomponent extends AndroidInjector<BatteryInfoFragment> {

    /**
     * Dagger implements this abstract builder; the AndroidInjector.Builder base takes the fragment
     * as the seed instance before build() creates the subcomponent.
     */
    @Subcomponent.Builder
    abstract class BatteryInfoFragmentSubcomponentBuilder extends AndroidInjector.Builder<BatteryInfoFragment> {}
  }
}
