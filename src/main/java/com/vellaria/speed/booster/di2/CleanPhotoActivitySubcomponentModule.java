/*
 * Declares the subcomponent that injects CleanPhotoActivity and binds its builder into the
 * activity injector map under CleanPhotoActivity.class.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        CleanPhotoActivitySubcomponentModule.CleanPhotoActivitySubcomponent.class
)
public abstract class CleanPhotoActivitySubcomponentModule {
  @Binds
  @IntoMap
  @ClassKey(CleanPhotoActivity.class)
  abstract AndroidInjector.Factory<?> bindInjectorFactory(
      CleanPhotoActivitySubcomponent.CleanPhotoActivitySubcomponentBuilder builder);

  /**
   * Private because the module declares only abstract bindings and is never instantiated.
   */
  private CleanPhotoActivitySubcomponentModule() {}

  /**
   * CleanPhotoFragmentBindingModule is installed, so the fragments it declares get injectors as
   * children of this subcomponent.
   */
  @Subcomponent(
      modules = CleanPhotoFragmentBindingModule.class
  )
  public interface CleanPhotoActivitySubcomponent extends AndroidInjector<CleanPhotoActivity> {
    @Subcomponent.Builder
    abstract class CleanPhotoActivitySubcomponentBuilder extends AndroidInjector.Builder<CleanPhotoActivity> {}
  }
}
