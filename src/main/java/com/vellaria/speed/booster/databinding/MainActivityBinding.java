/*
 * Holds the seventeen views of the activity_main layout with typed, non-null access. These are a
 * DrawerLayout, a Toolbar with a title text, two FrameLayouts, a LinearLayout named tabBottom, and
 * three groups named home, sys and set, each made of a LinearLayout, an ImageView and a
 * CustomTextView. Two further images sit alongside them. No bindable variables are declared, so
 * the class only carries references found once at construction. Callers get it from an inflate
 * overload or by calling bind on a view inflated from activity_main; both routes pass the layout
 * id to ViewDataBinding.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public abstract class MainActivityBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout btnHome;
  @NonNull
  public final ImageView btnRemoveAd;
  @NonNull
  public final LinearLayout btnSetting;
  @NonNull
  public final LinearLayout btnSys;
  @NonNull
  public final ImageView calculatorIcon;
  /**
   * container and splashContainer are the two FrameLayouts and differ only by the id they were
   * found under.
   */
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final DrawerLayout drawerLayout;
  @NonNull
  public final ImageView ivHome;
  @NonNull
  public final ImageView ivSet;
  @NonNull
  public final ImageView ivSys;
  @NonNull
  public final FrameLayout splashContainer;
  @NonNull
  public final LinearLayout tabBottom;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final CustomTextView tvHome;
  @NonNull
  public final CustomTextView tvSet;
  @NonNull
  public final CustomTextView tvSys;
  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Seventeen views are taken by position. There are four LinearLayouts, five ImageViews, four
   * CustomTextViews, two FrameLayouts, the DrawerLayout and the Toolbar, so a wrong order
   * compiles and swaps views silently.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnHome, ImageView btnRemoveAd, LinearLayout btnSetting, LinearLayout btnSys,
      ImageView calculatorIcon, FrameLayout container, DrawerLayout drawerLayout, ImageView ivHome,
      ImageView ivSet, ImageView ivSys, FrameLayout splashContainer, LinearLayout tabBottom,
      Toolbar toolBar, CustomTextView tvHome, CustomTextView tvSet, CustomTextView tvSys,
      CustomTextView tvTitle) {
    // The local field count is passed on unchanged; the concrete subclass chooses it, and
    // ViewDataBinding sizes its observable-field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.btnRemoveAd = btnRemoveAd;
    this.btnSetting = btnSetting;
    this.btnSys = btnSys;
    this.calculatorIcon = calculatorIcon;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.ivHome = ivHome;
    this.ivSet = ivSet;
    this.ivSys = ivSys;
    this.splashContainer = splashContainer;
    this.tabBottom = tabBottom;
    // The parameter toolBar fills the field toolbar; only the field is visible to callers.
    this.toolbar = toolBar;
    this.tvHome = tvHome;
    this.tvSet = tvSet;
    this.tvSys = tvSys;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with a null parent and no attaching, so the returned root is not
    // yet in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both overloads that reach inflateInternal use activity_main. The root argument supplies
    // layout parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    // For a view already inflated from activity_main, this builds the binding without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_main, so the binding found is of this type.
    return (MainActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
