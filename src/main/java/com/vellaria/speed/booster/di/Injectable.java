package com.vellaria.speed.booster.di;

/**
 * Marks a fragment that must be injected when it attaches. AppInjector injects such a fragment
 * strictly, so a missing injector binding for it fails at once instead of leaving its fields null.
 */
public interface Injectable {
}
