/*
 * Declares the typed view fields for the notification-access screen and the inflate entry point
 * that builds them. inflate hands the layout id to the data-binding library, which creates the
 * concrete binding. That binding's constructor finds each view and passes it to the protected
 * constructor here, which stores it in a final field. Callers then reach the views through these
 * fields without lookups by id.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

/**
 * Holder for fragment_notification_clean_active: the notification-access screen with its four
 * sample items, their box icons, the tip and the grant button.
 */
public abstract class FragmentNotificationCleanActiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView boxIcon1;

  @NonNull
  public final ImageView boxIcon2;

  @NonNull
  public final ImageView boxIcon3;

  @NonNull
  public final ImageView boxIcon4;

  @NonNull
  public final CustomTextView grantButton;

  @NonNull
  public final LinearLayout guideLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout notificationItem1;

  @NonNull
  public final RelativeLayout notificationItem2;

  @NonNull
  public final RelativeLayout notificationItem3;

  @NonNull
  public final RelativeLayout notificationItem4;

  @NonNull
  public final LinearLayout notificationList;

  @NonNull
  public final View overlay;

  @NonNull
  public final CustomTextView skipButton;

  @NonNull
  public final View tipPlaceholder;

  @NonNull
  public final CustomTextView tipText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the concrete
   * binding passes 0. The view arguments are positional and several share a type, such as the four
   * box icons, so each must sit in its field's position.
   */
  protected FragmentNotificationCleanActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, ImageView boxIcon1, ImageView boxIcon2,
      ImageView boxIcon3, ImageView boxIcon4, CustomTextView grantButton, LinearLayout guideLayout,
      RelativeLayout headerLayout, RelativeLayout notificationItem1, RelativeLayout notificationItem2,
      RelativeLayout notificationItem3, RelativeLayout notificationItem4, LinearLayout notificationList,
      View overlay, CustomTextView skipButton, View tipPlaceholder, CustomTextView tipText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.boxIcon1 = boxIcon1;
    this.boxIcon2 = boxIcon2;
    this.boxIcon3 = boxIcon3;
    this.boxIcon4 = boxIcon4;
    this.grantButton = grantButton;
    this.guideLayout = guideLayout;
    this.headerLayout = headerLayout;
    this.notificationItem1 = notificationItem1;
    this.notificationItem2 = notificationItem2;
    this.notificationItem3 = notificationItem3;
    this.notificationItem4 = notificationItem4;
    this.notificationList = notificationList;
    this.overlay = overlay;
    this.skipButton = skipButton;
    this.tipPlaceholder = tipPlaceholder;
    this.tipText = tipText;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters, and a null root means none are applied. The default binding component is
   * passed, so no custom component reaches the binding.
   */
  @NonNull
  public static FragmentNotificationCleanActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds only while R.layout.fragment_notification_clean_active maps to this binding type.
    return (FragmentNotificationCleanActiveBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_notification_clean_active, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
