/*
 * Binds a layout with a clickable text view, an icon, a title and a recycler view. The constructor
 * maps five slots, makes one ClickHandler with source id 1 and requests a first pass, in which
 * executeBindings sets that handler on btnCheckDraingApp. Because onClick reads item at the moment
 * of the tap, setItem only records a flag and notifies observers. The listener itself is never
 * replaced.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

/**
 * Connects a battery-info callback to one button. A click calls the callback's call().
 */
public class ViewCleanItemBinding extends FragmentBatteryInfoBinding implements com.vellaria.speed.booster.callback.listener.ClickHandler.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 1 has no entry here because it is found by its binding tag. Slot 0 is the root.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 selects the callback and matches the notifyPropertyChanged(1) in setItem. Any other
        // id returns false.
        if (1 == variableId) {
            setItem((com.vellaria.speed.booster.deviceinfo.BatteryInfoFragment.Callback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ViewCleanItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 slots: the root, the tagged button and the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCleanItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to a plain TextView. Each cast must match the view type declared in the
        // layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[2]
            );
        // Clears the button's binding tag once it has been mapped.
        this.btnCheckDraingApp.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 makes a pass attach the listener.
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

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.vellaria.speed.booster.deviceinfo.BatteryInfoFragment.Callback item = this.item;

        // With a null callback the tap does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.call();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setItem(@androidx.annotation.Nullable com.vellaria.speed.booster.deviceinfo.BatteryInfoFragment.Callback Callback) {
        this.item = Callback;
        synchronized(this) {
            // executeBindings never checks bit 0x1. The listener reads item at click time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then schedules a pass that will only clear the flags.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x2, so the first pass attaches mCallback1. A later
        // setItem leaves only 0x1, which fails this test, so that pass just clears the flags.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCheckDraingApp.setOnClickListener(mCallback1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
