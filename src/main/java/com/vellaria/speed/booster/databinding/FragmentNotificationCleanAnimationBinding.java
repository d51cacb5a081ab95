/*
 * Gives typed access to the notification-clean animation screen built from
 * R.layout.fragment_notification_clean_animation. It exposes the apply button, close and logo
 * images, a guide image and text, a toolbar, title and count texts, a lighting container and
 * overlay, and eight plain View fields in two sets of four. No bindable variable is declared, so
 * the binding carries no model and only hands out these references. inflate creates the views and
 * bind wraps existing ones; both end in the constructor, which stores each reference once.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public abstract class FragmentNotificationCleanAnimationBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnApply;

  /**
   * FrameLayout that holds the lighting effect; viewLightingTrans is a separate View field.
   */
  @NonNull
  public final FrameLayout containerLighting;

  /**
   * diamonds1 through diamonds4 are typed only as View, so code needing a specific widget type
   * must cast; item1 through item4 are typed the same way.
   */
  @NonNull
  public final View diamonds1;

  @NonNull
  public final View diamonds2;

  @NonNull
  public final View diamonds3;

  @NonNull
  public final View diamonds4;

  @NonNull
  public final ImageView imgGuidePhone;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final View item1;

  @NonNull
  public final View item2;

  @NonNull
  public final View item3;

  @NonNull
  public final View item4;

  @NonNull
  public final ImageView ivClose;

  /**
   * RelativeLayout container with the field name newFunction.
   */
  @NonNull
  public final RelativeLayout newFunction;

  /**
   * Toolbar from androidx.appcompat, not the platform android.widget.Toolbar, so it must be passed
   * to AppCompat APIs such as setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CustomTextView tvAppName;

  @NonNull
  public final CustomTextView tvGuide;

  /**
   * Text view for the count shown on this screen; callers set its text directly because no binding
   * expression updates it.
   */
  @NonNull
  public final CustomTextView tvJunkNum;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewHeaderBg;

  @NonNull
  public final View viewLightingTrans;

  /**
   * Arguments follow alphabetical field order. The plain View fields diamonds1..4 and item1..4
   * share one type, so a positional caller that swaps two of them compiles but wires the wrong
   * view.
   */
  protected FragmentNotificationCleanAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnApply, FrameLayout containerLighting,
      View diamonds1, View diamonds2, View diamonds3, View diamonds4, ImageView imgGuidePhone,
      ImageView imgLogo, View item1, View item2, View item3, View item4, ImageView ivClose,
      RelativeLayout newFunction, Toolbar toolBar, CustomTextView tvAppName, CustomTextView tvGuide,
      CustomTextView tvJunkNum, CustomTextView tvTitle, View viewHeaderBg,
      View viewLightingTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.containerLighting = containerLighting;
    this.diamonds1 = diamonds1;
    this.diamonds2 = diamonds2;
    this.diamonds3 = diamonds3;
    this.diamonds4 = diamonds4;
    this.imgGuidePhone = imgGuidePhone;
    this.imgLogo = imgLogo;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.ivClose = ivClose;
    this.newFunction = newFunction;
    this.toolBar = toolBar;
    this.tvAppName = tvAppName;
    this.tvGuide = tvGuide;
    this.tvJunkNum = tvJunkNum;
    this.tvTitle = tvTitle;
    this.viewHeaderBg = viewHeaderBg;
    this.viewLightingTrans = viewLightingTrans;
  }

  /**
   * Uses DataBindingUtil's default component and the two-argument form, which inflates with no
   * parent and attachToRoot false.
   */
  @NonNull
  public static FragmentNotificationCleanAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the four-argument form with the default component.
   */
  @NonNull
  public static FragmentNotificationCleanAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; inflateInternal builds R.layout.fragment_notification_clean_animation and
   * returns the binding cast to this class.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationCleanAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_clean_animation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationCleanAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_clean_animation, null, false, component);
  }

  /**
   * Fills in the default component and binds an already inflated view.
   */
  public static FragmentNotificationCleanAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from R.layout.fragment_notification_clean_animation, since the result is
   * cast to this type.
   */
  @Deprecated
  public static FragmentNotificationCleanAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNotificationCleanAnimationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_notification_clean_animation);
  }
}
