/*
 * Holds the add-games screen's app list and confirm button, and gives a static inflate method that
 * returns the binding typed to this class. The views come from a generated subclass and are fixed
 * once constructed. With no bindable variables, filling the list and handling the button are left
 * to the code holding the binding.
 */
package com.vellaria.speed.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

/**
 * Holder for fragment_add_game_and_app: the list of apps to pick from and the confirm button.
 */
public abstract class FragmentAddGameAndAppBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final CustomTextView confirmButton;

  /**
   * The order is appList, then confirmButton, matching slots 1 and 2 in
   * FragmentAddGameAndAppBindingImpl.
   */
  protected FragmentAddGameAndAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appList, CustomTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appList = appList;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static FragmentAddGameAndAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds only while R.layout.fragment_add_game_and_app maps to this binding type.
    return (FragmentAddGameAndAppBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_add_game_and_app, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
