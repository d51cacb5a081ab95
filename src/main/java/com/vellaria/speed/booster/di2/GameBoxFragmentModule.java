package com.vellaria.speed.booster.di2;

import androidx.fragment.app.Fragment;

import com.vellaria.speed.booster.ui.gamebox.GameBoxFragment2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Wires GameBoxFragment2 into fragment injection through the subcomponent below.
 */
@Module(subcomponents = GameBoxFragmentModule.GameBoxFragmentSubcomponent.class)
public abstract class GameBoxFragmentModule {

    /**
     * Never instantiated; Dagger reads only the abstract binding.
     */
    private GameBoxFragmentModule() {

    }

    /**
     * Lookup uses the fragment's runtime class, so this key must match the subcomponent's type
     * argument.
     */
    @Binds
    @IntoMap
    @FragmentKey(GameBoxFragment2.class)
    abstract AndroidInjector.Factory<? extends Fragment> contributeGameBoxFragment(GameBoxFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface GameBoxFragmentSubcomponent extends AndroidInjector<GameBoxFragment2> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameBoxFragment2> {
        }
    }
}
