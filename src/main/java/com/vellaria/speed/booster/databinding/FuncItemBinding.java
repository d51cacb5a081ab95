/*
 * Binds a row whose four child views are found by id beneath a FrameLayout root and handed to the
 * parent binding. The model setter only stores the model, and executeBindings only clears the
 * dirty flags, so no view content is written from the model here. The constructor and
 * invalidateAll still set a flag and request a rebind pass.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class FuncItemBinding extends ItemAdCollageBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 4 come from these ids; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.native_view, 1);
        sViewsWithIds.put(R.id.ly_recommend, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout frameLayout;

    public FuncItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 5 gives slots 0 to 4, one past the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FuncItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 3, 2, 1, 4 to match the parent's parameter types; each cast fails at
        // runtime if the layout puts a different view class at that id.
        super(bindingComponent, root, 0
            , (com.vellaria.ad.view.AnimatedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.vellaria.ad.view.NativeView) bindings[1]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[4]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the mapping tag on the root once it is held.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // 2 is the id of the bound model variable
            if (2 == variableId) {
                setAdModel((com.vellaria.speed.booster.model.AdCollageModel) variable);
            }
            else {
                // Other ids leave the model unchanged and report false.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAdModel(@androidx.annotation.Nullable com.vellaria.speed.booster.model.AdCollageModel FuncModel) {
        // Stores the model only; no flag is set and no rebind is requested.
        this.adModel = FuncModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does here, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
