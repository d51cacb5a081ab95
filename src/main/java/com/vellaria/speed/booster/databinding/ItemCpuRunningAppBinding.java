/*
 * Binds the item_cpu_running_app layout's two ImageView fields and one CustomTextView, and carries
 * one bindable variable, a RunningAppModel. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing root. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). A subclass supplies setRunningAppModel;
 * getRunningAppModel reads the protected field.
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

import com.vellaria.speed.booster.model.RunningAppModel;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class ItemCpuRunningAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final CustomTextView tvAppName;

  @Bindable
  protected RunningAppModel runningAppModel;

  /**
   * Passes the component, root and field count to ViewDataBinding, then stores the three views;
   * imgIcon and imgTag share a type, so their order must match the field order.
   */
  protected ItemCpuRunningAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ImageView imgTag, CustomTextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgTag = imgTag;
    this.tvAppName = tvAppName;
  }

  @NonNull
  public static ItemCpuRunningAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpuRunningAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<ItemCpuRunningAppBinding>inflateInternal(inflater, R.layout.item_cpu_running_app, null, false, component);
  }

  @NonNull
  public static ItemCpuRunningAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpuRunningAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflater apply its layout parameters; with attachToRoot true the
    // row is also added to root.
    return ViewDataBinding.<ItemCpuRunningAppBinding>inflateInternal(inflater, R.layout.item_cpu_running_app, root, attachToRoot, component);
  }

  public static ItemCpuRunningAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpuRunningAppBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_cpu_running_app inflation; the result is cast to this
    // type.
    return (ItemCpuRunningAppBinding)bind(component, view, R.layout.item_cpu_running_app);
  }

  /**
   * Returns the field as it stands, null if no model was set.
   */
  @Nullable
  public RunningAppModel getRunningAppModel() {
    return runningAppModel;
  }

  /**
   * Subclasses take the model here; null is accepted, as the annotation states.
   */
  public abstract void setRunningAppModel(@Nullable RunningAppModel runningAppModel);
}
