/*
 * Wraps the app-info dialog layout: it holds typed references to its icon and five text views,
 * plus one bindable AppManagerActivity2.AppInfoViewModel. Callers get an instance from inflate,
 * which builds views from R.layout.dialog_app_info, or from bind, which wraps a view already built
 * from that layout. Both routes pass through ViewDataBinding helpers and end in the constructor,
 * which stores each view. The model is read with getViewModel and written only through the
 * abstract setViewModel, so a subclass decides how a new model reaches the views.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.appmanager.AppManagerActivity2;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class DialogAppInfoBinding extends ViewDataBinding {
  /**
   * Holds the model last stored by a subclass's setViewModel; until then it is null, so
   * getViewModel can return null.
   */
  @Bindable
  protected AppManagerActivity2.AppInfoViewModel viewModel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final CustomTextView packageName;

  @NonNull
  public final CustomTextView size;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView version;

  /**
   * Receives views the data-binding helpers have already found and keeps them in final fields; the
   * superclass gets the component, the root view and the count of observed local fields.
   */
  protected DialogAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CustomTextView date, CustomTextView packageName, CustomTextView size,
      CustomTextView title, CustomTextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.date = date;
    this.packageName = packageName;
    this.size = size;
    this.title = title;
    this.version = version;
  }

  public abstract void setViewModel(@Nullable AppManagerActivity2.AppInfoViewModel viewModel);

  @Nullable
  public AppManagerActivity2.AppInfoViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Fetches the default component from DataBindingUtil and hands it to the two-argument form, so
   * the layout is inflated with no parent and attachToRoot false.
   */
  @NonNull
  public static DialogAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the four-argument form with the default component; if attachToRoot is true, root
   * must be non-null to attach to.
   */
  @NonNull
  public static DialogAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_info, null, false, component);
  }

  /**
   * The view passed in must come from R.layout.dialog_app_info, because the result of
   * ViewDataBinding.bind is cast to this type.
   */
  public static DialogAppInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAppInfoBinding)ViewDataBinding.bind(component, view, R.layout.dialog_app_info);
  }
}
