/*
 * Binds a layout with a toolbar, a title, a Lottie animation, size and description labels, and
 * four DashProgressView bars (each with a progress label) onto the fields of
 * FragmentCleanScanningBinding. The public constructor has mapBindings collect the fifteen tagged
 * views plus the root into a sixteen-slot array. The private constructor then casts each slot and
 * passes it to the parent by position. The class declares no binding variables, so setVariable
 * stores nothing and executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class JunkCleanBinding extends FragmentCleanScanningBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.frm, 3);
        sViewsWithIds.put(R.id.lottie_clean_scan, 4);
        sViewsWithIds.put(R.id.tv_size, 5);
        sViewsWithIds.put(R.id.tv_size_unit, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.cache_junk_bar, 8);
        sViewsWithIds.put(R.id.tv_cache_junk_progress, 9);
        sViewsWithIds.put(R.id.ad_cache_bar, 10);
        sViewsWithIds.put(R.id.tv_ad_cache_progress, 11);
        sViewsWithIds.put(R.id.useless_apk_bar, 12);
        sViewsWithIds.put(R.id.tv_useless_apk_progress, 13);
        sViewsWithIds.put(R.id.residual_bar, 14);
        sViewsWithIds.put(R.id.tv_residual_progress, 15);
    }
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public JunkCleanBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Uses 16 slots: index 0 is the root LinearLayout and indices 1 to 15 match the table
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private JunkCleanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, the first
        // argument is slot 10 (the ad cache bar) and the second is slot 8 (the cache junk bar).
        super(bindingComponent, root, 0
            , (com.vellaria.speed.booster.view.DashProgressView) bindings[10]
            , (com.vellaria.speed.booster.view.DashProgressView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.vellaria.speed.booster.view.DashProgressView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[11]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[9]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[7]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[15]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[5]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[6]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[2]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[13]
            , (com.vellaria.speed.booster.view.DashProgressView) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the flag and the rebind request come only after every view field has
        // been assigned.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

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
