/*
 * Declares the views of the item_ad_collage layout (an animated icon, a container, a NativeView
 * and a title) and one bindable AdCollageModel variable. Subclasses implement setAdModel.
 * getAdModel returns the protected adModel field, which stays null until a subclass writes it. The
 * static inflate and bind overloads create or wrap a binding for this layout, using
 * DataBindingUtil's default component when none is given.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.ad.view.AnimatedImageView;
import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.model.AdCollageModel;
import com.vellaria.speed.booster.view.CustomTextView;

public abstract class ItemAdCollageBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedImageView imgIcon;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final CustomTextView tvTitle;

  @Bindable
  protected AdCollageModel adModel;

  protected ItemAdCollageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedImageView imgIcon, LinearLayout lyRecommend, NativeView nativeView,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.lyRecommend = lyRecommend;
    this.nativeView = nativeView;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the model in adModel, since getAdModel only reads that
   * field.
   */
  public abstract void setAdModel(@Nullable AdCollageModel adModel);

  @Nullable
  public AdCollageModel getAdModel() {
    return adModel;
  }

  @NonNull
  public static ItemAdCollageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemAdCollageBinding)inflateInternal(inflater, R.layout.item_ad_collage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAdCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a container
    // itself.
    return (ItemAdCollageBinding)inflateInternal(inflater, R.layout.item_ad_collage, null, false, component);
  }

  public static ItemAdCollageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdCollageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding wraps the view, and the cast assumes that binding is
    // this type.
    return (ItemAdCollageBinding)bind(component, view, R.layout.item_ad_collage);
  }
}
