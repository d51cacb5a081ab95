/*
 * Binds a backup APK item layout and forwards four clicks to a BackupApkInfoListener. mapBindings
 * fills ten slots: indexes 0 to 4 hold the tagged views and 5 to 9 the views listed in
 * sViewsWithIds. The base class takes six slots, and this class keeps the root, the container and
 * two text views. The ClickHandlers built in the constructor call onClick with their ids.
 * executeBindings attaches them once invalidateAll has set dirty bit 0x2, and each click reads the
 * listener that setListener stored.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.ui.appmanager.BackupApkInfoDialog.BackupApkInfoListener;

public class ItemAppInstallBinding extends BackupApkInfoBinding implements com.vellaria.speed.booster.callback.listener.ClickHandler.ClickCallback {
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =              null;
    /**
     * Slots 5 to 9; the tagged views occupy 0 to 4, so the highest slot, 9, needs the count of 10
     * used below.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds =              new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_icon, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.tv_apk_path, 8);
        sViewsWithIds.put(R.id.tv_install, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout lyContainer;
    @androidx.annotation.NonNull
    private final com.vellaria.speed.booster.view.CustomTextView tvUninstall;
    @androidx.annotation.NonNull
    private final com.vellaria.speed.booster.view.CustomTextView tvOpen;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener4;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener2;

    public ItemAppInstallBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 covers slots 0 to 9; any new slot means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAppInstallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the base class along with the id-mapped slots; slots 0, 2, 3 and 4 stay
        // in this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[8]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[7]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[9]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[6]
            );
        // The tags only served mapBindings in placing views, so each mapped view has its tag
        // cleared.
        this.lyReplace.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lyContainer = (android.widget.LinearLayout) bindings[2];
        this.lyContainer.setTag(null);
        this.tvUninstall = (com.vellaria.speed.booster.view.CustomTextView) bindings[3];
        this.tvUninstall.setTag(null);
        this.tvOpen = (com.vellaria.speed.booster.view.CustomTextView) bindings[4];
        this.tvOpen.setTag(null);
        // Lets this binding be found again from the root view.
        setRootTag(root);
        // listeners
        this.clickListener3 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 3);
        this.clickListener4 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 4);
        this.clickListener1 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 1);
        this.clickListener2 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 2);
        // Without this first 0x2 bit, executeBindings would never attach the four click handlers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or setListener until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assignment, not OR: a pending 0x1 bit from setListener is discarded here.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings after the lock is released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, because the local field count is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the callback
        if (1 == variableId) {
            // Throws ClassCastException for a value of another type.
            setListener((BackupApkInfoListener) variable);
        }
        else {
            // Any id other than 1 is reported as unknown to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits set while this pass runs stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 leads to work. A pass from setListener alone, with flags 0x1, clears the flags
        // and changes nothing, since the handlers already look up the current listener on each
        // click.
        if ((dirtyFlags & 0x2L) != 0) {
                this.lyReplace.setOnClickListener(clickListener1);
                this.lyContainer.setOnClickListener(clickListener2);
                this.tvUninstall.setOnClickListener(clickListener3);
                this.tvOpen.setOnClickListener(clickListener4);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // each case reads the callback once into a local for thread safety
        switch(sourceId) {
            // lyReplace, handler 1.
            case 1: {
                BackupApkInfoListener listener = this.listener;
                if (listener != null) {
                    listener.onInstall();
                }
                break;
            }
            // lyContainer, handler 2.
            case 2: {
                BackupApkInfoListener listener = this.listener;
                if (listener != null) {
                    listener.onClose();
                }
                break;
            }
            // tvUninstall, handler 3.
            case 3: {
                BackupApkInfoListener listener = this.listener;
                if (listener != null) {
                    listener.onDelete();
                }
                break;
            }
            // tvOpen, handler 4.
            case 4: {
                BackupApkInfoListener listener = this.listener;
                if (listener != null) {
                    listener.onOpenDetails();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setListener(@androidx.annotation.Nullable BackupApkInfoListener callback) {
        // Null is accepted, and later clicks then do nothing.
        this.listener = callback;
        synchronized(this) {
            // OR keeps any pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered for variable id 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
