/*
 * Binds one row of the item_notification_app layout: an app icon, an image named as a switch tag
 * and an app-name text. It also carries an InstalledAppModel as the bindable appModel. Both bind
 * and inflate reach ViewDataBinding with the item_notification_app id. DataBindingUtil's default
 * component stands in when the caller passes none. appModel is null until setAppModel, implemented
 * by a concrete subclass, stores a value, and getAppModel only returns the field.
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

import com.vellaria.speed.booster.model.InstalledAppModel;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class ItemNotificationAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSwitchTag;

  @NonNull
  public final CustomTextView tvAppName;

  @Bindable
  protected InstalledAppModel appModel;

  /**
   * Stores the three views handed in by a concrete subclass; appModel is set separately.
   */
  protected ItemNotificationAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ImageView imgSwitchTag, CustomTextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgSwitchTag = imgSwitchTag;
    this.tvAppName = tvAppName;
  }

  public static ItemNotificationAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_notification_app.
    return (ItemNotificationAppBinding)bind(component, view, R.layout.item_notification_app);
  }

  @NonNull
  public static ItemNotificationAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is returned unattached and root only supplies layout
    // parameters; with true it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNotificationAppBinding)inflateInternal(inflater, R.layout.item_notification_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNotificationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the caller must attach the returned row itself.
    return (ItemNotificationAppBinding)inflateInternal(inflater, R.layout.item_notification_app, null, false, component);
  }

  @Nullable
  public InstalledAppModel getAppModel() {
    // Reads the field directly: null before any model is stored.
    return appModel;
  }

  /**
   * A concrete subclass must implement this; null is allowed by the annotation.
   */
  public abstract void setAppModel(@Nullable InstalledAppModel appModel);
}
