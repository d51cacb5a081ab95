/*
 * Binds the battery analysis layout to the FragmentBatteryAnalyzeBinding base class and wires its
 * save button (btnSave) to a listener variable. The constructor maps 13 view slots, creates one
 * ClickHandler that reports clicks back to this object, and calls invalidateAll so the listener
 * gets attached. setVariable or setBatteryCallback stores the ActionListener in mBatteryCallback,
 * and executeBindings sets the click listener on the button. onClick reads the stored listener at
 * click time and calls onSaveClick.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class BatteryHeaderBindingImpl extends FragmentBatteryAnalyzeBinding implements com.vellaria.speed.booster.callback.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;
        /**
         * One ClickHandler is created per binding and reused; executeBindings attaches it to
         * btnSave only when bit 0x2 is set.
         */
        @Nullable
        private final View.OnClickListener callback;
    // bit 0x1: callback variable changed, bit 0x2: click listener needs binding
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 12 come from view ids and slot 0 is the root. Slot 1, the save button, is not
        // in this table and is mapped from its binding tag, which the constructor clears
        // afterwards.
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ly_header, 4);
        sViewsWithIds.put(R.id.circle_progress_bar, 5);
        sViewsWithIds.put(R.id.tv_percent, 6);
        sViewsWithIds.put(R.id.tv_time_left, 7);
        sViewsWithIds.put(R.id.view_divide, 8);
        sViewsWithIds.put(R.id.ly_running_app_num, 9);
        sViewsWithIds.put(R.id.tv_apps_num, 10);
        sViewsWithIds.put(R.id.app_recycler_view, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    public BatteryHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BatteryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[1]
                , (com.dinuscxj.progressbar.CircleProgressBar) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[10]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[6]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[7]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[3]
                , (android.view.View) bindings[8]
        );
        this.btnSave.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in onClick.
        callback = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing them, so bit 0x1 is dropped. This is
                // harmless because executeBindings acts only on bit 0x2.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the battery callback, and any other id returns false. A value that is
        // not an ActionListener fails the cast with ClassCastException.
        if (1 == variableId) {
            setBatteryCallback((com.vellaria.speed.booster.ui.battery.BatteryAnalyzeFragment.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBatteryCallback(@Nullable com.vellaria.speed.booster.ui.battery.BatteryAnalyzeFragment.ActionListener BatteryCallback) {
        this.mBatteryCallback = BatteryCallback;
        synchronized(this) {
            // Only bit 0x1 is set, so the rebind that follows does not reattach the listener. None
            // is needed, because onClick reads mBatteryCallback at click time. For example, a
            // callback replaced after inflation takes effect on the very next tap.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made while binding runs
        // marks a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSave.setOnClickListener(callback);
        }
    }

    // Forwards the button click to the bound callback, if any.
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once into a local, so the null check and the call use the same
        // listener. With no listener set, a tap does nothing.
        boolean BatteryCallbackJavaLangObjectNull = false;
        com.vellaria.speed.booster.ui.battery.BatteryAnalyzeFragment.ActionListener batteryCallback = mBatteryCallback;

        BatteryCallbackJavaLangObjectNull = (batteryCallback) != (null);
        if (BatteryCallbackJavaLangObjectNull) {
            batteryCallback.onSaveClick();
        }
    }
}
