/*
 * Holds the exit dialog's message view and its one bindable variable, the action listener. A
 * generated subclass supplies the view and implements the setter, so clicks reach whichever
 * listener is current.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.ui.common.ExitDialogFragment;
import com.vellaria.speed.booster.view.CustomTextView;

/**
 * Holder for dialog_exit: the message text; the dismiss and confirm buttons go to the bound
 * ExitActionListener.
 */
public abstract class DialogExitBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvMessage;

  /**
   * Null until setActionListener is called.
   */
  @Bindable
  protected ExitDialogFragment.ExitActionListener actionListener;

  protected DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  /**
   * Passing null is allowed; DialogExitBindingImpl then ignores clicks.
   */
  public abstract void setActionListener(
      @Nullable ExitDialogFragment.ExitActionListener actionListener);
}
