/*
 * An immutable display row that pairs a drawable resource with two ready-made strings; nothing is
 * computed here, so callers format the value before building the row.
 */
package com.vellaria.speed.booster.model;

import androidx.annotation.DrawableRes;

/**
 * One row of an info list: an icon, a title and the value shown beside it.
 */
public class BatteryInfoItem {

    @DrawableRes
    private final int iconRes;
    private final String title;
    private final String desc;

    public BatteryInfoItem(@DrawableRes int iconRes, String title, String desc) {
        this.iconRes = iconRes;
        this.title = title;
        this.desc = desc;
    }

    @DrawableRes
    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
