/*
 * Declares the views of the item_installed_apk layout (an icon, a tag image and three
 * CustomTextViews) and one bindable InstalledAppModel variable. Subclasses supply setAppModel,
 * while getAppModel returns the protected appModel field, which is null until written. The static
 * inflate overloads create a new view tree through inflateInternal, and the bind overloads wrap an
 * existing one. Each overload without a component argument forwards DataBindingUtil's default
 * component.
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

public abstract class ItemInstalledApkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final CustomTextView tvAppDate;

  @NonNull
  public final CustomTextView tvAppName;

  @NonNull
  public final CustomTextView tvSize;

  @Bindable
  protected InstalledAppModel appModel;

  /**
   * Parameters follow field-name order (imgIcon, imgTag, tvAppDate, tvAppName, tvSize). A subclass
   * that passes the text views in another order would put the wrong view in each field, since all
   * three share one type and no cast catches it.
   */
  protected ItemInstalledApkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ImageView imgTag, CustomTextView tvAppDate, CustomTextView tvAppName,
      CustomTextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgTag = imgTag;
    this.tvAppDate = tvAppDate;
    this.tvAppName = tvAppName;
    this.tvSize = tvSize;
  }

  public abstract void setAppModel(@Nullable InstalledAppModel appModel);

  @Nullable
  public InstalledAppModel getAppModel() {
    return appModel;
  }

  @NonNull
  public static ItemInstalledApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInstalledApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstalledApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInstalledApkBinding)inflateInternal(inflater, R.layout.item_installed_apk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInstalledApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The three-argument form with a parent lets layout
    // params be resolved while still leaving the view unattached when attachToRoot is false.
    return (ItemInstalledApkBinding)inflateInternal(inflater, R.layout.item_installed_apk, null, false, component);
  }

  public static ItemInstalledApkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstalledApkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInstalledApkBinding)bind(component, view, R.layout.item_installed_apk);
  }
}
