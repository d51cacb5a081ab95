/*
 * Binds the fragment_battery_info layout, exposing a button-like TextView, an icon, a RecyclerView
 * and a title. Its bindable variable is a BatteryInfoFragment.Callback object rather than a data
 * model. Callers inflate the layout through a static inflate overload, or wrap an existing root
 * with bind, then pass the callback through setItem, which a subclass implements. getItem returns
 * the stored callback, or null if none has been set.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.deviceinfo.BatteryInfoFragment.Callback;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentBatteryInfoBinding extends ViewDataBinding {
  /**
   * Declared as a plain TextView rather than CustomTextView, so only the TextView API is available
   * on it.
   */
  @NonNull
  public final TextView btnCheckDraingApp;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Named item but typed as Callback, so the subclass's setItem receives the callback object
   * itself rather than a row of data.
   */
  @Bindable
  protected Callback item;

  protected FragmentBatteryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCheckDraingApp, ImageView imgIcon, RecyclerView recyclerView,
      CustomTextView tvTitle) {
    // _localFieldCount and _bindingComponent go unchanged to ViewDataBinding, which uses them to
    // set up observers for bound fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckDraingApp = btnCheckDraingApp;
    this.imgIcon = imgIcon;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable Callback item);

  @Nullable
  public Callback getItem() {
    return item;
  }

  @NonNull
  public static FragmentBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument overload does the actual work; the three-argument overload reaches it by
    // supplying DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battery_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battery_info, null, false, component);
  }

  public static FragmentBatteryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatteryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of fragment_battery_info.
    return (FragmentBatteryInfoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_battery_info);
  }
}
