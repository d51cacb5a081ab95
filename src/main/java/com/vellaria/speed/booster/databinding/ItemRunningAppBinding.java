/*
 * Binds the item_running_app row, exposing an icon ImageView and a name CustomTextView and holding
 * one bindable RunningAppModel. The static bind and inflate overloads resolve or create the row.
 * Those without a component argument supply DataBindingUtil's default component and pass through
 * deprecated overloads into ViewDataBinding with the item_running_app layout id. Assigning the
 * model is left to an abstract setter, and the getter just returns the stored field.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.model.RunningAppModel;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class ItemRunningAppBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView imgIcon;

  @androidx.annotation.NonNull
  public final CustomTextView tvAppName;

  /**
   * Protected so an implementation of setRunningApp can assign it; it stays null until some setter
   * writes it.
   */
  @androidx.databinding.Bindable
  protected RunningAppModel runningApp;

  protected ItemRunningAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, CustomTextView tvAppName) {
    // The constructor does not take a model, so runningApp starts as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvAppName = tvAppName;
  }

  public static ItemRunningAppBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRunningAppBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for item_running_app on the given view, and the
    // result is cast to this type.
    return (ItemRunningAppBinding)ViewDataBinding.bind(component, view, R.layout.item_running_app);
  }

  @androidx.annotation.NonNull
  public static ItemRunningAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemRunningAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list parent with attachToRoot false lets row layout parameters apply without
    // attaching the row twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemRunningAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ItemRunningAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_running_app, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemRunningAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent and no attachment give a detached row whose root layout parameters are not
    // resolved.
    return (ItemRunningAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_running_app, null, false, component);
  }

  /**
   * Abstract, so the behaviour of storing the model and refreshing the views depends on the
   * concrete subclass; null is an accepted argument.
   */
  public abstract void setRunningApp(@androidx.annotation.Nullable RunningAppModel runningApp);

  @androidx.annotation.Nullable
  public RunningAppModel getRunningApp() {
    // Returns the field as it stands, so the result is null both before any assignment and after a
    // null was set.
    return runningApp;
  }
}
