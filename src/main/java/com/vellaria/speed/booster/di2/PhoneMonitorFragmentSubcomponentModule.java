/*
 * Declares a subcomponent that injects PhoneMonitorFragment and binds its builder under
 * PhoneMonitorFragment.class. The dispatching injector builds one such subcomponent for each
 * injected fragment.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.main.PhoneMonitorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        PhoneMonitorFragmentSubcomponentModule.PhoneMonitorFragmentSubcomponent.class
)
public abstract class PhoneMonitorFragmentSubcomponentModule {
  @Binds
  @IntoMap
  @ClassKey(PhoneMonitorFragment.class)
  abstract AndroidInjector.Factory<?>
  bindInjectorFactory(PhoneMonitorFragmentSubcomponent.PhoneMonitorFragmentSubcomponentBuilder builder);

  private PhoneMonitorFragmentSubcomponentModule() {}

  /**
   * With no modules, PhoneMonitorFragment is injected only from bindings its parent exposes;
   * Dagger implements the abstract builder.
   */
  @Subcomponent
  public interface PhoneMonitorFragmentSubcomponent extends AndroidInjector<PhoneMonitorFragment> {
    @Subcomponent.Builder
    abstract class PhoneMonitorFragmentSubcomponentBuilder extends AndroidInjector.Builder<PhoneMonitorFragment> {}
  }
}
