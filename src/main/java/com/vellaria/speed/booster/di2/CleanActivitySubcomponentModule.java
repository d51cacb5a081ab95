/*
 * Declares the subcomponent that injects CleanActivity and binds its builder into the activity
 * injector map under CleanActivity.class.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.clean.CleanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        CleanActivitySubcomponentModule.CleanActivitySubcomponent.class
)
public abstract class CleanActivitySubcomponentModule {

  @Binds
  @IntoMap
  @ClassKey(CleanActivity.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      CleanActivitySubcomponent.CleanActivitySubcomponentBuilder builder);

  /**
   * Only abstract bindings are declared, so the module is never instantiated.
   */
  private CleanActivitySubcomponentModule() {}

  /**
   * CleanFragmentBindingModule is installed, so the fragment injectors declared there are children
   * of this subcomponent and can use its bindings.
   */
  @Subcomponent(
      modules = CleanFragmentBindingModule.class
  )
  public interface CleanActivitySubcomponent extends AndroidInjector<CleanActivity> {
    @Subcomponent.Builder
    abstract class CleanActivitySubcomponentBuilder extends AndroidInjector.Builder<CleanActivity> {}
  }
}
