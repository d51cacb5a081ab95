/*
 * An immutable description of one promoted app, in one of two forms chosen by the constructor. The
 * banner form sets bannerRes; the video form sets rawRes and heightRatio. The resource id of the
 * form not chosen is set to 0, so readers can test rawRes or heightRatio for 0 to pick the layout.
 */
package com.vellaria.speed.booster.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;

/**
 * A promoted app on the result screen, shown with either a banner image or a video. A video item
 * has a rawRes and a heightRatio (banner height over screen width); a banner item has a
 * heightRatio of 0.
 */
public class PromoItem {

    public final String packageName;
    public final String title;
    public final String description;
    public final String actionText;
    @DrawableRes
    public final int iconRes;
    @DrawableRes
    public final int bannerRes;
    @RawRes
    public final int rawRes;
    /**
     * Height over width, so a ratio of 0.5 on a 1080-pixel-wide screen gives a video area 540
     * pixels high.
     */
    public final float heightRatio;

    public PromoItem(String packageName, String title, String description, String actionText,
                     @DrawableRes int iconRes, @DrawableRes int bannerRes) {
        this.packageName = packageName;
        this.title = title;
        this.description = description;
        this.actionText = actionText;
        this.iconRes = iconRes;
        this.bannerRes = bannerRes;
        this.rawRes = 0;
        this.heightRatio = 0;
    }

    public PromoItem(String packageName, String title, String description, String actionText,
                     @DrawableRes int iconRes, @RawRes int rawRes, float heightRatio) {
        this.packageName = packageName;
        this.title = title;
        this.description = description;
        this.actionText = actionText;
        this.iconRes = iconRes;
        this.bannerRes = 0;
        this.rawRes = rawRes;
        this.heightRatio = heightRatio;
    }
}
