/*
 * Binds a card layout and forwards taps on colorGreen and imgClose to an
 * UpgradeDialogFragment.UpgradeDialogListener. The constructor maps a 9-slot array, with slots 3
 * to 8 from the id table and 0 to 2 read directly. It then creates click handlers numbered 1 and 2
 * and invalidates, so that executeBindings attaches handler 2 to colorGreen and handler 1 to
 * imgClose. onClick reads the listener at tap time, so it can be set or replaced at any point
 * without a rebind.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class HomeTopCardBinding extends com.vellaria.speed.booster.databinding.DialogUpgradeInfoBinding implements com.vellaria.speed.booster.callback.listener.ClickHandler.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.bg_top, 4);
        sViewsWithIds.put(R.id.bg_bottom, 5);
        sViewsWithIds.put(R.id.img_title, 6);
        sViewsWithIds.put(R.id.text_first, 7);
        sViewsWithIds.put(R.id.text_second, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener1;

    public HomeTopCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 is the array length, one past the highest slot, 8.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeTopCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.colorGreen.setTag(null);
        this.imgClose.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 2);
        clickListener1 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; other ids return false and change nothing.
        if (1 == variableId) {

            setViewModel((com.vellaria.speed.booster.ui.main.UpgradeDialogFragment.UpgradeDialogListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.vellaria.speed.booster.ui.main.UpgradeDialogFragment.UpgradeDialogListener Callback) {
        // Bit 0x1 triggers no view change in executeBindings; taps see the new listener because
        // onClick reads the field each time.
        this.viewModel = Callback;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, dropping any 0x1 bit, which executeBindings ignores anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // The field is copied once so the null check and the call use the same object; with no
            // listener set, a tap is ignored.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.vellaria.speed.booster.ui.main.UpgradeDialogFragment.UpgradeDialogListener viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.vellaria.speed.booster.ui.main.UpgradeDialogFragment.UpgradeDialogListener viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onConfirm();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a bit from a concurrent
            // setViewModel for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listeners are final, so attaching them on the invalidateAll pass is enough.
        if ((dirtyFlags & 0x2L) != 0) {
                this.colorGreen.setOnClickListener(clickListener2);
                this.imgClose.setOnClickListener(clickListener1);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
