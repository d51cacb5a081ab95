/*
 * Holds the five views of a network-app row and the bound NetworkStatsAppModel. A concrete
 * subclass passes the views to the constructor in position order and implements setModel, and
 * getModel reads the stored field back.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vellaria.speed.booster.model.NetworkStatsAppModel;
import com.vellaria.speed.booster.view.CustomTextView;

/**
 * Binding for one item_network_app row: an app with its icon, name, upload and download speed.
 * mModel is the single bound variable, and its setter is supplied by the concrete subclass.
 */
public abstract class ItemNetworkAppBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setModel and null until then. getModel returns it as it is.
   */
  @Bindable
  protected NetworkStatsAppModel mModel;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomTextView tvAppName;

  @NonNull
  public final CustomTextView tvRxSpeed;

  @NonNull
  public final CustomTextView tvTxSpeed;

  /**
   * The three CustomTextView parameters share a type, so a caller that swaps tvRxSpeed and
   * tvTxSpeed still compiles but puts each view in the other's field.
   */
  protected ItemNetworkAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView icon, CustomTextView tvAppName, CustomTextView tvRxSpeed,
      CustomTextView tvTxSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.tvAppName = tvAppName;
    this.tvRxSpeed = tvRxSpeed;
    this.tvTxSpeed = tvTxSpeed;
  }

  public abstract void setModel(@Nullable NetworkStatsAppModel model);

  @Nullable
  public NetworkStatsAppModel getModel() {
    return mModel;
  }
}
