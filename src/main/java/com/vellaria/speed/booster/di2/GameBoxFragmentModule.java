/*
 * Declares a child subcomponent for GameBoostActiveFragment and binds its builder into the
 * AndroidInjector factory map under that fragment's class. A dispatching injector then selects the
 * builder by runtime class, seeds it with the fragment and builds it to inject fields.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.gamebox.GameBoostActiveFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Wires GameBoostActiveFragment into fragment injection through the subcomponent below.
 */
@Module(subcomponents = GameBoxFragmentModule.GameBoxFragmentSubcomponent.class)
public abstract class GameBoxFragmentModule {

    private GameBoxFragmentModule() {

    }

    @Binds
    @IntoMap
    @ClassKey(GameBoostActiveFragment.class)
    abstract AndroidInjector.Factory<?> contributeGameBoxFragment(GameBoxFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface GameBoxFragmentSubcomponent extends AndroidInjector<GameBoostActiveFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameBoostActiveFragment> {
        }
    }
}
