/*
 * Binds a layout with a check-all button, a clean button, a size text and a list to a
 * CleanFilesHost.CleanFilesModel held in the inherited mModel field. The constructor maps the
 * inflated views into a five-slot array, passes the typed views to the parent, creates two click
 * handlers with source ids 1 and 2, then calls invalidateAll. Clicks come back through onClick,
 * which reads mModel at click time, so replacing the model through setVariable or setModel needs
 * no view update. executeBindings attaches the two listeners only when the full-invalidation bit
 * is set.
 */
package com.vellaria.speed.booster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cm.clean.master.cleaner.booster.cpu.cooler.R;

import com.vellaria.speed.booster.callback.listener.ClickHandler;
import com.vellaria.speed.booster.ui.appmanager.CleanFilesHost;
import com.vellaria.speed.booster.view.CustomTextView;

public class FragmentAppSizeBinding extends FragmentApkFilesBinding implements ClickHandler.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 are found by id; slots 0 to 2 hold the root and the two buttons, which
    // mapBindings locates by their binding tags.
    sViewsWithIds.put(R.id.tv_size, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @Nullable
  private final android.view.View.OnClickListener callback1;

  @Nullable
  private final android.view.View.OnClickListener callback2;

  // 0x1: model changed, 0x2: all bindings invalidated
  private long dirtyFlags = -1;
  public FragmentAppSizeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentAppSizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (CustomTextView) bindings[2]
        , (RecyclerView) bindings[4]
        , (CustomTextView) bindings[3]
        );
    // Clearing the tags removes the markers mapBindings used to find these views, so afterwards
    // they carry no tag.
    this.btnCheckAll.setTag(null);
    this.btnClean.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    callback1 = new ClickHandler(this, 1);
    callback2 = new ClickHandler(this, 2);
    // Requests the first rebind with dirtyFlags set to 2, the bit executeBindings checks before it
    // attaches the click listeners.
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted; any other id returns false so the caller knows nothing was
    // set, and an object of the wrong type for id 1 fails the cast.
    if (1 == variableId) {
      setModel((CleanFilesHost.CleanFilesModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // dirtyFlags starts at -1, so a new binding reports pending work until its first
      // executeBindings pass clears it.
      return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given a local field count of 0, so no observable field is registered and
    // there is no change to react to.
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // sourceId is the id given to ClickHandler in the constructor: 1 for the check-all button, 2
    // for the clean button; any other id does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.vellaria.speed.booster.ui.appmanager.CleanFilesHost.CleanFilesModel model = mModel;

        boolean modelCheckAllJavaLangObjectNull;

        modelCheckAllJavaLangObjectNull = (model) != (null);
        // A click that arrives before any model is set is dropped without effect.
        if (modelCheckAllJavaLangObjectNull) {


          model.onCheckAll();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.vellaria.speed.booster.ui.appmanager.CleanFilesHost.CleanFilesModel model = mModel;

        boolean modelCleanJavaLangObjectNull;

        modelCleanJavaLangObjectNull = (model) != (null);
        if (modelCleanJavaLangObjectNull) {


          model.onClean();
        }
        break;
      }
    }
  }

  public void setModel(@Nullable CleanFilesHost.CleanFilesModel Callback) {
    this.mModel = Callback;
    synchronized(this) {
      // Adds bit 0x1 while keeping any pending bit 0x2; executeBindings acts only on 0x2, so a
      // pass caused by this alone just clears the flags.
      dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and resets the flags under the lock, so a setModel that runs after this point sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.btnCheckAll.setOnClickListener(callback1);
      this.btnClean.setOnClickListener(callback2);
    }
  }

}
