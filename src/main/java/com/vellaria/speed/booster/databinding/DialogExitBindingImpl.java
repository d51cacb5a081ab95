/*
 * Keeps the exit dialog's buttons and routes their clicks to a listener that can be replaced. The
 * first bind, requested from the constructor, attaches the two ClickHandler instances. After that,
 * onClick looks up the current actionListener on every click. Setting a listener marks bit 0x1 and
 * notifies observers but changes no view, so a listener swapped in later is used from the next
 * click on.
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
import com.vellaria.speed.booster.ui.common.ExitDialogFragment;
import com.vellaria.speed.booster.view.CustomTextView;

/**
 * Binds the exit dialog. The dismiss (slot 1) and confirm (slot 2) buttons send their clicks
 * through ClickHandler, with those slot numbers as source ids, to the ExitActionListener.
 */
public class DialogExitBindingImpl extends DialogExitBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the message is looked up by id; mapBindings places the two buttons at slots 1 and 2
        // without an entry here.
        sViewsWithIds.put(R.id.tv_message, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final CustomTextView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public DialogExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the two buttons at 1 and 2, the message at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, the one that attaches listeners. The actionListener bit
                // 0x1 is not needed, because nothing reads it during binding.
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
        // Id 1 is the actionListener variable, the same number passed to notifyPropertyChanged
        // below; any other id is rejected with false.
        if (1 == variableId) {
            setActionListener((ExitDialogFragment.ExitActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionListener(@Nullable ExitDialogFragment.ExitActionListener ActionListener) {
        this.actionListener = ActionListener;
        synchronized(this) {
            // The listeners read actionListener at click time, so they need no reattach.
            mDirtyFlags |= 0x1L;
        }
        // Tells any registered property observers that the property with id 1, actionListener,
        // changed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-bind bit reattaches listeners. A pass with just 0x1 set clears the flags
        // here and changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    /**
     * Reads actionListener once into a local; with no listener set, a click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The local copy keeps the null check and the call on the same object, even if
        // setActionListener runs between them.
        ExitDialogFragment.ExitActionListener actionListener = this.actionListener;
        if (actionListener == null) {
            return;
        }
        // Any source id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                actionListener.onDismissClicked();
                break;
            }
            case 2: {
                actionListener.onConfirmClicked();
                break;
            }
        }
    }

    /**
     * Starts as all ones; the constructor body's invalidateAll then sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionListener
        flag 1 (0x2L): null
    flag mapping end*/
}
