/*
 * Registers an injector for BackupApkInfoDialog with dagger.android. The module declares a child
 * subcomponent and binds that subcomponent's builder into the map of AndroidInjector factories
 * under the dialog's class key. A dispatching injector can then find the builder from the dialog's
 * runtime class and inject its fields.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.appmanager.BackupApkInfoDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppManagerDetailFragmentModule.AppManagerDetailSubcomponent.class)
public abstract class AppManagerDetailFragmentModule {

    /**
     * The module is only a holder for abstract bindings, so it is never instantiated.
     */
    private AppManagerDetailFragmentModule() {

    }

    @Binds
    @IntoMap
    @ClassKey(BackupApkInfoDialog.class)
    abstract AndroidInjector.Factory<?> contributeAppManagerDetailFragment(AppManagerDetailSubcomponent.Builder builder);

    @Subcomponent
    public interface AppManagerDetailSubcomponent extends AndroidInjector<BackupApkInfoDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BackupApkInfoDialog> {
        }
    }
}
