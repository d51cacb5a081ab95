/*
 * Abstract binding for fragment_game_boost_animation that holds seven views: four ImageViews
 * flyView1 to flyView4, an app icon, a background image and an app name text. It declares no
 * bindable variables, so callers only read these views after inflate or bind. Every static factory
 * delegates to ViewDataBinding with the same layout id and casts the result to this type. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentGameBoostAnimationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flyView1;

  @NonNull
  public final ImageView flyView2;

  @NonNull
  public final ImageView flyView3;

  @NonNull
  public final ImageView flyView4;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView gameBackground;

  @NonNull
  public final CustomTextView appName;

  /**
   * Each parameter maps onto the field of the same name. Six of them share the ImageView type, so
   * a subclass passing slots out of order would swap views without a compile error.
   */
  protected FragmentGameBoostAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView flyView1, ImageView flyView2, ImageView flyView3,
      ImageView flyView4, ImageView appIcon, ImageView gameBackground, CustomTextView appName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flyView1 = flyView1;
    this.flyView2 = flyView2;
    this.flyView3 = flyView3;
    this.flyView4 = flyView4;
    this.appIcon = appIcon;
    this.gameBackground = gameBackground;
    this.appName = appName;
  }

  @NonNull
  public static FragmentGameBoostAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameBoostAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGameBoostAnimationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_boost_animation, null, false, component);
  }

  @NonNull
  public static FragmentGameBoostAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameBoostAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGameBoostAnimationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_boost_animation, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; no new views are created.
   */
  public static FragmentGameBoostAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameBoostAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGameBoostAnimationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_game_boost_animation);
  }
}
