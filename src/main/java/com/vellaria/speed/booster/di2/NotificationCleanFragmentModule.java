/*
 * Registers an injector for NotificationCleanFragment. The module declares a child subcomponent
 * and binds its builder into the AndroidInjector factory map under the fragment's class key, so
 * injection finds it from the fragment's runtime class.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.notificationclean.NotificationCleanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NotificationCleanFragmentModule.NotificationCleanSubcomponent.class)
public abstract class NotificationCleanFragmentModule {

    private NotificationCleanFragmentModule() {

    }

    @Binds
    @IntoMap
    @ClassKey(NotificationCleanFragment.class)
    abstract AndroidInjector.Factory<?> contributeNotificationCleanFragment(NotificationCleanSubcomponent.Builder builder);

    @Subcomponent
    public interface NotificationCleanSubcomponent extends AndroidInjector<NotificationCleanFragment> {
        /**
         * Dagger generates this builder; the seedInstance and build methods it inherits are all
         * that injection needs.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NotificationCleanFragment> {
        }
    }
}
