/*
 * Binds a dialog layout whose root is a FrameLayout holding a message text view and an OK button,
 * and hands both views to the superclass fields. The public constructor finds the views by id
 * through mapBindings, then the private one casts the slots, clears the root's layout tag and
 * calls invalidateAll. The only variable, the dialog handler, is stored but no view reads it, so
 * each bind pass just clears mDirtyFlags.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class DialogMessageBindingImpl extends DialogSystemCacheWarnBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root and these ids fill slots 1 and 2, which is why mapBindings is asked
        // for 3 slots.
        sViewsWithIds.put(R.id.tv_msg, 1);
        sViewsWithIds.put(R.id.btn_ok, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogMessageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so they follow the superclass constructor's order: slot 2
        // (btn_ok) comes before slot 1 (tv_msg); 0 means no observable local fields are watched.
        super(bindingComponent, root, 0
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[2]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already read the root's layout tag, so it is cleared before setRootTag
        // links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a full invalidation replaces any pending handler
                // bit; the all-ones field initializer is overwritten here because field
                // initializers run before the constructor body.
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
        // Only id 1 is accepted, and the value is cast to CacheOptionCallback, so another type
        // throws ClassCastException; any other id returns false so the caller knows nothing was
        // stored.
        if (1 == variableId) {
            setDialogHandler((com.vellaria.speed.booster.ui.common.dialog.CacheOptionCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogHandler(@androidx.annotation.Nullable com.vellaria.speed.booster.ui.common.dialog.CacheOptionCallback DialogHandler) {
        // Stored only, with no flag, notification or rebind, because no view depends on the
        // handler.
        this.dialogHandler = DialogHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a bind pass only marks the binding clean and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
