/*
 * Concrete binding for the system cache help dialog. It maps the inflated views into array slots,
 * installs two click listeners on the buttons during the first binding pass, and routes taps to
 * whichever CacheOptionCallback is stored at the moment of the tap. Its only state is one
 * dirty-flag word guarded by the object's lock: setCallback sets bit 0x1, invalidateAll sets 0x2,
 * and executeBindings clears the word but acts only on 0x2.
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

import com.vellaria.speed.booster.callback.listener.ClickHandler;
import com.vellaria.speed.booster.ui.common.dialog.CacheOptionCallback;

public class DialogSystemCacheHelpBindingImpl extends DialogSystemCacheHelpBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives the four text views that have ids the fixed slots 3 to 6. Slots 0 to 2 hold the
        // root and the two buttons, which are found through binding tags, since their tags are
        // cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.tv_package, 5);
        sViewsWithIds.put(R.id.tv_msg, 6);
    }

    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener callbackOneListener;
    @Nullable
    private final View.OnClickListener callbackTwoListener;

    @NonNull
    private final FrameLayout mRoot;

    public DialogSystemCacheHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 7 entries. Its size must
        // cover the highest slot, which is 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogSystemCacheHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order feeds the superclass: 2 is btnCancel, 1 is btnOk, 6 is tvMsg, 3 is
        // tvName, 5 is tvPackage and 4 is tvSize. Zero local fields means no observable is
        // watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.vellaria.speed.booster.view.CustomTextView) bindings[2], (com.vellaria.speed.booster.view.CustomTextView) bindings[1], (com.vellaria.speed.booster.view.CustomTextView) bindings[6], (com.vellaria.speed.booster.view.CustomTextView) bindings[3], (com.vellaria.speed.booster.view.CustomTextView) bindings[5], (com.vellaria.speed.booster.view.CustomTextView) bindings[4]);
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings read, leaving the views' tags free for other
        // use.
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        mRoot = (FrameLayout) bindings[0];
        mRoot.setTag(null);
        setRootTag(root);
        // listeners
        callbackOneListener = new ClickHandler(this, 2);
        callbackTwoListener = new ClickHandler(this, 1);
        // Replaces the initial -1 with exactly 0x2 and schedules the first pass, which attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 1. Any other id returns false, so a caller can tell that this
        // layout has no such variable.
        if (1 == variableId) {
            setCallback((com.vellaria.speed.booster.ui.common.dialog.CacheOptionCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable CacheOptionCallback Callback) {
        this.mCallback = Callback;
        // The lock keeps this update from racing with the read-and-clear in executeBindings.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of property 1, then requests a rebind even though bit 0x1
        // alone gives that pass nothing to do.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing, so a pending 0x1 is dropped. Nothing is lost, because
            // executeBindings never tests 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, then works on the copy. A flag set by
        // another thread after this point stays in mDirtyFlags for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: invalidateAll followed by setCallback leaves 0x3, and 0x3 & 0x2 is nonzero, so
        // the listeners are set. A later setCallback alone leaves 0x1, and 0x1 & 0x2 is zero, so
        // nothing here runs again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(callbackOneListener);
            this.btnOk.setOnClickListener(callbackTwoListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View view) {

        switch(sourceId) {
            case 1:
            {
                // Reads the field once into a local, so the null check and the call use the same
                // value even if setCallback runs in between. With no callback set, the tap does
                // nothing.
                CacheOptionCallback callback = mCallback;
                boolean callbackNotNull = callback != null;


                if (callbackNotNull) {

                    callback.onCancel();
                }
                break;
            }
            case 2:
            {
                CacheOptionCallback callback = mCallback;
                boolean callbackNotNull = callback != null;


                if (callbackNotNull) {

                    callback.onConfirm();
                }
                break;
            }
        }
    }


}
