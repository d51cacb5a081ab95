/*
 * Typed access to the dialog_backup_apk_info layout: six final view references and a bindable
 * BackupApkInfoListener. Inflate overloads end in ViewDataBinding.inflateInternal and bind
 * overloads in ViewDataBinding.bind, both with that layout id. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). A subclass passes the located views to the
 * constructor and implements setListener, and getListener returns the shared field.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.appmanager.BackupApkInfoDialog.BackupApkInfoListener;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class BackupApkInfoBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected BackupApkInfoListener listener;

  // views
  @androidx.annotation.NonNull
  public final ImageView imgIcon;
  @androidx.annotation.NonNull
  public final LinearLayout lyReplace;
  @androidx.annotation.NonNull
  public final CustomTextView tvPath;
  @androidx.annotation.NonNull
  public final CustomTextView tvDate;
  @androidx.annotation.NonNull
  public final CustomTextView btnAction;
  @androidx.annotation.NonNull
  public final CustomTextView tvName;

  /**
   * Parameter order is fixed: each view is stored by position, so a subclass must pass the views
   * in exactly this order.
   */
  protected BackupApkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, LinearLayout lyReplace, CustomTextView tvPath, CustomTextView tvDate,
      CustomTextView btnAction, CustomTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.lyReplace = lyReplace;
    this.tvPath = tvPath;
    this.tvDate = tvDate;
    this.btnAction = btnAction;
    this.tvName = tvName;
  }

  // inflate
  @androidx.annotation.NonNull
  public static BackupApkInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attachToRoot false, so the dialog content is
    // built detached and the caller adds the root view where it belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // inflate
  @androidx.annotation.NonNull
  public static BackupApkInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // inflate
  @Deprecated
  @androidx.annotation.NonNull
  public static BackupApkInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the tree is added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_backup_apk_info, root, attachToRoot, component);
  }

  // inflate
  @Deprecated
  @androidx.annotation.NonNull
  public static BackupApkInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_backup_apk_info, null, false, component);
  }

  // bind
  public static BackupApkInfoBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // bind
  @Deprecated
  public static BackupApkInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Narrowing cast from the general ViewDataBinding that is returned for this layout id.
    return (BackupApkInfoBinding) ViewDataBinding.bind(component, view, R.layout.dialog_backup_apk_info);
  }

  /**
   * Null is allowed; the subclass decides how a new listener reaches the bound views.
   */
  public abstract void setListener(@androidx.annotation.Nullable BackupApkInfoListener listener);

  @androidx.annotation.Nullable
  public BackupApkInfoListener getListener() {
    return listener;
  }
}
