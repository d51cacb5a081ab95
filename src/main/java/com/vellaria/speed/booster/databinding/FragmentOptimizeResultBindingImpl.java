/*
 * Builds the optimize-result screen's binding from one walk of the inflated tree. The static map
 * assigns each view id a slot. The public constructor passes that map with an array size of 18 to
 * mapBindings, and the private constructor casts the slots into the base class's fields and marks
 * the root. The only state is a single dirty flag guarded by the object's lock: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

/**
 * Binds the optimize-result screen. It has no includes and no variables, so a pass only clears
 * the dirty flag.
 */
public class FragmentOptimizeResultBindingImpl extends FragmentOptimizeResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; slots 1 to 17 come from the id map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_tool_bar_title, 2);
        sViewsWithIds.put(R.id.top_info, 3);
        sViewsWithIds.put(R.id.tv_result_title, 4);
        sViewsWithIds.put(R.id.tv_result_desc, 5);
        sViewsWithIds.put(R.id.cpu_info_container, 6);
        sViewsWithIds.put(R.id.cpu_cooler_tips, 7);
        sViewsWithIds.put(R.id.tv_tip_title, 8);
        sViewsWithIds.put(R.id.tv_tip_desc1, 9);
        sViewsWithIds.put(R.id.tv_tip_desc2, 10);
        sViewsWithIds.put(R.id.tv_tip_desc3, 11);
        sViewsWithIds.put(R.id.tv_tip_desc4, 12);
        sViewsWithIds.put(R.id.tv_tip_desc5, 13);
        sViewsWithIds.put(R.id.tv_tip_desc6, 14);
        sViewsWithIds.put(R.id.ad_container, 15);
        sViewsWithIds.put(R.id.btn_ok, 16);
        sViewsWithIds.put(R.id.ad_page, 17);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * All bits are set at first, and the constructor's invalidateAll overwrites them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentOptimizeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is one more than the highest slot, 17, so the ad_page view has a place in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentOptimizeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The first is
        // slot 15 (ad_container), the sixth is slot 1 (tool_bar) and the last is slot 2
        // (tv_tool_bar_title), so reordering one side without the other swaps views.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[5]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[4]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[9]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[10]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[11]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[12]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[13]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[14]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[8]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass that runs executeBindings. That pass writes nothing, so
        // its only effect is clearing the flag.
        requestRebind();
    }

    /**
     * True from construction until the first pass clears the flag, and again after every
     * invalidateAll.
     */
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

    /**
     * No observable fields are registered (the count passed up is 0), so nothing can report a
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
