/*
 * Binds a LinearLayout-rooted layout to ScanCpuBinding, with one tagged CustomTextView,
 * btnCoolDown, in slot 1 and nine id-mapped views in slots 2 to 10. The constructor builds a
 * ClickHandler with source id 1. executeBindings attaches it to btnCoolDown when flag 0x2 is
 * pending, and invalidateAll sets that flag. setHandler, or setVariable with id 1, stores a
 * CpuFragment.CpuCallback that onClick reads on every click to call onCooldownClick.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public class RunningAppsBindingImpl extends ScanCpuBinding implements com.vellaria.speed.booster.callback.listener.ClickHandler.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root and slot 1 is the tagged button, so the
        // constructor asks for 11 slots.
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ly_header, 4);
        sViewsWithIds.put(R.id.tv_temp, 5);
        sViewsWithIds.put(R.id.tv_temp_unit, 6);
        sViewsWithIds.put(R.id.tv_temp_note, 7);
        sViewsWithIds.put(R.id.view_divide, 8);
        sViewsWithIds.put(R.id.ly_running_app_num, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout lyRoot;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;

    public RunningAppsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RunningAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: slot 1 first, then slots 4, 9, 10, 2, 5, 7, 6,
        // 3 and 8. Swapping two CustomTextViews compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (Toolbar) bindings[2]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[3]
            , (View) bindings[8]
            );
        // The button and root, read from tagged slots, have their tags cleared, and setRootTag
        // then links root to this binding.
        this.btnCoolDown.setTag(null);
        this.lyRoot = (LinearLayout) bindings[0];
        this.lyRoot.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is taken, as the handler, and a value of another type fails the cast with
        // ClassCastException. Other ids return false.
        if (1 == variableId) {
            setHandler((com.vellaria.speed.booster.ui.cpu.CpuFragment.CpuCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable com.vellaria.speed.booster.ui.cpu.CpuFragment.CpuCallback Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Marks flag 0x1 only. The listener looks up handler on each click, so no rebind work
            // depends on it.
            mDirtyFlags |= 0x1L;
        }
        // Fires property id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, so any pending 0x1 is dropped. executeBindings
                // never reads that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A 0x1 left by setHandler alone also returns true, though the next pass does nothing
            // with it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a single read of handler so a concurrent null assignment cannot break the call. With
     * no handler, the click is dropped.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // handler
        com.vellaria.speed.booster.ui.cpu.CpuFragment.CpuCallback handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onCooldownClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while views are updated survive to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listener is attached. After only
        // setHandler they are 0x1, the test fails and the listener is not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCoolDown.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
