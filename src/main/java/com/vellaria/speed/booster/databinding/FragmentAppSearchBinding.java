/*
 * Binds the app search layout and sends its clicks to a ListActionListener. mapBindings fills an
 * 11-slot array from the tagged views and the ids in sViewsWithIds. The base class gets eight of
 * those slots, and this class keeps the root, the back image and the spinner arrow. The
 * constructor builds four ClickHandlers, each carrying a fixed id back into onClick, which reads
 * whatever listener setListener last stored. mDirtyFlags is guarded by the object lock and records
 * pending work; executeBindings attaches the handlers only when bit 0x2, set by invalidateAll, is
 * pending.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.appmanager.AppManagerFragment.ListActionListener;

/**
 * Sends clicks from back, spinner arrow (the search button), back up and uninstall to the
 * listener through ClickHandler ids 1 to 4.
 */
public class FragmentAppSearchBinding extends AppManagerBinding implements com.vellaria.speed.booster.callback.listener.ClickHandler.ClickCallback {
    /**
     * Null tells mapBindings that this layout has no included layouts to resolve.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =              null;
    /**
     * Maps a layout id to its index in the bindings array, so each slot here must stay below the
     * count of 11 passed to mapBindings.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds =              new android.util.SparseIntArray();

    static {
        // Slots 5 to 10 hold views located by id. Slots 0 to 4 hold the tagged views: root,
        // imgBack, imgSpinnerArrow, btnBackUp, btnUninstall.
        sViewsWithIds.put(R.id.loading_view, 5);
        sViewsWithIds.put(R.id.ly_spinner, 6);
        sViewsWithIds.put(R.id.spinner, 7);
        sViewsWithIds.put(R.id.ly_search, 8);
        sViewsWithIds.put(R.id.edit_view, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.ImageView imgBack;
    @androidx.annotation.NonNull
    private final android.widget.ImageView imgSpinnerArrow;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener4;

    public FragmentAppSearchBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 is the number of slots, indexes 0 to 10, so adding a slot above 10 to the static map
        // also means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAppSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[3]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            );
        // Each tag was only used by mapBindings to place the view in its slot, so it is cleared
        // once the view is held in a field.
        this.btnBackUp.setTag(null);
        this.btnUninstall.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imgBack = (android.widget.ImageView) bindings[1];
        this.imgBack.setTag(null);
        this.imgSpinnerArrow = (android.widget.ImageView) bindings[2];
        this.imgSpinnerArrow.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.clickListener1 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 1);
        this.clickListener2 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 2);
        this.clickListener3 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 3);
        this.clickListener4 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 4);
        // Sets bit 0x2 so that the first executeBindings attaches the click handlers; without this
        // call the views would never get them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, for example 0x1 left by setListener before a binding
            // pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the only bit that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; it schedules a pass of executeBindings.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the callback
        if (1 == variableId) {
            // The cast throws ClassCastException when the value is not a ListActionListener.
            setListener((ListActionListener) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set while binding runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass started only by setListener's 0x1 attaches nothing, and needs nothing, because
        // each handler reads the listener at click time. For example, flags 0x2 give the first
        // pass, which attaches all four handlers; a later 0x1 is cleared with no view changes.
        if ((dirtyFlags & 0x2L) != 0) {
                this.btnBackUp.setOnClickListener(clickListener3);
                this.btnUninstall.setOnClickListener(clickListener4);
                this.imgBack.setOnClickListener(clickListener1);
                this.imgSpinnerArrow.setOnClickListener(clickListener2);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // each case reads the callback once into a local for thread safety
        switch(sourceId) {
            // Id 1, the back image, ends the search.
            case 1: {
                ListActionListener listener = this.listener;
                if (listener != null) {
                    listener.onSearchEnded();
                }
                break;
            }
            // Id 2, the spinner arrow, starts the search.
            case 2: {
                ListActionListener listener = this.listener;
                if (listener != null) {
                    listener.onSearchStarted();
                }
                break;
            }
            // Id 3, the back up button.
            case 3: {
                ListActionListener listener = this.listener;
                if (listener != null) {
                    listener.onBackup();
                }
                break;
            }
            // Id 4, the uninstall button.
            case 4: {
                ListActionListener listener = this.listener;
                if (listener != null) {
                    listener.onUninstall();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setListener(@androidx.annotation.Nullable ListActionListener callback) {
        // A null callback is allowed, and clicks then reach no one.
        this.listener = callback;
        synchronized(this) {
            // OR rather than assignment keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that variable id 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
