/*
 * An immutable value for one captured notification that keeps three notions apart. Identity is
 * package plus id and is used by equals and hashCode. Content is title, text and desc and is used
 * by isSameContent. Time is used for ordering. A list can therefore find an old item by identity,
 * check whether its content changed, and re-sort by post time.
 */
package com.vellaria.speed.booster.model;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * A notification the cleaner took from the status bar. Two items are equal when they come from
 * the same package with the same id, so a repost of a notification replaces the old item. The
 * natural order is newest first.
 */
public class AppNotificationItem implements Comparable<AppNotificationItem> {

    /**
     * Id the posting app gave the notification. It is unique only within its package, which is why
     * equals also compares packageName.
     */
    private final int id;
    private final String title;
    private final String text;
    private final String desc;
    private final PendingIntent pendingIntent;
    private final String packageName;
    /**
     * Post time as passed in; it is the only value compareTo reads.
     */
    private final long postTime;

    /**
     * smallIcon is not kept: the list shows the app's icon instead.
     */
    public AppNotificationItem(int id, String title, String text, String desc, PendingIntent pendingIntent,
                               String packageName, long postTime, Icon smallIcon) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.desc = desc;
        this.pendingIntent = pendingIntent;
        this.packageName = packageName;
        this.postTime = postTime;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getDesc() {
        return desc;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getPostTime() {
        return postTime;
    }

    /**
     * Whether title, text and description are all the same; the time is not compared.
     */
    public boolean isSameContent(AppNotificationItem other) {
        // TextUtils.equals counts two nulls as equal, so two items with no text both match; a null
        // other gives false.
        return other != null
                && TextUtils.equals(title, other.title)
                && TextUtils.equals(text, other.text)
                && TextUtils.equals(desc, other.desc);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppNotificationItem)) {
            return false;
        }
        AppNotificationItem that = (AppNotificationItem) o;
        // Only id and package count, so two items with different text or time are equal when they
        // share both.
        return id == that.id && TextUtils.equals(packageName, that.packageName);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals, so equal items hash alike; a null package adds 0, so id 5 with
        // no package hashes to 155.
        return 31 * id + (packageName != null ? packageName.hashCode() : 0);
    }

    @Override
    public int compareTo(@NonNull AppNotificationItem o) {
        // The arguments are swapped to sort descending, so times 200 and 100 put the 200 item
        // first.
        return Long.compare(o.postTime, postTime);
    }
}
