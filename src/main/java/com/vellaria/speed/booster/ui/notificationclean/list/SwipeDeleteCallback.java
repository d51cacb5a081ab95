/*
 * Turns RecyclerView touch gestures into SwipeActionListener calls. A swipe passes the holder's
 * adapter position to onItemSwipe, and a drag passes the old and new positions to onItemMove.
 * Swiping is always enabled, but dragging never starts from a long press.
 */
package com.vellaria.speed.booster.ui.notificationclean.list;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeDeleteCallback extends ItemTouchHelper.Callback {

    private SwipeActionListener listener;

    public SwipeDeleteCallback(SwipeActionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was accepted, whatever the listener did
        // with it.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemSwipe(viewHolder.getAdapterPosition());
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The first argument gives the allowed drag directions and the second the allowed swipe
        // directions, the same for every row.
        return ItemTouchHelper.Callback.makeMovementFlags(3, 12);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }
}
