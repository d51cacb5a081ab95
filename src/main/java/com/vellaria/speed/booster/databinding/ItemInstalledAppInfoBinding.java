/*
 * Abstract holder for one installed-app row: the app icon, a tag image, the app name and a size
 * text, plus the InstalledAppModel the row shows. A subclass stores the model in the @Bindable
 * field through setInstalledAppModel, and getInstalledAppModel returns it. The static inflate and
 * bind overloads fill in the default component and end in inflateInternal or bind with
 * R.layout.item_installed_app_info.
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

public abstract class ItemInstalledAppInfoBinding extends ViewDataBinding {
  @Bindable
  protected InstalledAppModel mInstalledAppModel;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final CustomTextView tvAppName;

  @NonNull
  public final CustomTextView tvSize;

  protected ItemInstalledAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ImageView imgTag, CustomTextView tvAppName, CustomTextView tvSize) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgTag = imgTag;
    this.tvAppName = tvAppName;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemInstalledAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstalledAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the row detached, with no layout parameters taken from a
    // parent.
    return ViewDataBinding.<ItemInstalledAppInfoBinding>inflateInternal(inflater, R.layout.item_installed_app_info, null, false, component);
  }

  @NonNull
  public static ItemInstalledAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstalledAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing the parent lets the row take its layout parameters from it; attachToParent decides
    // whether it is also added.
    return ViewDataBinding.<ItemInstalledAppInfoBinding>inflateInternal(inflater, R.layout.item_installed_app_info, parent, attachToParent, component);
  }

  public static ItemInstalledAppInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstalledAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing row view under this layout id and casts it to this
    // type.
    return (ItemInstalledAppInfoBinding)bind(component, view, R.layout.item_installed_app_info);
  }

  /**
   * Storing the model is left to the subclass; the getter below only returns mInstalledAppModel.
   */
  public abstract void setInstalledAppModel(@Nullable InstalledAppModel installedAppModel);

  @Nullable
  public InstalledAppModel getInstalledAppModel() {
    return mInstalledAppModel;
  }
}
