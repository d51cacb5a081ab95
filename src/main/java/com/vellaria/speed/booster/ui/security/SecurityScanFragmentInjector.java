/*
 * A Dagger MembersInjector for SecurityScanFragment. On each injectMembers call it takes a fresh
 * value from its provider and writes it into the fragment's package-private viewModelFactory
 * field.
 */
package com.vellaria.speed.booster.ui.security;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityScanFragmentInjector implements MembersInjector<SecurityScanFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SecurityScanFragmentInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<SecurityScanFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SecurityScanFragmentInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SecurityScanFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }


    /**
     * Static so it can be used with a factory obtained some other way. It assigns the field
     * directly, with no null check.
     */
    public static void injectViewModelFactory(SecurityScanFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
