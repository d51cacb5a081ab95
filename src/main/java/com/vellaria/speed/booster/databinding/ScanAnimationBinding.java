/*
 * Binds the scanning animation layout to its toolbar, title, description and three Lottie
 * animation views, with no data binding. Six ids map to slots 1 to 6, and slot 0, a FrameLayout
 * root, is kept privately. Setting a variable stores nothing, and a rebind only clears the dirty
 * flag.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class ScanAnimationBinding extends FragmentLottieScanningBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Each value is a slot in a seven-element bindings array and must stay under that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.lottie_scan, 3);
        sViewsWithIds.put(R.id.lottie_cpu, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.lottie_snow, 6);
    }

    // Field definitions.
    private long mDirtyFlags = -1;

    public ScanAnimationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ScanAnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three Lottie views are passed first, in the order lottie_cpu (4), lottie_scan (3),
        // lottie_snow (6). That order follows the superclass parameters, not the slot numbers.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[5]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[2]
        );
        // The root has no id entry, so it is read from slot 0 and kept only in this class.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's data-binding tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id, although no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is -1 until the first rebind, so this returns true before that.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single dirty bit and asks for executeBindings to run.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, resetting the flag under the lock is all a rebind does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
