/*
 * Binds the permission guide dialog layout and routes its two clicks to a
 * PermissionDialogListener. The constructor maps fifteen views into a sixteen-slot array, stores
 * two ClickHandler listeners tagged 1 and 2, and marks bit 0x2 dirty. The first executeBindings
 * then attaches those listeners to the setting button and the slot-1 image. The handlers call back
 * into onClick, which reads the current viewModel at click time. As a result, setViewModel only
 * needs to store the listener and raise bit 1, with no view changes.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class PermitGuideBinding extends DialogPermissionRequireBinding implements com.vellaria.speed.booster.callback.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Its source id 2 reaches onClick, which calls onCancel. It is attached to btnSetting.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Its source id 1 reaches onClick, which calls onConfirm. It is attached to mboundView1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    static {
        sIncludes = null;
        // Slots 1 and 2 are missing from this table because the root's children at those slots are
        // found through their binding tags. The ids listed here fill slots 3 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rl_permit1, 5);
        sViewsWithIds.put(R.id.tv_permit1, 6);
        sViewsWithIds.put(R.id.tv_permit_des1, 7);
        sViewsWithIds.put(R.id.rl_permit2, 8);
        sViewsWithIds.put(R.id.tv_permit2, 9);
        sViewsWithIds.put(R.id.tv_permit_des2, 10);
        sViewsWithIds.put(R.id.iv_step1, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.iv_step2, 13);
        sViewsWithIds.put(R.id.iv_permit_sel1, 14);
        sViewsWithIds.put(R.id.iv_permit_sel2, 15);
    }

    // Field definitions.
    private long mDirtyFlags = -1;

    public PermitGuideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0, the two tagged views at 1 and 2, and the thirteen ids at 3
        // to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PermitGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[12]
        );
        // Clears the binding tag on btnSetting (slot 2) once it has been mapped.
        this.btnSetting.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 2);
        mCallback1 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value must be a PermissionDialogListener or the
        // cast throws. Any other id returns false.
        if (1 == variableId) {
            setViewModel((com.vellaria.speed.booster.ui.main.PermissionRequireDialog.PermissionDialogListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
        synchronized (this) {
            // Bit 0x2 is the one executeBindings checks to attach the click listeners. It
            // overwrites any pending bit 1.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        com.vellaria.speed.booster.ui.main.PermissionRequireDialog.PermissionDialogListener callback;
        // The listener is read on each click, so a listener set or changed after binding takes
        // effect at once; a null listener makes the click do nothing.
        switch (sourceId) {
            case 1:
                callback = this.viewModel;
                if (callback != null) {
                    callback.onConfirm();
                }
                break;
            case 2:
                callback = this.viewModel;
                if (callback != null) {
                    callback.onCancel();
                }
                break;
        }
    }

    @Override
    public void setViewModel(@Nullable com.vellaria.speed.booster.ui.main.PermissionRequireDialog.PermissionDialogListener Callback) {
        this.viewModel = Callback;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        // A rebind caused only by bit 1 leaves the listeners unchanged. For example, flags of 1
        // give 1 & 0x2 = 0, so nothing is reattached, and clicks still reach the new listener
        // through onClick.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads the flags and resets them to 0 under one lock, so changes made during the rebind
        // are kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, including the call in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSetting.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
}
