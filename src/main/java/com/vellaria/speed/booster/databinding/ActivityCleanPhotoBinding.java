/*
 * Binds a layout holding a title, a recycler view and two clickable text views to a
 * CleanPhotoFragment.PhotoItem. The constructor maps five view slots, clears their binding tags,
 * creates one ClickHandler per clickable view and requests a first pass, in which executeBindings
 * attaches both listeners. A tap returns through onClick with source id 1 or 2 and goes to
 * whatever photo item is held at that moment, so changing the item never touches the views. A long
 * of dirty bits, guarded by synchronized(this), records what changed between a setter and the next
 * executeBindings.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class ActivityCleanPhotoBinding extends DialogDeletePhotoBinding implements com.vellaria.speed.booster.callback.listener.ClickHandler.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is
        // the root, and slots 1 and 2 are the two clickable text views found by their binding
        // tags, so only views known by id are listed.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @androidx.annotation.NonNull
    private final com.vellaria.speed.booster.view.CustomTextView mboundView1;
    @androidx.annotation.NonNull
    private final com.vellaria.speed.booster.view.CustomTextView mboundView2;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the same id that setPhotoItem passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable was not taken.
        if (1 == variableId) {
            setPhotoItem((com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoFragment.PhotoItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ActivityCleanPhotoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 is the slot count: the root, the two clickable text views, tv_title and recycler_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCleanPhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the recycler view from slot 4 and the title from slot 3. Each
        // cast throws ClassCastException if the layout gives that id a different view type.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view. The same is done for
        // both clickable views below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.vellaria.speed.booster.view.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.vellaria.speed.booster.view.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);

        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 1);
        mCallback2 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 2);
        // This must run after both handlers exist, because the first executeBindings attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit. The listeners read photoItem at click time, so they need
                // no per-item bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings has not
            // run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no field change can
        // trigger a rebind.
        return false;
    }

    /**
     * photoItem is read when the click happens. A null item or an unknown sourceId does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // photoItem != null
        boolean photoItemJavaLangObjectNull = false;
        // photoItem
        com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoFragment.PhotoItem photoItem = this.photoItem;

        // Example: a tap on mboundView2 arrives through mCallback2 with sourceId 2 and calls
        // onSecondButtonClick. Any other sourceId falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                photoItemJavaLangObjectNull = (photoItem) != (null);
                if (photoItemJavaLangObjectNull) {
                    photoItem.onFirstButtonClick();
                }
                break;
            }
            case 2: {
                photoItemJavaLangObjectNull = (photoItem) != (null);
                if (photoItemJavaLangObjectNull) {
                    photoItem.onSecondButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setPhotoItem(@androidx.annotation.Nullable com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoFragment.PhotoItem Callback) {
        this.photoItem = Callback;
        synchronized(this) {
            // Sets only bit 0x1. executeBindings acts on 0x2 alone, so the next pass clears this
            // bit without touching any view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 changed, then schedules a pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a setter running at the same time
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2 and both listeners get attached. A later
        // setPhotoItem leaves only 0x1, which fails this test, so the listeners stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): photoItem
        flag 1 (0x2L): null
    flag mapping end*/
}
