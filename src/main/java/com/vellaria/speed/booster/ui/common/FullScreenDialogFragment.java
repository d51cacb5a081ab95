/*
 * Dialog fragment base that applies the full screen dialog style in onCreate, before the dialog is
 * built, so every subclass gets it without setting a style itself.
 */
package com.vellaria.speed.booster.ui.common;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

/**
 * A full screen dialog fragment.
 */
public abstract class FullScreenDialogFragment extends AppCompatDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen);
    }
}
