/*
 * Asks dagger.android to generate injector subcomponents for GameBoxMainFragment and
 * AddGameAndAppFragment; the abstract methods are never called.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.gamebox.AddGameAndAppFragment;
import com.vellaria.speed.booster.ui.gamebox.GameBoxMainFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class GameBoxTabModule {

    @ContributesAndroidInjector
    abstract GameBoxMainFragment contributeGameBoxMainFragment();

    @ContributesAndroidInjector
    abstract AddGameAndAppFragment contributeAddGameAndAppFragment();

}
