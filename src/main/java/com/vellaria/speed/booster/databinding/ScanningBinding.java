/*
 * Binds a LinearLayout-rooted scanning screen and passes a FrameLayout, two ImageViews and a
 * CustomTextView to FragmentScanningBinding. The public constructor has mapBindings fill a
 * five-slot array, with the root in slot 0 and the four ids from sViewsWithIds in slots 1 to 4.
 * The private constructor then casts the slots to their view types. A single dirty flag tracks
 * pending work: invalidateAll sets it and requests a rebind, executeBindings resets it, and
 * hasPendingBindings reads it. Nothing else is bound.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public class ScanningBinding extends FragmentScanningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 makes the binding pending from creation until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frm, 1);
        // img_scanning and img_scanning_fan take slots 2 and 3, which are the two ImageViews the
        // constructor passes in that order.
        sViewsWithIds.put(R.id.img_scanning, 2);
        sViewsWithIds.put(R.id.img_scanning_fan, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
    }

    public ScanningBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the root plus the four mapped ids; raising the number of ids needs this count
        // raised too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScanningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (CustomTextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observed fields exist, since the superclass gets a local field count of 0, so every
        // id reports no change.
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No expressions exist to evaluate, so the pass only marks the binding as clean.
                mDirtyFlags = 0;
        }
    }


}
