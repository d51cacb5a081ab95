/*
 * Declares the abstract binding for the dialog_notification_clean_confirm layout, holding its two
 * buttons, check box and header text as final fields set once by the constructor. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. They fill in DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class DialogCleanConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnConfirm;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final CustomTextView headerText;

  /**
   * btnCancle is stored in btnCancel. A subclass must pass the four views in this order, and
   * swapping the three CustomTextView parameters would still compile.
   */
  protected DialogCleanConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCancle, CustomTextView btnConfirm, AppCompatCheckBox checkBox,
      CustomTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancle;
    this.btnConfirm = btnConfirm;
    this.checkBox = checkBox;
    this.headerText = headerText;
  }

  @NonNull
  public static DialogCleanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The two-argument overload inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCleanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCleanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_clean_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCleanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_clean_confirm, null, false, component);
  }

  public static DialogCleanConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCleanConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_notification_clean_confirm layout, because that
    // layout id selects the binding that is returned.
    return (DialogCleanConfirmBinding)ViewDataBinding.bind(component, view, R.layout.dialog_notification_clean_confirm);
  }
}
