/*
 * Binds the similar-photo screen to FragmentSimilarPhotoBinding and wires its two click targets.
 * The constructor maps five slots, then builds two ClickHandler listeners with source ids 1 and 2.
 * The first executeBindings pass, set off by invalidateAll's bit 0x2, attaches these listeners to
 * lyCleanOther and btnClean. A click reaches onClick with its source id and calls onOtherClick or
 * onCleanClick on whatever viewModel is set at that moment; nothing happens while it is null.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.callback.listener.ClickHandler;
import com.vellaria.speed.booster.view.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Routes clicks on lyCleanOther and btnClean to the view model through one onClick.
 */
public class PhotoCleanBinding extends FragmentSimilarPhotoBinding implements ClickHandler.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds; static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 are found by id. Slots 0–2 (root, lyCleanOther, btnClean) are found by tag,
        // which makes 5 slots in all.
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.indicator, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Built with source id 1, which must match the case in onClick that calls onOtherClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Built with source id 2, matching the case that calls onCleanClick.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    // bit set of bindings waiting to be executed
    private long mDirtyFlags = -1L;

    public PhotoCleanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PhotoCleanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is btnClean (slot 2), indicator (slot 4), lyCleanOther (slot 1), then
        // recyclerView (slot 3).
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[2]
            , (AVLoadingIndicatorView) bindings[4]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags by which btnClean and lyCleanOther were found, once their references are
        // held.
        this.btnClean.setTag(null);
        this.lyCleanOther.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Both listeners exist before invalidateAll queues the first pass, so that pass never
        // attaches a null listener.
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoHost.CleanPhotoCallback viewModel = this.viewModel;
        // A source id other than 1 or 2 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.onOtherClick();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.onCleanClick();
                }
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings acts on; setting it makes the next pass
                // attach both listeners again.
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
        // Id 1 is the only id accepted; any other id returns false and leaves viewModel unchanged.
        if (1 == variableId) {
            setViewModel((com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoHost.CleanPhotoCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellaria.speed.booster.ui.cleanphoto.CleanPhotoHost.CleanPhotoCallback callback) {
        this.viewModel = callback;
        synchronized(this) {
            // Bit 0x1 triggers no work in executeBindings, because the listeners read viewModel
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that variable id 1 changed, then requests a pass.
        // With only bit 0x1 pending, that pass attaches nothing.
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
            // Copying and zeroing the flags under the lock means a setViewModel call made during
            // the pass leaves its own bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only when bit 0x2 is present. A pass caused by setViewModel alone
        // leaves them as they were.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnClean.setOnClickListener(mCallback2);
            this.lyCleanOther.setOnClickListener(mCallback1);
        }
    }
}
