/*
 * Binds the fingerprint tip layout to the views declared by ViewAccessibilityTipBinding without
 * binding any data. Six view ids map to slots 1 to 6 of a seven-slot array. Slot 0, a
 * RelativeLayout root, is kept as a private field. Variables are not stored, and executeBindings
 * only clears the dirty flag.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class FingerprintTipBinding extends ViewAccessibilityTipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Slot numbers must stay under the count of 7 that the constructor passes to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_center, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
        sViewsWithIds.put(R.id.switch_compat, 4);
        sViewsWithIds.put(R.id.img_finger, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
    }

    // Field definitions.
    private long mDirtyFlags = -1;

    public FingerprintTipBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FingerprintTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btn_ok is put at slot 6, and bindings[6] is cast to CustomTextView as the
        // first view argument; a layout type that differs fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.Switch) bindings[4]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[3]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[2]
        );
        // The root has no id in the table, so it is reached only through slot 0 and not through
        // the superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the data-binding tag from the root once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports success without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts at -1, so a pending binding is reported until executeBindings runs once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than adds to, any earlier flag value, then schedules a rebind.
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
        synchronized (this) {
            // Holds no expressions, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
