/*
 * Gives typed access to the five views of the activity_app_manager layout: a NativeView, a
 * TabLayout, a Toolbar, a title text view and a ViewPager. The class is abstract. Each static
 * inflate or bind overload ends in a ViewDataBinding call that passes
 * R.layout.activity_app_manager, and the result is cast to this type. The overloads without a
 * component argument fill in DataBindingUtil's default component and then delegate, so all
 * inflation and binding goes through the same two library calls.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class ActivityAppManagerBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final NativeView nativeView;

  @androidx.annotation.NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @androidx.annotation.NonNull
  public final CustomTextView tvTitle;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * The concrete binding passes in the views it found in the inflated layout. Each field is
   * assigned exactly once here, which lets it be final and non-null for the binding's whole life.
   */
  protected ActivityAppManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeView nativeView, com.google.android.material.tabs.TabLayout tabLayout,
      androidx.appcompat.widget.Toolbar toolbar, CustomTextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeView = nativeView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @androidx.annotation.NonNull
  public static ActivityAppManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Takes the default component and goes through the two-argument overload below, so the view is
    // inflated without a parent and is returned unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityAppManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters, and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityAppManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (ActivityAppManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_manager, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityAppManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Passes a null root and false, so the returned root view has no parent until the caller
    // places it somewhere.
    return (ActivityAppManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_manager, null, false, bindingComponent);
  }

  public static ActivityAppManagerBinding bind(@androidx.annotation.NonNull View view) {
    // Use this for a view that was already inflated from activity_app_manager. It takes the
    // default component and delegates to the overload below.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppManagerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // ViewDataBinding.bind builds the binding for R.layout.activity_app_manager over the existing
    // view hierarchy, and the result is cast to this type.
    return (ActivityAppManagerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_app_manager);
  }
}
