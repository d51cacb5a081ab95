/*
 * Declares a subcomponent that injects HomeFragment and binds its builder under HomeFragment.class
 * in the fragment injector map.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.main.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        HomeFragmentSubcomponentModule.HomeFragmentSubcomponent.class
)
public abstract class HomeFragmentSubcomponentModule {

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?>
  bindInjectorFactory(HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder builder);

  /**
   * The module is never instantiated, because it holds only abstract bindings.
   */
  private HomeFragmentSubcomponentModule() {}

  /**
   * Without modules, HomeFragment is injected from its parent's bindings alone.
   */
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Builder
    abstract class HomeFragmentSubcomponentBuilder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
