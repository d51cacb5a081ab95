/*
 * Binds one row of the item_back_up_apk layout: icon and tag images plus text views for app name,
 * description and size. It also carries an AppItem as its bindable model. Rows are made with
 * inflate, or with bind over an existing view. Both paths end in ViewDataBinding with the
 * item_back_up_apk id and use DataBindingUtil's default component unless one is given. The model
 * is null until setModel, which a concrete subclass implements, is called, and getModel just reads
 * the field.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.model.AppItem;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class ItemBackUpApkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final CustomTextView tvAppName;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvSize;

  @Bindable
  protected AppItem model;

  /**
   * Only views are passed in, so model stays null here.
   */
  protected ItemBackUpApkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ImageView imgTag, CustomTextView tvAppName, CustomTextView tvDesc,
      CustomTextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgTag = imgTag;
    this.tvAppName = tvAppName;
    this.tvDesc = tvDesc;
    this.tvSize = tvSize;
  }

  public static ItemBackUpApkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackUpApkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_back_up_apk inflation.
    return (ItemBackUpApkBinding)bind(component, view, R.layout.item_back_up_apk);
  }

  @NonNull
  public static ItemBackUpApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBackUpApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is returned unattached and root only supplies layout
    // parameters; with true it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBackUpApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBackUpApkBinding)inflateInternal(inflater, R.layout.item_back_up_apk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBackUpApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so no parent layout parameters are applied at inflation.
    return (ItemBackUpApkBinding)inflateInternal(inflater, R.layout.item_back_up_apk, null, false, component);
  }

  @Nullable
  public AppItem getModel() {
    return model;
  }

  /**
   * A concrete subclass implements this; null is allowed by the annotation.
   */
  public abstract void setModel(@Nullable AppItem model);
}
