/*
 * Holds the views of the notification clean screen and offers static ways to obtain them: inflate
 * a fresh layout, or attach to a view already built from it. Each inflate or bind overload without
 * a component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * sibling, which does the work through ViewDataBinding and casts the result to this type. The
 * class is abstract; a concrete binding looks up the views and passes them to the protected
 * constructor, and the public final fields keep those references.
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
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentNotificationCleanMainBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCleanAll;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final FrameLayout containerShowTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CustomTextView tvEmpty;

  @NonNull
  public final CustomTextView tvTitle;

  protected FragmentNotificationCleanMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnCleanAll, ImageView btnSetting,
      FrameLayout containerShowTip, RecyclerView recyclerView, Toolbar toolBar,
      CustomTextView tvEmpty, CustomTextView tvTitle) {
    // The views are stored exactly as given; since the fields are final they point at this one
    // inflated layout for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCleanAll = btnCleanAll;
    this.btnSetting = btnSetting;
    this.containerShowTip = containerShowTip;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentNotificationCleanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and the view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationCleanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNotificationCleanMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_clean_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationCleanMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationCleanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return (FragmentNotificationCleanMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_clean_main, null, false, component);
  }

  public static FragmentNotificationCleanMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationCleanMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_notification_clean_main; the cast assumes the binding
    // returned for that layout is of this type.
    return (FragmentNotificationCleanMainBinding)ViewDataBinding.bind(component, view, R.layout.fragment_notification_clean_main);
  }
}
