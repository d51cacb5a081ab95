/*
 * Binds a layout of two CPU rows to the ViewChartCpuSpeedBinding fields. The constructor maps the
 * view tree once into an 11-slot array, passes slots 1–10 to the superclass as text views and
 * chart dots, and tags the root. No variable is stored, so the dirty flag only records one pending
 * pass after construction or invalidateAll, and executeBindings clears it without touching any
 * view.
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

import com.vellaria.speed.booster.view.ChartDotView;
import com.vellaria.speed.booster.view.CustomTextView;

public class CpuUsageItemBinding extends ViewChartCpuSpeedBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds; static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_speed0, 1);
        sViewsWithIds.put(R.id.tv_usage0, 2);
        sViewsWithIds.put(R.id.tv_cpu_index0, 3);
        sViewsWithIds.put(R.id.tv_max0, 4);
        sViewsWithIds.put(R.id.progress_cpu0, 5);
        sViewsWithIds.put(R.id.tv_speed1, 6);
        sViewsWithIds.put(R.id.tv_usage1, 7);
        sViewsWithIds.put(R.id.tv_cpu_index1, 8);
        sViewsWithIds.put(R.id.tv_max1, 9);
        sViewsWithIds.put(R.id.progress_cpu1, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // bit set of bindings waiting to be executed
    private long mDirtyFlags = -1L;

    public CpuUsageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must be one more than the highest slot in sViewsWithIds (10), or slot 10
        // would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CpuUsageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not slot order: slot 5 (progress_cpu0)
        // comes first and slot 1 (tv_speed0) seventh.
        super(bindingComponent, root, 0
            , (ChartDotView) bindings[5]
            , (ChartDotView) bindings[10]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root view; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets one pending pass, so hasPendingBindings reports true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Returns true for any variableId while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because this layout has no expressions that would update a
            // view.
            mDirtyFlags = 0;
        }
    }
}
