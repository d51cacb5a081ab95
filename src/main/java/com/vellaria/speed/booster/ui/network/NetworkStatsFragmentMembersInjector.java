/*
 * Sets NetworkStatsFragment's view model factory field from a Provider each time injectMembers
 * runs. The field is package-visible, which lets the static helper assign it directly. Injection
 * must happen before onActivityCreated, which passes this factory to ViewModelProviders.
 */
package com.vellaria.speed.booster.ui.network;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkStatsFragmentMembersInjector implements MembersInjector<NetworkStatsFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public NetworkStatsFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<NetworkStatsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new NetworkStatsFragmentMembersInjector(viewModelFactoryProvider);
    }

    public void injectMembers(NetworkStatsFragment instance) {
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(NetworkStatsFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
