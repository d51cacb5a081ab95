package com.vellaria.speed.booster.ui.gamebox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.o0;
import androidx.annotation.q0;

import com.vellaria.speed.booster.ui.common.BaseFragment;

public class GameBoxFragment3 extends BaseFragment {

    @q0
    @Override
    public View onCreateView(@o0 LayoutInflater inflater, @q0 ViewGroup container, @q0 Bundle savedInstanceState) {

        // Adds no view of its own; the layout comes entirely from BaseFragment.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
