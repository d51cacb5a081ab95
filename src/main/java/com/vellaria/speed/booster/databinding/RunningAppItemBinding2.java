/*
 * Binds the running app list item layout: an icon, a tag image and an app name text view. One
 * variable, id 3, takes a RunningAppModel. Its setter only stores the model in runningAppModel; it
 * sets no dirty bit and requests no rebind, and executeBindings writes nothing to the views. Slot
 * 0, a RelativeLayout root, is kept privately.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.model.RunningAppModel;

public class RunningAppItemBinding2 extends ItemCpuRunningAppBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // The three ids map to slots 1 to 3, so mapBindings is given a count of 4 to include the
        // root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.img_tag, 3);
    }

    // Field definitions.
    private long mDirtyFlags = -1;

    public RunningAppItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RunningAppItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: img_icon (slot 1), img_tag (slot 3), then
        // tv_app_name (slot 2).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the data-binding tag from the root once mapping has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable accepted; a value that is not a RunningAppModel throws
        // ClassCastException. Other ids return false.
        if (3 == variableId) {
            setRunningAppModel((com.vellaria.speed.booster.model.RunningAppModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is set here, but executeBindings does not check it.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRunningAppModel(@Nullable RunningAppModel Item) {
        // Replaces the stored model with the new value, which may be null. Calling it changes no
        // view and has no effect on hasPendingBindings.
        this.runningAppModel = Item;
    }

    @Override
    protected void executeBindings() {
        // Drops every pending bit without reading runningAppModel.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
