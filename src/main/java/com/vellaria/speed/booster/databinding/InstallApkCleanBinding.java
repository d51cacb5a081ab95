/*
 * Gives typed access to the eight views of the fragment_install_apk_clean layout: a check box, two
 * images, three linear layouts and two text views. It also holds one bindable handler of type
 * InstallApkCleanFragment.InstallApkCleanListener. The class is abstract: a concrete subclass
 * implements setHandler, while this class stores the views and returns the handler through
 * getHandler. Instances come from the inflate overloads, which funnel into inflateInternal with
 * the layout id, or from bind on an existing view.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.main.InstallApkCleanFragment;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class InstallApkCleanBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckBox checkBox;
  @NonNull
  public final ImageView apkIcon;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final LinearLayout buttonsLayout;
  @NonNull
  public final LinearLayout descLayout;
  @NonNull
  public final LinearLayout dialogLayout;
  @NonNull
  public final CustomTextView descText;
  @NonNull
  public final CustomTextView titleText;

  @Bindable
  protected InstallApkCleanFragment.InstallApkCleanListener handler;

  protected InstallApkCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, ImageView imgApkIcon, ImageView imgIcon, LinearLayout lyButtons,
      LinearLayout lyDesc, LinearLayout lyDialog, CustomTextView tvDesc, CustomTextView tvTitle) {
    // Views arrive in the order check box, apk image, image, buttons layout, description layout,
    // dialog layout, description text, title text. The two ImageViews, the three LinearLayouts and
    // the two text views can each be swapped within their type without a compile error.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.apkIcon = imgApkIcon;
    this.icon = imgIcon;
    this.buttonsLayout = lyButtons;
    this.descLayout = lyDesc;
    this.dialogLayout = lyDialog;
    this.descText = tvDesc;
    this.titleText = tvTitle;
  }

  /**
   * Abstract, so the concrete binding decides how the listener reaches the layout's views.
   */
  public abstract void setHandler(@Nullable InstallApkCleanFragment.InstallApkCleanListener handler);

  @Nullable
  public InstallApkCleanFragment.InstallApkCleanListener getHandler() {
    // Returns the field unchanged, which is null until a listener has been assigned.
    return handler;
  }

  @NonNull
  public static InstallApkCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstallApkCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstallApkCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_apk_clean, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InstallApkCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout is inflated without a container and nothing is attached, so
    // the caller must place the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_apk_clean, null, false, component);
  }

  public static InstallApkCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstallApkCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_install_apk_clean.
    return (InstallApkCleanBinding)ViewDataBinding.bind(component, view, R.layout.fragment_install_apk_clean);
  }
}
