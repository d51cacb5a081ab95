/*
 * Typed access to the fragment_app_manager layout: eight final view references plus a bindable
 * listener that layout expressions can read. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract: a subclass passes the located
 * views to the constructor and implements setListener, while getListener only reads the shared
 * field.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.appmanager.AppManagerFragment.ListActionListener;
import com.vellaria.speed.booster.view.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class AppManagerBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected ListActionListener listener;

  // views
  @androidx.annotation.NonNull
  public final CustomTextView btnBackUp;
  @androidx.annotation.NonNull
  public final CustomTextView btnUninstall;
  @androidx.annotation.NonNull
  public final EditText searchEditText;
  @androidx.annotation.NonNull
  public final AVLoadingIndicatorView progressBar;
  @androidx.annotation.NonNull
  public final LinearLayout searchBar;
  @androidx.annotation.NonNull
  public final FrameLayout titleBar;
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;
  @androidx.annotation.NonNull
  public final AppCompatSpinner sortSpinner;

  /**
   * The view arguments arrive already resolved from the inflated tree; the first three go
   * unchanged to ViewDataBinding, where _localFieldCount tells it how many observable local fields
   * to track.
   */
  protected AppManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnBackUp, CustomTextView btnUninstall, EditText searchEditText,
      AVLoadingIndicatorView progressBar, LinearLayout searchBar, FrameLayout titleBar,
      RecyclerView recyclerView, AppCompatSpinner sortSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackUp = btnBackUp;
    this.btnUninstall = btnUninstall;
    this.searchEditText = searchEditText;
    this.progressBar = progressBar;
    this.searchBar = searchBar;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.sortSpinner = sortSpinner;
  }

  // inflate
  @androidx.annotation.NonNull
  public static AppManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component: the result has no parent,
    // so the caller must attach its root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // inflate
  @androidx.annotation.NonNull
  public static AppManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // inflate
  @Deprecated
  @androidx.annotation.NonNull
  public static AppManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_manager, root, attachToRoot, component);
  }

  // inflate
  @Deprecated
  @androidx.annotation.NonNull
  public static AppManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_manager, null, false, component);
  }

  // bind
  public static AppManagerBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // bind
  @Deprecated
  public static AppManagerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the cast narrows it to the binding
    // registered for fragment_app_manager.
    return (AppManagerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_app_manager);
  }

  /**
   * Null is accepted; storing the value and scheduling any rebind is left to the subclass.
   */
  public abstract void setListener(@androidx.annotation.Nullable ListActionListener listener);

  @androidx.annotation.Nullable
  public ListActionListener getListener() {
    return listener;
  }
}
