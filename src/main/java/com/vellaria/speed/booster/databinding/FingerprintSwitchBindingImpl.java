/*
 * Binds a layout whose root FrameLayout holds a Switch, an ImageView and a CustomTextView, found
 * by id and handed to PermissionTipBinding. The constructor maps the views, tags the root and
 * calls invalidateAll, which sets mDirtyFlags and requests a rebind. executeBindings only clears
 * that flag under the same lock, so hasPendingBindings reads false after the first pass.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

/**
 * Concrete binding over a FrameLayout root, a Switch, an ImageView and a button, with no
 * variables, so executeBindings writes nothing.
 */
public class FingerprintSwitchBindingImpl extends com.vellaria.speed.booster.databinding.PermissionTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is the slot in the array that mapBindings fills; slot 0 is the root, so
        // switch_compat lands at 1, img_finger at 2 and open_button at 3, matching the casts in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switch_compat, 1);
        sViewsWithIds.put(R.id.img_finger, 2);
        sViewsWithIds.put(R.id.open_button, 3);
    }

    /**
     * Starts at -1, all bits set, so the binding counts as pending before invalidateAll runs;
     * every read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FingerprintSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FingerprintSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[3]
                , (FrameLayout) bindings[0]
                , (Switch) bindings[1]
        );
        // Clears the tag on rootContainer, then setRootTag stores this binding on root; if both
        // name one view, reversing the two steps would erase the binding tag.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is nothing to store, and the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 local fields, so no observable is registered and no change can
        // be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
