/*
 * Holds typed references to the icon and three text views of the item_app_notification_info
 * layout, plus a bindable AppNotificationItem, so callers reach those views without looking them
 * up by id. An instance comes either from one of the static inflate overloads, which build the
 * layout, or from bind, which wraps a view that is already inflated. The shorter overloads pass
 * DataBindingUtil's default component on to the longer ones. After that, setModel hands an item to
 * the concrete subclass, and getModel returns whatever is held in the model field.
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

import com.vellaria.speed.booster.model.AppNotificationItem;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class AppNotificationInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final CustomTextView imgPostTime;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  @Bindable
  protected AppNotificationItem model;

  protected AppNotificationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, CustomTextView imgPostTime, CustomTextView tvDesc,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgPostTime = imgPostTime;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so how the item's values reach imgIcon, imgPostTime, tvDesc and tvTitle is decided
   * by the subclass that implements it.
   */
  public abstract void setModel(@Nullable AppNotificationItem model);

  @Nullable
  public AppNotificationItem getModel() {
    return model;
  }

  @NonNull
  public static AppNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_app_notification_info, root, attachToRoot, component);
  }

  @NonNull
  public static AppNotificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppNotificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and gets
    // no parent layout params; the caller must add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_app_notification_info, null, false, component);
  }

  public static AppNotificationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppNotificationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view is the root of item_app_notification_info, since
    // ViewDataBinding.bind chooses the binding class from that layout id.
    return (AppNotificationInfoBinding)ViewDataBinding.bind(component, view, R.layout.item_app_notification_info);
  }
}
