/*
 * Registers an injector for BackupProgressDialog with dagger.android. It declares a child
 * subcomponent and binds its builder into the class-keyed map of AndroidInjector factories, so the
 * dialog's runtime class selects the builder that injects it.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.appmanager.BackupProgressDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppManagerListFragmentModule.AppManagerListSubcomponent.class)
public abstract class AppManagerListFragmentModule {

    private AppManagerListFragmentModule() {

    }

    @Binds
    @IntoMap
    @ClassKey(BackupProgressDialog.class)
    abstract AndroidInjector.Factory<?> contributeAppManagerListFragment(AppManagerListSubcomponent.Builder builder);

    @Subcomponent
    public interface AppManagerListSubcomponent extends AndroidInjector<BackupProgressDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BackupProgressDialog> {
        }
    }
}
