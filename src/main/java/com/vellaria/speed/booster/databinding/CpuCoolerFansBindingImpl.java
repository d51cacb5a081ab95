/*
 * Binds a cooler screen layout: a root RelativeLayout plus nine views found by id. These include a
 * snow container with two snow images, a fan group with two images, a temperature image and two
 * text views. The constructor collects all ten views into one array, hands nine of them to the
 * superclass and keeps the root for itself. No variables or expressions are bound, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears one flag.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.view.CustomTextView;

public class CpuCoolerFansBindingImpl extends FragmentCoolerOptimizeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the array that mapBindings fills. Slot 0 is reserved for the root,
    // so the ids use slots 1 through 9.
    sViewsWithIds.put(R.id.snowContainer, 1);
    sViewsWithIds.put(R.id.snow1, 2);
    sViewsWithIds.put(R.id.snow2, 3);
    sViewsWithIds.put(R.id.view_fans, 4);
    sViewsWithIds.put(R.id.fanLeaf, 5);
    sViewsWithIds.put(R.id.iv_fan, 6);
    sViewsWithIds.put(R.id.iv_cpu_temp, 7);
    sViewsWithIds.put(R.id.tv_temp, 8);
    sViewsWithIds.put(R.id.tv_temp_note, 9);
  }
  @NonNull
  private final RelativeLayout rootLayout;

  public CpuCoolerFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 10 is the array size: the root plus the nine registered ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private CpuCoolerFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass constructor's parameter order, not slot order. For
    // example, slot 5 (fanLeaf) goes first and slot 1 (the ScrollView snowContainer) goes sixth.
    // Each cast must match the view type in the layout.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[7]
        , (ImageView) bindings[6]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ScrollView) bindings[1]
        , (CustomTextView) bindings[8]
        , (CustomTextView) bindings[9]
        , (RelativeLayout) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag; setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // When this runs, the field initializer has already set dirtyFlags to all ones. This call
    // replaces that with 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
        // Returns true for every id without storing the value.
        return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the pending flag is reset; with nothing bound, there are no view updates to apply.
      this.dirtyFlags = 0;
    }
  }
  // Non-zero while a rebind is pending.
  private  long dirtyFlags = 0xffffffffffffffffL;
}
