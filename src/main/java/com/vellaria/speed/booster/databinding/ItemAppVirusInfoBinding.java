/*
 * Holds the three row views and the bound VirusAppModel for a flagged-app row. A concrete subclass
 * passes the views to the constructor and implements setModel, while getModel reads the stored
 * field back.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.model.VirusAppModel;
import com.vellaria.speed.booster.view.CustomTextView;

/**
 * Binding for one item_app_virus_info row: a flagged app with its icon, name and check tag.
 * mModel is the single bound variable, and its setter is supplied by the concrete subclass.
 */
public abstract class ItemAppVirusInfoBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel and read by getModel. It is null until a model is set.
   */
  @Bindable
  protected VirusAppModel mModel;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgSwitchTag;

  @NonNull
  public final CustomTextView tvAppName;

  protected ItemAppVirusInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, ImageView imgSwitchTag, CustomTextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgSwitchTag = imgSwitchTag;
    this.tvAppName = tvAppName;
  }

  public abstract void setModel(@Nullable VirusAppModel model);

  /**
   * Returns whatever was last set, which may be null.
   */
  @Nullable
  public VirusAppModel getModel() {
    return mModel;
  }
}
