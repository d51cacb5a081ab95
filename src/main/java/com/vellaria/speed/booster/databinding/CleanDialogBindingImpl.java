/*
 * Binds a dialog layout with a check box and two text-button views to an
 * InstallApkCleanFragment.InstallApkCleanListener. The constructor maps eleven view slots, hands
 * the id-mapped views and the check box to the InstallApkCleanBinding superclass, keeps the root
 * and both buttons, and creates one listener per source id: 1 for the check box, 2 for cancel, 3
 * for confirm. executeBindings attaches those listeners when flag 0x2 is pending, and
 * invalidateAll sets that flag. setHandler only stores the handler, which onClick and
 * onCheckedChange read on each event.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public class CleanDialogBindingImpl extends InstallApkCleanBinding implements com.vellaria.speed.booster.callback.listener.ClickHandler.ClickCallback, com.vellaria.speed.booster.callback.listener.CheckedListener.CheckedChangeHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 10 are found by these ids. Slots 0 to 3 come from the layout's binding tags,
        // and the constructor reads them as root, check box, cancel and confirm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_dialog, 4);
        sViewsWithIds.put(R.id.img_icon, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.ly_desc, 7);
        sViewsWithIds.put(R.id.img_apk_icon, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.ly_buttons, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final FrameLayout lyRoot;
    @androidx.annotation.NonNull
    private final CustomTextView btnCancel;
    @androidx.annotation.NonNull
    private final CustomTextView btnConfirm;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    @androidx.annotation.Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener checkedListener;

    public CleanDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 slots cover indexes 0 to 10: the four tagged views plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CleanDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[6]
            );
        // Each tagged view has its tag cleared once it is captured, and setRootTag then associates
        // root with this binding.
        this.checkBox.setTag(null);
        this.lyRoot = (FrameLayout) bindings[0];
        this.lyRoot.setTag(null);
        this.btnCancel = (CustomTextView) bindings[2];
        this.btnCancel.setTag(null);
        this.btnConfirm = (CustomTextView) bindings[3];
        this.btnConfirm.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 2);
        confirmClickListener = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 3);
        // onCheckedChange never reads sourceId, so this 1 only labels the check box listener.
        checkedListener = new com.vellaria.speed.booster.callback.listener.CheckedListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only id 1 is accepted, as the handler, and a value of another type fails the cast with
        // ClassCastException. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((com.vellaria.speed.booster.ui.main.InstallApkCleanFragment.InstallApkCleanListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable com.vellaria.speed.booster.ui.main.InstallApkCleanFragment.InstallApkCleanListener Handler) {
        this.handler = Handler;
        // Only flag 0x1 is set here. executeBindings re-runs nothing for it, because the listeners
        // read handler at event time.
        synchronized(this) {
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
        synchronized(this) {
                // This assigns rather than ORs, so a pending handler bit 0x1 is dropped. No work
                // is lost, because executeBindings never tests 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. After a setHandler call alone this reports pending work, even
            // though executeBindings will do nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Reads handler once into a local. A setHandler(null) between the check and the call
        // cannot cause a NullPointerException. With no handler, a click is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler
                com.vellaria.speed.booster.ui.main.InstallApkCleanFragment.InstallApkCleanListener handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onCancel();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.vellaria.speed.booster.ui.main.InstallApkCleanFragment.InstallApkCleanListener handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onConfirm();
                }
                break;
            }
        }
    }
    /**
     * Passes the check box and its new checked state straight to the handler. With no handler, the
     * change is ignored.
     */
    @Override
    public final void onCheckedChange(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {

        // localize variables for thread safety
        // handler
        com.vellaria.speed.booster.ui.main.InstallApkCleanFragment.InstallApkCleanListener handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set while the views are being
            // updated stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so all three listeners are attached. With
        // only 0x1 from setHandler the test fails and nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {
            // The null is the inverse-binding attribute listener used for two-way binding, so only
            // the user listener is installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, checkedListener, null);
            this.btnCancel.setOnClickListener(cancelClickListener);
            this.btnConfirm.setOnClickListener(confirmClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
