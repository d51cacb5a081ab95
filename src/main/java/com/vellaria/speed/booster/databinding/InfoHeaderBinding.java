/*
 * Binds a header whose LinearLayout holds an included item_info_overview layout, and keeps that
 * included binding in step with this one. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each do their own work and then make the matching call on the child binding, so
 * state set on the header reaches the included layout. The header has no variables of its own and
 * writes no view content.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class InfoHeaderBinding extends ViewInfoOverviewBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 is the bindings array size; the include sits under slot 1, the LinearLayout, and
        // its binding is stored in slot 2.
        sIncludes =  new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"item_info_overview"}, new int[]{2}, new int[]{R.layout.item_info_overview});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title fills slot 3; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout container;
    @androidx.annotation.Nullable
    private final com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding mboundView2;

    public InfoHeaderBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InfoHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[3]
            );
        // Slot 1 holds lyItems; its mapping tag is cleared once the view is held.
        this.lyItems.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView2 = (com.vellaria.speed.booster.databinding.ItemInfoOverviewBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the included layout dirty too, so a full refresh covers both.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no flags of its own, the header still reports pending work when the included
        // binding has some.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so every id returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe with the same lifecycle as the
        // header.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears this header's flags, then runs any pending work of the included binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
