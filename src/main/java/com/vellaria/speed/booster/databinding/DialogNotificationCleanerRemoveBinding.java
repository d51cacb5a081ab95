/*
 * Holds the view fields for the notification cleaner removal dialog and gives a static inflate
 * entry point. Callers inflate through it, data binding picks the generated subclass for the
 * layout, and the fields then give direct access to the two buttons and the check box. No
 * variables are declared, so any listeners must be set on these fields directly.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

/**
 * Holder for dialog_notification_cleaner_remove: cancel and confirm buttons and a "don't show
 * again" check box.
 */
public abstract class DialogNotificationCleanerRemoveBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cancelButton;

  @NonNull
  public final CustomTextView confirmButton;

  @NonNull
  public final AppCompatCheckBox dontShowAgainCheckBox;

  /**
   * The fields are final and set only here, so they hold the same views for the binding's whole
   * life.
   */
  protected DialogNotificationCleanerRemoveBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      CustomTextView cancelButton, CustomTextView confirmButton,
      AppCompatCheckBox dontShowAgainCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dontShowAgainCheckBox = dontShowAgainCheckBox;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static DialogNotificationCleanerRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds only while R.layout.dialog_notification_cleaner_remove maps to this binding
    // type.
    return (DialogNotificationCleanerRemoveBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_notification_cleaner_remove, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
