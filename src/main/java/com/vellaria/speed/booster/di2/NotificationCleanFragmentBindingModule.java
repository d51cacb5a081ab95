package com.vellaria.speed.booster.di2;

import dagger.Module;

/**
 * Installed on NotificationCleanActivity. NotificationCleanFragmentModule wires its fragment.
 */
@Module(includes = NotificationCleanFragmentModule.class)
public abstract class NotificationCleanFragmentBindingModule {
}
