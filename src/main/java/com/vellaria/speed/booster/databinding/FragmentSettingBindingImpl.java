/*
 * Wires the settings screen's clickable views to a DrawerFragment.SettingListener. The constructor
 * maps 15 view slots, clears binding tags and creates five ClickHandler objects with source ids 1
 * to 5. invalidateAll then schedules a bind pass whose executeBindings attaches those handlers to
 * the five views. A click comes back to onClick with its source id, which reads the current
 * listener at that moment and calls the matching method, so replacing the listener through
 * setCallback needs no reattachment. mDirtyFlags is guarded by synchronized(this): 0x1 marks a
 * listener change and 0x2 marks a full invalidation.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.vellaria.speed.booster.callback.listener.ClickHandler.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 5 are not listed because those views are placed by their layout binding tags;
        // these ids fill slots 6 to 14.
        sViewsWithIds.put(R.id.btn_remove_ad, 6);
        sViewsWithIds.put(R.id.img_vip, 7);
        sViewsWithIds.put(R.id.tv_remove_ad, 8);
        sViewsWithIds.put(R.id.tv_remove_ad_desc, 9);
        sViewsWithIds.put(R.id.ly_setting_notification, 10);
        sViewsWithIds.put(R.id.btn_switch_notification, 11);
        sViewsWithIds.put(R.id.ly_temp_unit, 12);
        sViewsWithIds.put(R.id.btn_terms, 13);
        sViewsWithIds.put(R.id.tv_version, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final com.vellaria.speed.booster.view.CustomTextView mboundView1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSettingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows FragmentSettingBinding's constructor: privacy 5, rate 4,
        // remove-ad 6, switch 11, terms 13, VIP image 7, notification row 10, temperature-unit row
        // 12, segmentC 3, segmentF 2, the remove-ad texts 8 and 9, version 14.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[3]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[2]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[8]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[9]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[14]
            );
        // Tags are cleared only on the tag-mapped views, slots 0 to 5, after mapBindings has read
        // them.
        this.btnPrivacy.setTag(null);
        this.btnRate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.vellaria.speed.booster.view.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.segmentC.setTag(null);
        this.segmentF.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 3);
        // Each handler keeps this binding and a source id; in onClick, ids 1 to 5 lead to clear
        // cache, mode 1, mode 0, feedback and privacy.
        mCallback2 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 2);
        mCallback5 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 5);
        mCallback4 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 4);
        mCallback1 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 1);
        // initialize
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a full invalidation replaces a pending 0x1; 0x2 is
                // the bit executeBindings checks before attaching listeners.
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
        // Id 1 is the only variable, and the value is cast to SettingListener; other ids store
        // nothing and return false.
        if (1 == variableId) {
            setCallback((com.vellaria.speed.booster.ui.setting.DrawerFragment.SettingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@androidx.annotation.Nullable com.vellaria.speed.booster.ui.setting.DrawerFragment.SettingListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // A listener change alone changes no views: flags 0x1 give 0x1 & 0x2 = 0 in
            // executeBindings, so that pass only clears the flags.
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
            // Copy and clear under the lock so that bits set by a concurrent setCallback after
            // this point are kept for a later pass and not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are attached only on a full invalidation; they look up the listener when
            // clicked, so they never need replacing.
            this.btnPrivacy.setOnClickListener(mCallback5);
            this.btnRate.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback1);
            this.segmentC.setOnClickListener(mCallback3);
            this.segmentF.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.vellaria.speed.booster.ui.setting.DrawerFragment.SettingListener callback = this.callback;



        // The listener was copied once into a local, so a concurrent setCallback(null) cannot
        // change it between the null check and the call; a null listener makes every click do
        // nothing, and an id outside 1 to 5 matches no case.
        switch(sourceId) {
            case 1: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    // Source 1 is the text view in slot 1.
                    callback.onClearCacheClick();
                }
                break;
            }
            case 2: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    // Source 2 (segmentF) selects mode 1, and source 3 (segmentC) below selects
                    // mode 0.
                    callback.onModeSelected(1);
                }
                break;
            }
            case 3: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onModeSelected(0);
                }
                break;
            }
            case 4: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    // Source 4 comes from btnRate and source 5 from btnPrivacy.
                    callback.onFeedbackClick();
                }
                break;
            }
            case 5: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onPrivacyPolicyClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
