/*
 * Exposes the views of the boost animation layout and offers static factories that inflate or bind
 * R.layout.view_boost_optimize. The views are three rocket images, the rocket RelativeLayout, a
 * ScrollView container and two LinearLayout rows. Fields are final and set once by the
 * constructor, and no bindable variables are declared. Overloads without a component fill in
 * DataBindingUtil's default component and delegate to those that take one.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public abstract class ViewBoostOptimizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRocket;

  @NonNull
  public final ImageView imgRocketBigFire;

  @NonNull
  public final ImageView imgRocketSmallFire;

  @NonNull
  public final ScrollView lyContainer;

  @NonNull
  public final LinearLayout lyDown1;

  @NonNull
  public final LinearLayout lyDown2;

  @NonNull
  public final RelativeLayout rocket;

  protected ViewBoostOptimizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRocket, ImageView imgRocketBigFire, ImageView imgRocketSmallFire,
      ScrollView lyContainer, LinearLayout lyDown1, LinearLayout lyDown2,
      RelativeLayout rocket) {
    // The count of observed local fields goes to ViewDataBinding first; the fields are final, so
    // this constructor is their only assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRocket = imgRocket;
    this.imgRocketBigFire = imgRocketBigFire;
    this.imgRocketSmallFire = imgRocketSmallFire;
    this.lyContainer = lyContainer;
    this.lyDown1 = lyDown1;
    this.lyDown2 = lyDown2;
    this.rocket = rocket;
  }

  @NonNull
  public static ViewBoostOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBoostOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBoostOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ViewBoostOptimizeBinding>inflateInternal(inflater, R.layout.view_boost_optimize, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBoostOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false mean the root view gets no parent layout params.
    return ViewDataBinding.<ViewBoostOptimizeBinding>inflateInternal(inflater, R.layout.view_boost_optimize, null, false, component);
  }

  public static ViewBoostOptimizeBinding bind(@NonNull View view) {
    // Supplies the default component; the overload below does the binding and the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBoostOptimizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view as the view_boost_optimize layout and casts the
    // ViewDataBinding result to this type.
    return (ViewBoostOptimizeBinding)bind(component, view, R.layout.view_boost_optimize);
  }
}
