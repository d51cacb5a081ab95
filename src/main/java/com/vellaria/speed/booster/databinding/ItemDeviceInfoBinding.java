/*
 * Gives typed access to the item_device_info layout: two text views, a title and a description,
 * held as final fields. Static factories either inflate the layout or bind a view already inflated
 * from it, and callers then set the two texts directly, since no bindable variable is declared.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public abstract class ItemDeviceInfoBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final CustomTextView tvDesc;

  @androidx.annotation.NonNull
  public final CustomTextView tvTitle;

  /**
   * The order matters: the first CustomTextView argument becomes tvDesc and the second becomes
   * tvTitle, and swapping them would compile without error.
   */
  protected ItemDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvDesc, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Fills in the default binding component. With attachToRoot true the tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @androidx.annotation.NonNull
  public static ItemDeviceInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemDeviceInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemDeviceInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates item_device_info and returns the binding made for its root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_device_info, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemDeviceInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_device_info, null, false, component);
  }

  /**
   * Use this for a root view that was already inflated from item_device_info. It relies on the
   * default component.
   */
  public static ItemDeviceInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only when view is the root of item_device_info, because the lookup is keyed
    // by that layout id.
    return (ItemDeviceInfoBinding)ViewDataBinding.bind(component, view, R.layout.item_device_info);
  }
}
