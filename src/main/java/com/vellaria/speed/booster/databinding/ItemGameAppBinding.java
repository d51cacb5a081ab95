/*
 * Holds the icon and name views of the game app item layout and offers static factories to inflate
 * or bind it. Overloads without a component supply DataBindingUtil's default component and pass on
 * to those taking one, which use R.layout.item_game_app. The class has only two final view fields,
 * set once by the constructor.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public abstract class ItemGameAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvName;

  protected ItemGameAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView tvName) {
    // The count of observed local fields is passed to ViewDataBinding before the two final fields
    // get their only assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemGameAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the item is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the view inflated from item_game_app.
    return ViewDataBinding.<ItemGameAppBinding>inflateInternal(inflater, R.layout.item_game_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGameAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item is inflated without parent layout params.
    return ViewDataBinding.<ItemGameAppBinding>inflateInternal(inflater, R.layout.item_game_app, null, false, component);
  }

  public static ItemGameAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view as the item_game_app layout and casts the ViewDataBinding
    // result to this type.
    return (ItemGameAppBinding)bind(component, view, R.layout.item_game_app);
  }
}
