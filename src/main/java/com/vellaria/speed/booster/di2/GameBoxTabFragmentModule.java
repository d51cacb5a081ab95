/*
 * Declares a child subcomponent for GameBoxMainFragment and binds its builder into the
 * AndroidInjector factory map under that fragment's class. Injection then looks up the builder by
 * runtime class, seeds it with the fragment and builds it.
 */
package com.vellaria.speed.booster.di2;

import com.vellaria.speed.booster.ui.gamebox.GameBoxMainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Wires GameBoxMainFragment into fragment injection through the subcomponent below.
 */
@Module(subcomponents = GameBoxTabFragmentModule.GameBoxTabFragmentSubcomponent.class)
public abstract class GameBoxTabFragmentModule {

    private GameBoxTabFragmentModule() {

    }

    @Binds
    @IntoMap
    @ClassKey(GameBoxMainFragment.class)
    abstract AndroidInjector.Factory<?> contributeGameBoxTabFragment(GameBoxTabFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface GameBoxTabFragmentSubcomponent extends AndroidInjector<GameBoxMainFragment> {
        /**
         * An empty builder is enough, because seedInstance and build come from
         * AndroidInjector.Builder.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameBoxMainFragment> {
        }
    }
}
