/*
 * Holds the views of an ad block: a native ad view and a promo card built from images, a video
 * banner and text. A generated subclass looks up each view and passes it to the protected
 * constructor, after which every field is final. Nothing here chooses between the two or sets any
 * content, since the binding declares no variables.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.CustomTextView;
import com.vellaria.speed.booster.view.VideoBannerView;

/**
 * Holder for fragment_big_ad: a native ad view, and the promo card shown in its place (icon,
 * banner image or video, title, description and action), plus a sliding image.
 */
public abstract class FragmentBigAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSlide;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final CardView promoCard;

  @NonNull
  public final FrameLayout promoContainer;

  @NonNull
  public final CustomTextView tvAction;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final VideoBannerView videoBanner;

  /**
   * The parameters are in alphabetical field order, not the layout's slot order. So the subclass
   * passes slots 4, 6, 10, 1, 3, 2, 9, 8, 7 and 5.
   */
  protected FragmentBigAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, ImageView ivIcon, ImageView ivSlide, NativeView nativeView,
      CardView promoCard, FrameLayout promoContainer, CustomTextView tvAction,
      CustomTextView tvDesc, CustomTextView tvTitle, VideoBannerView videoBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivIcon = ivIcon;
    this.ivSlide = ivSlide;
    this.nativeView = nativeView;
    this.promoCard = promoCard;
    this.promoContainer = promoContainer;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.videoBanner = videoBanner;
  }
}
