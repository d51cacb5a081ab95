/*
 * Binds a layout with a title, a list and a button whose click invokes the device info callback.
 * mapBindings fills four slots, two by id and slot 1 from a layout tag. The constructor then
 * clears tags, builds one ClickHandler with source id 1 and calls invalidateAll. The first bind
 * pass, flagged 0x2, attaches that handler to btnGetCamPermission, and later setViewModel calls
 * set only 0x1, so their passes change no views.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

/**
 * Fills FragmentDeviceInfoBinding. It implements ClickCallback so that a ClickHandler built with a
 * source id routes clicks back to onClick.
 */
public class TitleRecyclerBindingImpl extends FragmentDeviceInfoBinding implements com.vellaria.speed.booster.callback.listener.ClickHandler.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 comes from a binding tag, so ids start at 2, giving four
        // slots in all.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TitleRecyclerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches FragmentDeviceInfoBinding's constructor: the TextView in slot 1, the list
        // in slot 3, the title in slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[2]
            );
        // The tag-mapped views have their layout tags cleared once mapBindings has read them.
        this.btnGetCamPermission.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 1);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1; 0x2 is the bit that makes executeBindings attach
                // the listener.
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
        // Only variable id 1 is accepted, and the value is cast to DeviceInfoFragment.Callback, so
        // another type throws ClassCastException; other ids return false.
        if (1 == variableId) {
            setViewModel((com.vellaria.speed.booster.deviceinfo.DeviceInfoFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the callback, flags 0x1, notifies property 1 and requests a rebind. The click stub
     * reads viewModel when clicked, so the listener itself is not reattached.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.vellaria.speed.booster.deviceinfo.DeviceInfoFragment.Callback ViewModel) {
        this.viewModel = ViewModel;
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
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock so bits set by a concurrent setViewModel after this
            // point are not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Reached only when 0x2 is set by invalidateAll; a pass with just 0x1 skips it.
            this.btnGetCamPermission.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.vellaria.speed.booster.deviceinfo.DeviceInfoFragment.Callback viewModel = this.viewModel;



        // sourceId is not checked because only one handler exists; the local copy keeps a
        // concurrent setViewModel(null) from landing between the check and the call, and a null
        // viewModel makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.call();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
