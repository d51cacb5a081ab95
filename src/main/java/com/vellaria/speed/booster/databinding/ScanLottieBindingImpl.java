/*
 * Resolves the views of a layout that has two Lottie animation views, a seek bar and text views,
 * and binds nothing into them. mapBindings fills eight slots: slot 0 becomes the root
 * RelativeLayout and slots 1 to 7 go to the superclass constructor. No variable is held, so
 * executeBindings only clears mDirtyFlags, and hasPendingBindings turns false after the first
 * pass.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class ScanLottieBindingImpl extends FragmentSplashBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills; the constructor below
        // reads the slots by these numbers.
        sViewsWithIds.put(R.id.ly_logo_desc, 1);
        sViewsWithIds.put(R.id.lottie_scan, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.ly_tips, 5);
        sViewsWithIds.put(R.id.tv_tip_desc, 6);
        sViewsWithIds.put(R.id.lottie_snow, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ScanLottieBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: index 0 for the root plus the seven ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScanLottieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: lottie_scan sits in
        // slot 2 yet is passed first, and lottie_snow in slot 7 is passed second.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.SeekBar) bindings[4]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[6]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to find the root, so the tag is free again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets a pending bit, so the binding reports pending work until its first executeBindings.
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
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable is stored; the method returns true for any id.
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

    // dirty flag; all bits set means every binding is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
