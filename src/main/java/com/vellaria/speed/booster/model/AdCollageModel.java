/*
 * An immutable tile: four final fields, set once in the constructor and read directly by whatever
 * renders the home grid.
 */
package com.vellaria.speed.booster.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * A tile of the home tool grid: a function (type is a FunctionType value) or an ad slot.
 */
public class AdCollageModel {

    @FunctionType
    public final int type;
    @DrawableRes
    public final int iconRes;
    @StringRes
    public final int titleResId;
    /**
     * True for an ad slot; type, iconRes and titleResId still hold whatever the creator passed.
     */
    public final boolean isAd;

    /**
     * bgRes, the tile's background, is not kept: no tile reads it.
     */
    public AdCollageModel(@FunctionType int type, @DrawableRes int iconRes, @StringRes int titleRes, @DrawableRes int bgRes, boolean isAd) {
        this.type = type;
        this.iconRes = iconRes;
        this.titleResId = titleRes;
        this.isAd = isAd;
    }
}
