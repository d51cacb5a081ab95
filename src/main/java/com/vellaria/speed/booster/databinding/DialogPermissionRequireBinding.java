/*
 * Binds the views of the dialog_permission_require layout and carries one bindable variable, a
 * PermissionDialogListener. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload ends in ViewDataBinding.bind. Overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so callers get
 * instances only through these static factories; a subclass supplies setViewModel.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.main.PermissionRequireDialog.PermissionDialogListener;

public abstract class DialogPermissionRequireBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSetting;

  @NonNull
  public final ImageView ivPermitSel1;

  @NonNull
  public final ImageView ivPermitSel2;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final RelativeLayout rlPermit1;

  @NonNull
  public final RelativeLayout rlPermit2;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvPermit1;

  @NonNull
  public final TextView tvPermit2;

  @NonNull
  public final TextView tvPermitDes1;

  @NonNull
  public final TextView tvPermitDes2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @Bindable
  protected PermissionDialogListener viewModel;

  /**
   * The component, root and _localFieldCount go unchanged to ViewDataBinding, then each view is
   * stored in parameter order; several neighbouring parameters share a type, so a swapped argument
   * would still compile.
   */
  protected DialogPermissionRequireBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSetting,
      ImageView ivPermitSel1, ImageView ivPermitSel2, ImageView ivStep1, ImageView ivStep2,
      RelativeLayout rlPermit1, RelativeLayout rlPermit2, ConstraintLayout topLayout,
      TextView tvPermit1, TextView tvPermit2, TextView tvPermitDes1, TextView tvPermitDes2,
      TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetting = btnSetting;
    this.ivPermitSel1 = ivPermitSel1;
    this.ivPermitSel2 = ivPermitSel2;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.rlPermit1 = rlPermit1;
    this.rlPermit2 = rlPermit2;
    this.topLayout = topLayout;
    this.tvPermit1 = tvPermit1;
    this.tvPermit2 = tvPermit2;
    this.tvPermitDes1 = tvPermitDes1;
    this.tvPermitDes2 = tvPermitDes2;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogPermissionRequireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the default component is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionRequireBinding>inflateInternal(inflater, R.layout.dialog_permission_require, null, false, component);
  }

  @NonNull
  public static DialogPermissionRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; either way the binding wraps
    // the layout's own root view, not root.
    return ViewDataBinding.<DialogPermissionRequireBinding>inflateInternal(inflater, R.layout.dialog_permission_require, root, attachToRoot, component);
  }

  public static DialogPermissionRequireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionRequireBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a dialog_permission_require inflation; the generic binding that
    // ViewDataBinding.bind returns is cast to this type.
    return (DialogPermissionRequireBinding)bind(component, view, R.layout.dialog_permission_require);
  }

  @Nullable
  public PermissionDialogListener getViewModel() {
    return viewModel;
  }

  /**
   * The abstract setter is where a subclass takes the listener; null is accepted, as the
   * annotation states.
   */
  public abstract void setViewModel(@Nullable PermissionDialogListener viewModel);
}
