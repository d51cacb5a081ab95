package com.vellaria.speed.booster.ui.notificationclean;

import androidx.lifecycle.ViewModelProvider;

import d.g_2;

import g.a.c_2;

/**
 * Fills in the fragment's viewModelFactory field. This must run before onActivityCreated reads it.
 */
public final class NotificationCleanFragmentInjector implements g_2<NotificationCleanFragment> {

    private final c_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    public NotificationCleanFragmentInjector(c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static g_2<NotificationCleanFragment> create(c_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new NotificationCleanFragmentInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(NotificationCleanFragment instance) {
        // The factory is fetched from the provider on every injection.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(NotificationCleanFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
