/*
 * Gives typed access to the five views of the view_result_item layout: an action text, an icon,
 * the item container, a description and a title. Every inflate and bind overload ends in a
 * ViewDataBinding call that passes R.layout.view_result_item, and the result is cast to this
 * abstract type. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public abstract class ViewResultItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CustomTextView btnAction;

  @androidx.annotation.NonNull
  public final ImageView ivIcon;

  @androidx.annotation.NonNull
  public final LinearLayout lyResultItem;

  @androidx.annotation.NonNull
  public final CustomTextView tvDesc;

  @androidx.annotation.NonNull
  public final CustomTextView tvItemTitle;

  /**
   * The concrete binding supplies these views from the inflated layout. Each is assigned exactly
   * once, which is why the fields are final.
   */
  protected ViewResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnAction, ImageView ivIcon, LinearLayout lyResultItem, CustomTextView tvDesc,
      CustomTextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivIcon = ivIcon;
    this.lyResultItem = lyResultItem;
    this.tvDesc = tvDesc;
    this.tvItemTitle = tvItemTitle;
  }

  @androidx.annotation.NonNull
  public static ViewResultItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below with a null parent, so the view is returned
    // unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewResultItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewResultItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (ViewResultItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_result_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewResultItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Passes a null root and false, so the caller must add the returned view to a parent.
    return (ViewResultItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_result_item, null, false, bindingComponent);
  }

  public static ViewResultItemBinding bind(@androidx.annotation.NonNull View view) {
    // Use this for a view already inflated from view_result_item. It takes the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewResultItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // ViewDataBinding.bind builds the binding for R.layout.view_result_item over the existing
    // views, and the result is cast to this type.
    return (ViewResultItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_result_item);
  }
}
