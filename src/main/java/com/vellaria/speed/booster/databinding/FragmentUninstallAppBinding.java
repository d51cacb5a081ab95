/*
 * Holds the views of the uninstall dialog layout as public final fields, together with a bindable
 * ResidualDialogListener presenter. The inflate overloads build this layout from a LayoutInflater,
 * and bind wraps a view that is already inflated; both go through ViewDataBinding with
 * R.layout.fragment_uninstall_app. setPresenter is abstract, so a subclass owns how the presenter
 * is stored and bound.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.main.UninstallResidualFragment.ResidualDialogListener;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentUninstallAppBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView imgIcon;

  @androidx.annotation.NonNull
  public final LinearLayout lyButtons;

  @androidx.annotation.NonNull
  public final LinearLayout lyDialog;

  @androidx.annotation.NonNull
  public final CustomTextView tvDesc;

  @androidx.annotation.NonNull
  public final CustomTextView tvTitle;

  /**
   * Filled only through the subclass's setPresenter; getPresenter reads it back.
   */
  @androidx.databinding.Bindable
  protected ResidualDialogListener presenter;

  /**
   * The views arrive already found, so this constructor only keeps references to them.
   */
  protected FragmentUninstallAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, LinearLayout lyButtons, LinearLayout lyDialog, CustomTextView tvDesc,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.lyButtons = lyButtons;
    this.lyDialog = lyDialog;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@androidx.annotation.Nullable ResidualDialogListener presenter);

  @androidx.annotation.Nullable
  public ResidualDialogListener getPresenter() {
    // Null until setPresenter has stored a value.
    return presenter;
  }

  @androidx.annotation.NonNull
  public static FragmentUninstallAppBinding inflate(
    @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentUninstallAppBinding inflate(
    @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentUninstallAppBinding inflate(
    @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // All inflate paths end here or in the two-argument overload, both keyed on
    // R.layout.fragment_uninstall_app.
    return ViewDataBinding.<FragmentUninstallAppBinding>inflateInternal(inflater, R.layout.fragment_uninstall_app, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentUninstallAppBinding inflate(
    @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentUninstallAppBinding>inflateInternal(inflater, R.layout.fragment_uninstall_app, null, false, component);
  }

  public static FragmentUninstallAppBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUninstallAppBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the base bind producing a binding for fragment_uninstall_app.
    return (FragmentUninstallAppBinding)bind(component, view, R.layout.fragment_uninstall_app);
  }
}
