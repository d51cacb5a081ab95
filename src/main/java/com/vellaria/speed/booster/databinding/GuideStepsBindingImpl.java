/*
 * Binds a tutorial dialog layout whose root FrameLayout contains a ViewAnimator, two step layouts,
 * a next button, a shortcut check box and a start text view. mapBindings gathers the root and the
 * six views registered by id into a seven-slot array. The constructor hands six of them to the
 * superclass in its parameter order and keeps the root. Nothing is data-bound, so the pending
 * state is a single flag: invalidateAll sets it and executeBindings clears it.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

public class GuideStepsBindingImpl extends DialogGameboxTutorialBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because slot 0 of the bindings array holds the root FrameLayout.
    sViewsWithIds.put(R.id.view_animator, 1);
    sViewsWithIds.put(R.id.ly_step1, 2);
    sViewsWithIds.put(R.id.btn_next, 3);
    sViewsWithIds.put(R.id.ly_step2, 4);
    sViewsWithIds.put(R.id.btn_shortcut, 5);
    sViewsWithIds.put(R.id.btn_start, 6);
  }
  @NonNull
  private final FrameLayout rootLayout;

  public GuideStepsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 covers slot 0 for the root and slots 1 to 6 for the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private GuideStepsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Follows the superclass parameter order, not slot order. Slot 3 (btn_next) goes first as a
    // LinearLayout, and slot 1 (the ViewAnimator) goes last.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (AppCompatCheckBox) bindings[5]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (ViewAnimator) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // At this point dirtyFlags still holds all ones from its initializer. This call sets it to 1
    // and requests the first rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads under the same lock that invalidateAll and executeBindings use when writing, so
      // callers on other threads see the latest value.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, so later bindings never depend on it.
        return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // Non-zero while a rebind is pending.
  private  long dirtyFlags = 0xffffffffffffffffL;
}
