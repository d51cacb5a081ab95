/*
 * Declares the subcomponent that injects AppManagerActivity and puts its builder into the activity
 * injector map as an AndroidInjector.Factory, so injecting an AppManagerActivity goes through a
 * fresh instance of that subcomponent.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.appmanager.AppManagerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        AppManagerActivitySubcomponentModule.AppManagerActivitySubcomponent.class
)
public abstract class AppManagerActivitySubcomponentModule {

  /**
   * The entry is keyed on AppManagerActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(AppManagerActivity.class)
  abstract AndroidInjector.Factory<?>
  bindInjectorFactory(AppManagerActivitySubcomponent.AppManagerActivitySubcomponentBuilder builder);

  /**
   * Only abstract bindings are declared, so the module is never instantiated.
   */
  private AppManagerActivitySubcomponentModule() {}

  /**
   * Installing AppManagerFragmentBindingModule here makes the fragment injectors it declares
   * children of this activity subcomponent.
   */
  @Subcomponent(
      modules = {
          AppManagerFragmentBindingModule.class
      }
  )
  public interface AppManagerActivitySubcomponent extends AndroidInjector<AppManagerActivity> {
    @Subcomponent.Builder
    abstract class AppManagerActivitySubcomponentBuilder extends AndroidInjector.Builder<AppManagerActivity> {}
  }
}
