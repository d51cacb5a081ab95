/*
 * Binds a layout whose root is a RelativeLayout holding a CircleProgressBar, an ImageView and two
 * CustomTextViews, and hands those views to the ViewBatteryOptimizeBinding superclass. The public
 * constructor has mapBindings walk the root and fill a five-slot array: slot 0 is the root and
 * slots 1 to 4 come from sViewsWithIds. The private constructor then casts each slot into place.
 * One dirty flag records whether a rebind is owed: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.vellaria.speed.booster.view.CustomTextView;

public class CircleProgressBinding extends ViewBatteryOptimizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, so hasPendingBindings is already true before the constructor's invalidateAll
     * sets it to 1; only executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot that mapBindings fills with the view of that id, so these
        // numbers must match the indices the private constructor reads.
        sViewsWithIds.put(R.id.circle_progress_bar, 1);
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.txtCurrentNum, 3);
        sViewsWithIds.put(R.id.txtTotalNum, 4);
    }

    public CircleProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CircleProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleProgressBar) bindings[1]
            , (ImageView) bindings[2]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view.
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
        // The local field count passed to the superclass is 0, so no observed fields exist and
        // every id falls to default.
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
                // There are no variables or expressions to apply, so a rebind here only marks the
                // binding as up to date.
                mDirtyFlags = 0;
        }
    }


}
