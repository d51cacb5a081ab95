/*
 * Wraps the views of the item_battery_detail layout in one typed binding object: an icon image and
 * two text views. Callers get an instance in one of two ways: they inflate the layout through an
 * inflate overload, or they attach to a view that is already inflated through bind. The shorter
 * overloads fill in the default binding component and forward to the longer ones, which pass the
 * layout id to ViewDataBinding. The three views are set once at construction and are final.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public abstract class BatteryDetailItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final CustomTextView descText;
  @NonNull
  public final CustomTextView titleText;

  /**
   * Views arrive in the order icon, description, title, and tvDesc is stored as descText. The two
   * text views share a type, so swapping them compiles and silently exchanges the fields.
   */
  protected BatteryDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, CustomTextView tvDesc, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.descText = tvDesc;
    this.titleText = tvTitle;
  }

  @NonNull
  public static BatteryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and ends in inflateInternal with a null parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BatteryDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatteryDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root argument only supplies layout parameters unless attachToRoot is true, in which case
    // the new view is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_battery_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BatteryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_battery_detail, null, false, component);
  }

  public static BatteryDetailItemBinding bind(@NonNull View view) {
    // Builds the binding for a view that was already inflated, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BatteryDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_battery_detail, so the binding found for it is of
    // this type.
    return (BatteryDetailItemBinding)ViewDataBinding.bind(component, view, R.layout.item_battery_detail);
  }
}
