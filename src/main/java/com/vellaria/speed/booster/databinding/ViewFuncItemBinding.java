/*
 * Shows the title of an AdCollageModel in a text view next to an icon. setModel stores the model,
 * sets bit 0x1 and requests a pass. executeBindings then reads titleResId and sets it as the text
 * view's resource id. The first pass after construction runs through bit 0x2, so the title is
 * written even if no model has been set yet.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class ViewFuncItemBinding extends MainFunctionBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only img_icon is listed. tvTitle in slot 1 carries an expression, so it is found through
        // its binding tag instead.
        sViewsWithIds.put(R.id.img_icon, 2);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the id that setModel passes to notifyPropertyChanged. Any other id returns
        // false.
        if (2 == variableId) {
            setModel((com.vellaria.speed.booster.model.AdCollageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ViewFuncItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 slots: the root, tvTitle and img_icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewFuncItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag on tvTitle, which this class writes during executeBindings.
        this.tvTitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the first pass to write the title.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setModel(@androidx.annotation.Nullable com.vellaria.speed.booster.model.AdCollageModel FuncModel) {
        // The field is written first, and the title is updated in the scheduled pass.
        this.model = FuncModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setModel that arrives during
            // this pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.vellaria.speed.booster.model.AdCollageModel model = this.model;
        // model.titleResId
        int modelTitleResId = 0;

        // Mask 0x3 accepts a model change (0x1) or a full pass (0x2). Example: setModel with
        // titleResId R sets 0x1; 0x1 & 0x3 equals 1, so setText(R) runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model skips the read and leaves the id at its starting value of 0.
                if (model != null) {
                    // read model.titleResId
                    modelTitleResId = model.titleResId;
                }

            // The int overload of setText treats the value as a string resource id.
            this.tvTitle.setText(modelTitleResId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
