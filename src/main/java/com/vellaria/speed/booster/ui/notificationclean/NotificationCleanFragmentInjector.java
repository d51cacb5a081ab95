/*
 * A Dagger members injector that fills NotificationCleanFragment's package-visible
 * viewModelFactory field. injectMembers takes a value from the provider on each call and passes it
 * to the static injectViewModelFactory, which can also be called directly with a ready factory.
 */
package com.vellaria.speed.booster.ui.notificationclean;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationCleanFragmentInjector implements MembersInjector<NotificationCleanFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public NotificationCleanFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<NotificationCleanFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new NotificationCleanFragmentInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(NotificationCleanFragment instance) {
        // The provider is read at injection time, not when the injector is built, so each injected
        // fragment gets whatever the provider returns then.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(NotificationCleanFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
