/*
 * Holds the photo cleaner screen's typed view fields. A generated subclass finds the views and
 * passes them up through the protected constructor, so the fields are set once and never change.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holder for activity_clean_photo: a toolbar, tabs and the pager they control.
 */
public abstract class CleanPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The argument order is not the slot order; CleanPhotoBindingImpl passes slots 2, 1 and 3 to
   * match it.
   */
  protected CleanPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
