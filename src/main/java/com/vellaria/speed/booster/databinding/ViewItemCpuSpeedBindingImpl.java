/*
 * Data binding for one CPU core row. The public constructor maps the view tree into four slots,
 * and the private one passes three typed views to the base class, keeps the root LinearLayout
 * itself, then schedules a first pass. invalidateAll, hasPendingBindings and executeBindings share
 * only the dirty flag, always under the instance lock.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

/**
 * Binds one CPU core row (index, speed and bar). It is inflated on its own and as an include of
 * the CPU screens; it has no variables, so a pass only clears the dirty flag.
 */
public class ViewItemCpuSpeedBindingImpl extends ViewItemCpuSpeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 3, with slot 0 left for the root; the casts in the private
        // constructor rely on these numbers, e.g. slot 3 is cast to ColorProgressView.
        sViewsWithIds.put(R.id.tv_cpu_index, 1);
        sViewsWithIds.put(R.id.tv_speed, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ViewItemCpuSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewItemCpuSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vellaria.speed.booster.view.ColorProgressView) bindings[3]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[1]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[2]
            );
        // The root is not handed to the base class, so it is kept here and its tag cleared after
        // mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; nonzero means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the 0 passed to super), so no field change ever causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
