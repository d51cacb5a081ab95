/*
 * Declares a subcomponent that injects SecurityScanFragment and binds its builder under
 * SecurityScanFragment.class in the fragment injector map.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.security.SecurityScanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        SecurityFragmentSubcomponentModule.SecurityFragmentSubcomponent.class
)
public abstract class SecurityFragmentSubcomponentModule {

  @Binds
  @IntoMap
  @ClassKey(SecurityScanFragment.class)
  abstract AndroidInjector.Factory<?>
  bindInjectorFactory(SecurityFragmentSubcomponent.SecurityFragmentSubcomponentBuilder builder);

  /**
   * Only abstract bindings are declared, so the module is never instantiated.
   */
  private SecurityFragmentSubcomponentModule() {}

  /**
   * There are no modules; the builder seeds the fragment instance, and build() creates the
   * subcomponent that injects it.
   */
  @Subcomponent
  public interface SecurityFragmentSubcomponent extends AndroidInjector<SecurityScanFragment> {
    @Subcomponent.Builder
    abstract class SecurityFragmentSubcomponentBuilder extends AndroidInjector.Builder<SecurityScanFragment> {}
  }
}
