package com.vellaria.speed.booster.di2;

import dagger.Module;

/**
 * Installed on CleanMemoryActivity. It contributes nothing yet: the memory-boost screen fragment
 * that activity hosts is not in the tree.
 */
@Module
public abstract class CleanMemoryFragmentBindingModule {
}
