/*
 * Binds the CPU usage fragment layout to typed view fields without binding any data. A static
 * table gives each of thirteen view ids a slot from 1 to 13 in the array that mapBindings fills,
 * and slot 0 holds the tagged root. The private constructor casts each slot and hands it to the
 * superclass constructor. The layout has no variables, so setVariable only reports success and
 * executeBindings only clears the dirty flag that invalidateAll set during construction.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class CpuUsageBinding extends FragmentCpuInfoBinding {

    /**
     * Stays null because the layout includes no other binding layouts, so mapBindings has no
     * include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is a slot index into the bindings array. Indexes must be unique and below the
        // count of 14 that the constructor passes to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_usage, 1);
        sViewsWithIds.put(R.id.lottie_icon, 2);
        sViewsWithIds.put(R.id.view_fan, 3);
        sViewsWithIds.put(R.id.ly_titles, 4);
        sViewsWithIds.put(R.id.tv_cpu_usage, 5);
        sViewsWithIds.put(R.id.tv_usage, 6);
        sViewsWithIds.put(R.id.btn_cpu_detail, 7);
        sViewsWithIds.put(R.id.tv_details, 8);
        sViewsWithIds.put(R.id.ly_usage_chart, 9);
        sViewsWithIds.put(R.id.chart_cpu_usage, 10);
        sViewsWithIds.put(R.id.tv_cpu_model, 11);
        sViewsWithIds.put(R.id.tv_cores, 12);
        sViewsWithIds.put(R.id.tv_clock_range, 13);
    }

    // Field definitions.
    private long mDirtyFlags = -1;

    public CpuUsageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the length of the bindings array: the root at slot 0 plus the 13 ids
        // mapped above. Adding a view id also means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CpuUsageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class in the layout, or construction throws
        // ClassCastException; for example, slot 10 (chart_cpu_usage) is cast to ChartDotView.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[7]
                , (com.vellaria.speed.booster.view.ChartDotView) bindings[10]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[9]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[13]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[12]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[11]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[5]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[8]
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[6]
                , (android.widget.ImageView) bindings[3]
        );
        // Clears the data-binding tag on this view now that mapBindings has already located it.
        this.lyCpu.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        // Sets the dirty flag and schedules executeBindings for the next frame.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag starts at -1, with every bit set, so this returns true until the first
            // executeBindings call sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Runs under the same lock as invalidateAll, so a flag set on another thread is not lost
        // halfway through.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
