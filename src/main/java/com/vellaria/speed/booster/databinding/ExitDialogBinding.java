/*
 * Binds the exit confirmation dialog's views and routes its two clicks to an ExitDialogListener.
 * The constructor unpacks the mapped views, creates two click handlers tagged with source ids 1
 * and 2, and calls invalidateAll so the next executeBindings attaches them. setViewModel stores
 * the listener, and onClick reads it at click time, so clicks made while no listener is set do
 * nothing.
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

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.CustomTextView;

public class ExitDialogBinding extends DialogConfirmExitBinding implements com.vellaria.speed.booster.callback.listener.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Fills slots 3 to 7; slots 0 to 2 (root, the text view in slot 1 and the confirm button
        // in slot 2) are located by tag, and the constructor clears those tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ly_main, 3);
        viewsWithIds.put(R.id.btn_close, 4);
        viewsWithIds.put(R.id.tv_exit_tips, 5);
        viewsWithIds.put(R.id.view_line, 6);
        viewsWithIds.put(R.id.native_view, 7);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ExitDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the slot array, covering slots 0 through 7; includedLayouts is null
        // because this layout nests no other binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private ExitDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order; the 0 means no observed
        // fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (CustomTextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (NativeView) bindings[7]
            , (CustomTextView) bindings[5]
            , (View) bindings[6]
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The second argument is the source id handed back to onClick: 2 belongs to the confirm
        // button and 1 to the text view in slot 1.
        mCallback2 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 2);
        mCallback1 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests before attaching the click listeners, so
                // setting it here guarantees they get attached.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the single variable this layout accepts; any other id returns false to report
        // that nothing was set.
        if (1 == variableId) {
            setViewModel((com.vellaria.speed.booster.ui.main.ExitConfirmDialog.ExitDialogListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listeners are only attached on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnConfirm.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        boolean viewModelJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.vellaria.speed.booster.ui.main.ExitConfirmDialog.ExitDialogListener viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.onExitRequested();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.vellaria.speed.booster.ui.main.ExitConfirmDialog.ExitDialogListener viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.onConfirm();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable com.vellaria.speed.booster.ui.main.ExitConfirmDialog.ExitDialogListener ViewModel) {

        this.viewModel = ViewModel;
        synchronized(this) {
            // Only 0x1L is set. The listeners read viewModel at click time, so a new model needs
            // no reattach.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 that setVariable accepts for this listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
