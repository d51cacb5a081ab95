/*
 * Binds the item_main_function layout, which has an icon and a title, to a bindable
 * AdCollageModel. Callers create it with an inflate overload, usually supplying a parent with
 * attachToRoot false when it serves as a list row. Otherwise they use bind on a view that already
 * exists. A subclass implements setModel to fill the views, and getModel returns the last stored
 * model, or null.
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

import com.vellaria.speed.booster.model.AdCollageModel;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class MainFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Null until setModel stores a value, so getModel can return null on a binding that was just
   * inflated.
   */
  @Bindable
  protected AdCollageModel model;

  protected MainFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable AdCollageModel model);

  @Nullable
  public AdCollageModel getModel() {
    return model;
  }

  @NonNull
  public static MainFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil.getDefaultComponent() so callers do not need the deprecated
    // overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_function, root, attachToRoot, component);
  }

  @NonNull
  public static MainFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params; an adapter should use the
    // three-argument overload with its parent instead.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_function, null, false, component);
  }

  public static MainFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException when view is not the root of item_main_function.
    return (MainFunctionBinding)ViewDataBinding.bind(component, view, R.layout.item_main_function);
  }
}
