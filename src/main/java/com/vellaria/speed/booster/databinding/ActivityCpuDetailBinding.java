/*
 * Gives typed access to the views of the activity_cpu_detail layout: an image view, a frame
 * container, a toolbar and a title text. The static bind methods wrap a view that is already
 * inflated, and the inflate methods create the layout first. Every overload ends in
 * ViewDataBinding's bind or inflateInternal with the same layout id, and overloads without a
 * component argument pass DataBindingUtil's default component. The protected constructor only
 * stores the four views, so a concrete subclass must find them and pass them in.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public abstract class ActivityCpuDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Called by a concrete subclass with views it has already located; _localFieldCount goes to the
   * base class unchanged.
   */
  protected ActivityCpuDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnInfo, FrameLayout container, Toolbar toolBar, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.container = container;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  public static ActivityCpuDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCpuDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_cpu_detail inflation, since the base bind
    // looks the binding up by that layout id.
    return (ActivityCpuDetailBinding)bind(component, view, R.layout.activity_cpu_detail);
  }

  @NonNull
  public static ActivityCpuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload below, which inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCpuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCpuDetailBinding)inflateInternal(inflater, R.layout.activity_cpu_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCpuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCpuDetailBinding)inflateInternal(inflater, R.layout.activity_cpu_detail, null, false, component);
  }
}
