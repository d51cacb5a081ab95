/*
 * Declares the typed view fields for the permission-tip layout and the static entry points that
 * inflate that layout or bind an existing view to it. Each inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.activity_open_permission_tip. The result is cast to this
 * abstract type, so the binding generated for that layout must extend this class. The shorter
 * overloads only fill in DataBindingUtil's default component.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public abstract class PermissionTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fingerImage;

  @NonNull
  public final CustomTextView openButton;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final Switch permissionSwitch;

  /**
   * The four views are assigned once, in the order passed. _localFieldCount is forwarded to
   * ViewDataBinding for observed-field tracking.
   */
  protected PermissionTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fingerImage, CustomTextView openButton, FrameLayout rootContainer,
      Switch permissionSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerImage = fingerImage;
    this.openButton = openButton;
    this.rootContainer = rootContainer;
    this.permissionSwitch = permissionSwitch;
  }

  @NonNull
  public static PermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated (inflater, component) overload, so the root comes back without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return (PermissionTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_permission_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached and gets
    // no layout parameters from a parent.
    return (PermissionTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_permission_tip, null, false, component);
  }

  public static PermissionTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id over the given view; the cast
    // assumes the view was inflated from this layout.
    return (PermissionTipBinding) ViewDataBinding.bind(component, view, R.layout.activity_open_permission_tip);
  }
}
