package com.vellaria.speed.booster.ui.common;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Base of the app's plain (not full screen) dialogs.
 */
public abstract class BaseDialogFragment extends AppCompatDialogFragment {
}
