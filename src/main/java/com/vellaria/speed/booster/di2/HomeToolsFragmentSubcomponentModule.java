/*
 * Declares a subcomponent that injects HomeToolsFragment and binds its builder as an
 * AndroidInjector.Factory under HomeToolsFragment.class.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.main.HomeToolsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        HomeToolsFragmentSubcomponentModule.HomeToolsFragmentSubcomponent.class
)
public abstract class HomeToolsFragmentSubcomponentModule {

  /**
   * The builder is the map value itself, so looking up HomeToolsFragment.class returns it.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeToolsFragment.class)
  abstract AndroidInjector.Factory<?>
  bindInjectorFactory(HomeToolsFragmentSubcomponent.HomeToolsFragmentSubcomponentBuilder builder);

  private HomeToolsFragmentSubcomponentModule() {}

  /**
   * There are no modules, so the fragment uses only the parent component's bindings.
   */
  @Subcomponent
  public interface HomeToolsFragmentSubcomponent extends AndroidInjector<HomeToolsFragment> {
    @Subcomponent.Builder
    abstract class HomeToolsFragmentSubcomponentBuilder extends AndroidInjector.Builder<HomeToolsFragment> {}
  }
}
