/*
 * Binds a layout with a toolbar, a title, a header showing a size sum, its unit and a description,
 * and a RecyclerView onto FragmentScanCleanBinding, and wires clicks on btnClean to a callback
 * variable. The constructor builds one ClickHandler around this binding with source id 1.
 * executeBindings attaches that handler to btnClean when invalidateAll's 0x2 flag is set.
 * setCleanItem, called directly or through setVariable id 1, stores the callback, sets flag 0x1
 * and requests a rebind. onClick reads the stored callback at click time and calls onCleanClick
 * only when it is not null.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.callback.listener.ClickHandler;

public class RecyclerHeaderBinding extends FragmentScanCleanBinding implements ClickHandler.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ly_header, 4);
        sViewsWithIds.put(R.id.tv_sum_size, 5);
        sViewsWithIds.put(R.id.tv_size_unit, 6);
        sViewsWithIds.put(R.id.tv_size_desc, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener onClickListener;

    public RecyclerHeaderBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Uses 9 slots: the root RelativeLayout at 0, slot 1 filled from layout tags with no entry
        // in the table, and the seven ids above at 2 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecyclerHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[3]
            );
        // btnClean is assigned by the parent constructor, so it can only be touched after super
        // returns.
        this.btnClean.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new ClickHandler(this, 1);
        // Called after the listener exists, so the 0x2 flag it sets lets the first executeBindings
        // attach that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setCleanItem((com.vellaria.speed.booster.ui.clean.CleanScanFragment.ScanActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCleanItem(@androidx.annotation.Nullable com.vellaria.speed.booster.ui.clean.CleanScanFragment.ScanActionListener Callback) {
        this.cleanItem = Callback;
        synchronized(this) {
            // Only 0x1 is added, and executeBindings acts on 0x2 alone, so a later callback does
            // not reattach the listener. No reattach is needed, because onClick reads cleanItem
            // when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same variable id that setVariable routes here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock and applied outside it. A flag set
            // during the view update is therefore kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnClean.setOnClickListener(onClickListener);
        }
    }
        @Override
        public final void onClick(int sourceId , android.view.View viewClicked) {
        // localize variables for thread safety
        // cleanItem
        com.vellaria.speed.booster.ui.clean.CleanScanFragment.ScanActionListener cleanItem = this.cleanItem;
        // cleanItem != null
        boolean cleanItemJavaLangObjectNull = false;



        cleanItemJavaLangObjectNull = (cleanItem) != (null);
        if (cleanItemJavaLangObjectNull) {




            cleanItem.onCleanClick();
        }
    }
}
