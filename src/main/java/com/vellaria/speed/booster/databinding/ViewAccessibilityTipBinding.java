/*
 * Holds final references to the views of the view_accessibility_tip layout: a CardView, a Switch,
 * an ImageView and three CustomTextView fields, with no bindable variables. Static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal. The bind overloads wrap an
 * existing root through ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public abstract class ViewAccessibilityTipBinding extends ViewDataBinding {
  /**
   * btnOk is a CustomTextView, not a Button, so a click listener attaches to the text view itself.
   */
  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final ImageView imgFinger;

  @NonNull
  public final CardView lyCenter;

  /**
   * This is the platform android.widget.Switch, not an appcompat switch, so only the platform
   * Switch methods apply.
   */
  @NonNull
  public final Switch switchCompat;

  @NonNull
  public final CustomTextView tvAppName;

  @NonNull
  public final CustomTextView tvDesc;

  /**
   * Passes the component, root and field count to ViewDataBinding, then stores the six views;
   * btnOk, tvAppName and tvDesc share a type, so their argument order must match the fields.
   */
  protected ViewAccessibilityTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnOk, ImageView imgFinger, CardView lyCenter, Switch switchCompat,
      CustomTextView tvAppName, CustomTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imgFinger = imgFinger;
    this.lyCenter = lyCenter;
    this.switchCompat = switchCompat;
    this.tvAppName = tvAppName;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ViewAccessibilityTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccessibilityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the tree detached, for the caller to place.
    return ViewDataBinding.<ViewAccessibilityTipBinding>inflateInternal(inflater, R.layout.view_accessibility_tip, null, false, component);
  }

  @NonNull
  public static ViewAccessibilityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccessibilityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; the binding still wraps the layout's own
    // root view.
    return ViewDataBinding.<ViewAccessibilityTipBinding>inflateInternal(inflater, R.layout.view_accessibility_tip, root, attachToRoot, component);
  }

  public static ViewAccessibilityTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccessibilityTipBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view_accessibility_tip inflation; the generic binding from
    // ViewDataBinding.bind is cast to this type.
    return (ViewAccessibilityTipBinding)bind(component, view, R.layout.view_accessibility_tip);
  }
}
