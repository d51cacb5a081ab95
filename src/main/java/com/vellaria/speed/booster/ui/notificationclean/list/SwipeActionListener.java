/*
 * Carries drag and swipe positions from SwipeDeleteCallback to the adapter that implements it.
 */
package com.vellaria.speed.booster.ui.notificationclean.list;

public interface SwipeActionListener {

    void onItemMove(int fromPosition, int toPosition);

    void onItemSwipe(int position);
}
