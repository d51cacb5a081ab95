/*
 * Declares the subcomponent that injects CleanMemoryActivity and binds its builder as an
 * AndroidInjector.Factory under CleanMemoryActivity.class. The dispatching injector creates one
 * subcomponent from it for each injected activity.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.memory.CleanMemoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        CleanMemoryActivitySubcomponentModule.CleanMemoryActivitySubcomponent.class
)
public abstract class CleanMemoryActivitySubcomponentModule {

  @Binds
  @IntoMap
  @ClassKey(CleanMemoryActivity.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      CleanMemoryActivitySubcomponent.CleanMemoryActivitySubcomponentBuilder builder);

  private CleanMemoryActivitySubcomponentModule() {}

  /**
   * Fragment injectors from CleanMemoryFragmentBindingModule become children of this subcomponent.
   */
  @Subcomponent(
      modules = CleanMemoryFragmentBindingModule.class
  )
  public interface CleanMemoryActivitySubcomponent extends AndroidInjector<CleanMemoryActivity> {
    /**
     * The builder is abstract so that Dagger supplies the implementation.
     */
    @Subcomponent.Builder
    abstract class CleanMemoryActivitySubcomponentBuilder extends AndroidInjector.Builder<CleanMemoryActivity> {}
  }
}
