/*
 * Adapts Android's checked-change callback to one shared handler: each instance holds a handler
 * and a fixed slot id. Every change is forwarded with that id added, so one handler can tell
 * several compound buttons apart.
 */
package com.vellaria.speed.booster.callback.listener;

import android.widget.CompoundButton;

/**
 * Checked-change listener that a binding puts on a compound button; it hands each change to the
 * binding together with the id of the button's slot.
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {

    final CheckedChangeHandler mListener;
    final int mSourceId;

    public CheckedListener(CheckedChangeHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The button and its new checked state pass through unchanged; only the stored id is added
        // in front.
        mListener.onCheckedChange(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface CheckedChangeHandler {
        void onCheckedChange(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
