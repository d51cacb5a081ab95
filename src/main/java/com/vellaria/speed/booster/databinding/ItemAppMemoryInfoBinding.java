/*
 * Abstract holder for one running-app row: a stop button, the app icon, its name and a size text,
 * plus the RunningAppModel the row shows. The model sits in a @Bindable field that a subclass
 * fills through setRunningAppModel, and getRunningAppModel returns it. The static inflate and bind
 * overloads fill in the default component and end in inflateInternal or bind with
 * R.layout.item_app_memory_info.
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

public abstract class ItemAppMemoryInfoBinding extends ViewDataBinding {
  @Bindable
  protected RunningAppModel mRunningAppModel;

  @NonNull
  public final CustomTextView buttonStop;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final CustomTextView tvAppName;

  @NonNull
  public final CustomTextView tvSize;

  protected ItemAppMemoryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView buttonStop, ImageView imgIcon, CustomTextView tvAppName, CustomTextView tvSize) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStop = buttonStop;
    this.imgIcon = imgIcon;
    this.tvAppName = tvAppName;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemAppMemoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppMemoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the row detached; list adapters usually call the overload
    // that takes the parent instead.
    return ViewDataBinding.<ItemAppMemoryInfoBinding>inflateInternal(inflater, R.layout.item_app_memory_info, null, false, component);
  }

  @NonNull
  public static ItemAppMemoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppMemoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing the parent lets the row take its layout parameters from it; attachToParent decides
    // whether it is also added.
    return ViewDataBinding.<ItemAppMemoryInfoBinding>inflateInternal(inflater, R.layout.item_app_memory_info, parent, attachToParent, component);
  }

  public static ItemAppMemoryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppMemoryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing row view under this layout id and casts it to this
    // type.
    return (ItemAppMemoryInfoBinding)bind(component, view, R.layout.item_app_memory_info);
  }

  /**
   * Storing the model is left to the subclass; getRunningAppModel only returns mRunningAppModel.
   */
  public abstract void setRunningAppModel(@Nullable RunningAppModel runningAppModel);

  @Nullable
  public RunningAppModel getRunningAppModel() {
    return mRunningAppModel;
  }
}
