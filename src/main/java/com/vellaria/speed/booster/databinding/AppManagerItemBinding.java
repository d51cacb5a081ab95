/*
 * Binds a row layout (a root frame, three linear layouts and two text views, plus six views
 * located by id) and turns taps on five of those views into calls on an
 * AppManagerActivity2.AppInfoViewModel. The constructor maps the view tree into a 12-slot array.
 * It hands the id-mapped slots to the superclass, keeps the rest, and creates five click handlers
 * numbered 1 to 5. executeBindings attaches those handlers when bit 0x2 of dirtyFlags is set, and
 * onClick dispatches on the handler's number. The view model is read at tap time, so setting it
 * later needs no listener rewiring.
 */
package com.vellaria.speed.booster.databinding;

import android.view.View;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class AppManagerItemBinding extends com.vellaria.speed.booster.databinding.DialogAppInfoBinding implements com.vellaria.speed.booster.callback.listener.ClickHandler.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot mapBindings fills for that view: this table covers slots 6 to
        // 11, and slots 0 to 5 hold the views read directly in the constructor.
        sViewsWithIds.put(R.id.img_icon, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_package, 8);
        sViewsWithIds.put(R.id.tv_version, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_size, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout layoutFirst;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout layoutSecond;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout layoutThird;
    @androidx.annotation.NonNull
    private final com.vellaria.speed.booster.view.CustomTextView textFirst;
    @androidx.annotation.NonNull
    private final com.vellaria.speed.booster.view.CustomTextView textSecond;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener4;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener5;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener1;

    public AppManagerItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 is the array length, one past the highest slot, 11; adding a view with a higher slot
        // means raising it.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppManagerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[10]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[8]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[11]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[7]
            , (com.vellaria.speed.booster.view.CustomTextView) bindings[9]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutFirst = (android.widget.LinearLayout) bindings[1];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (android.widget.LinearLayout) bindings[2];
        this.layoutSecond.setTag(null);
        this.layoutThird = (android.widget.LinearLayout) bindings[3];
        this.layoutThird.setTag(null);
        this.textFirst = (com.vellaria.speed.booster.view.CustomTextView) bindings[4];
        this.textFirst.setTag(null);
        this.textSecond = (com.vellaria.speed.booster.view.CustomTextView) bindings[5];
        this.textSecond.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        clickListener4 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 4);
        clickListener5 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 5);
        clickListener2 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 2);
        clickListener3 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 3);
        clickListener1 = new com.vellaria.speed.booster.callback.listener.ClickHandler(this, 1);
        // Replaces the all-ones starting flags with just 0x2 and requests a rebind, so the first
        // executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change can mark this binding dirty.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; any other id returns false and changes nothing,
        // while a value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {

            setViewModel((com.vellaria.speed.booster.ui.appmanager.AppManagerActivity2.AppInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.vellaria.speed.booster.ui.appmanager.AppManagerActivity2.AppInfoViewModel Callback) {
        // Sets bit 0x1, but executeBindings acts only on 0x2, so a new view model changes no
        // views; taps still reach it because onClick reads the field each time.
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
            // Any set bit counts, including 0x1 from setViewModel, even though executeBindings
            // does nothing for that bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any pending 0x1 bit, which executeBindings would
            // ignore anyway.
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
            // Each case copies the field into a local once, so the null check and the call see the
            // same object even if setViewModel runs in between; with a null view model the tap
            // does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.vellaria.speed.booster.ui.appmanager.AppManagerActivity2.AppInfoViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFirstOptionClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.vellaria.speed.booster.ui.appmanager.AppManagerActivity2.AppInfoViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSecondOptionClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.vellaria.speed.booster.ui.appmanager.AppManagerActivity2.AppInfoViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onThirdOptionClick();
                }
                break;
            }
            // Handlers 4 and 5 sit on textFirst and textSecond and call the button methods instead
            // of the option methods.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.vellaria.speed.booster.ui.appmanager.AppManagerActivity2.AppInfoViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFirstButtonClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.vellaria.speed.booster.ui.appmanager.AppManagerActivity2.AppInfoViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSecondButtonClick();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a bit set by a concurrent
            // setViewModel stays for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listeners are final, so attaching them on the invalidateAll pass is enough.
        if ((dirtyFlags & 0x2L) != 0) {
                this.layoutFirst.setOnClickListener(clickListener1);
                this.layoutSecond.setOnClickListener(clickListener2);
                this.layoutThird.setOnClickListener(clickListener3);
                this.textFirst.setOnClickListener(clickListener4);
                this.textSecond.setOnClickListener(clickListener5);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
