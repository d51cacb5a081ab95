/*
 * Fills NetworkStatsActivity's fragment injector field from a Provider. The field is
 * package-visible, which lets this same-package class assign it directly. create wraps a provider
 * in a new injector, and the static inject method lets a caller set the field without an instance.
 */
package com.vellaria.speed.booster.ui.network;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NetworkStatsActivityMembersInjector implements MembersInjector<NetworkStatsActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    public NetworkStatsActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<NetworkStatsActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        return new NetworkStatsActivityMembersInjector(dispatchingAndroidInjectorProvider);
    }

    public void injectMembers(NetworkStatsActivity instance) {
        // The provider is asked on each injection, so every activity gets whatever the provider
        // returns at that moment.
        injectDispatchingAndroidInjector(instance, this.dispatchingAndroidInjectorProvider.get());
    }

    public static void injectDispatchingAndroidInjector(NetworkStatsActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
