/*
 * Concrete binding for a cache option row. It passes an image and two text views to its
 * superclass, keeps two further text views as action buttons, and wires each button to one method
 * of a CacheOptionCallback. tvFirstAction gets the listener built with id 1, which onClick maps to
 * onCancel, and tvSecondAction gets id 2, which maps to onConfirm. Each tap uses the callback
 * stored at the time of the tap. A single dirty-flag word under the object's lock drives binding:
 * invalidateAll sets 0x2, which makes executeBindings attach both listeners.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.callback.listener.ClickHandler;
import com.vellaria.speed.booster.ui.common.dialog.CacheOptionCallback;
import com.vellaria.speed.booster.view.CustomTextView;

/**
 * This class declares neither mCallback nor getCallback; both are inherited from
 * DialogAccessibilityTipBinding, whose constructor takes the ImageView and two text views.
 */
public class ItemCacheOptionBinding extends DialogAccessibilityTipBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 5 are filled by view id. Slots 0 to 2, which are the root and the two action
        // views, are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_img, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
    }

    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener callbackTwoListener;
    @Nullable
    private final View.OnClickListener callbackOneListener;

    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final CustomTextView tvFirstAction;
    @NonNull
    private final CustomTextView tvSecondAction;

    public ItemCacheOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots, 0 to 5; the highest, 5, is tv_desc.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCacheOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 3 (img_img), then slot 5 (tv_desc), then slot 4 (tv_title),
        // in its own parameter order. Zero local fields means nothing observable is watched, so
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3], (com.vellaria.speed.booster.view.CustomTextView) bindings[5], (com.vellaria.speed.booster.view.CustomTextView) bindings[4]);
        this.mDirtyFlags = -1;
        // The action views stay private fields, so only this class installs their listeners.
        this.tvFirstAction = (CustomTextView) bindings[1];
        this.tvFirstAction.setTag(null);
        this.tvSecondAction = (CustomTextView) bindings[2];
        this.tvSecondAction.setTag(null);
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        // listeners
        callbackTwoListener = new ClickHandler(this, 2);
        callbackOneListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 1. Other ids return false, so a generic caller can tell that
        // the variable was not applied.
        if (1 == variableId) {
            setCallback((com.vellaria.speed.booster.ui.common.dialog.CacheOptionCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable CacheOptionCallback Callback) {
        // Bit 0x1 is recorded, but executeBindings acts only on 0x2. The new callback still takes
        // effect on the next tap, because onClick reads the field at that time.
        this.mCallback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of OR-ing, so a pending 0x1 from setCallback is dropped. Nothing is
        // lost, because executeBindings never tests 0x1.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero word counts as pending, including a lone 0x1, until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so a flag raised during the pass waits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the word is 0x2, so the first pass attaches both listeners.
        // A later setCallback leaves only 0x1, and 0x1 & 0x2 is 0, so this block is skipped while
        // the listeners stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvFirstAction.setOnClickListener(callbackOneListener);
            this.tvSecondAction.setOnClickListener(callbackTwoListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View view) {

        switch(sourceId) {
            case 1:
            {
                // Copying the field into a local means the null check and the call see the same
                // callback. With none set, the tap is ignored.
                CacheOptionCallback currentCallback = this.mCallback;
                boolean callbackNotNull = currentCallback != null;


                if (callbackNotNull) {

                    currentCallback.onCancel();
                }
                break;
            }
            case 2:
            {
                CacheOptionCallback currentCallback = this.mCallback;
                boolean callbackNotNull = currentCallback != null;


                if (callbackNotNull) {

                    currentCallback.onConfirm();
                }
                break;
            }
        }
    }


}
