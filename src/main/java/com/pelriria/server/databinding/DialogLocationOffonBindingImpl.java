/*
 * Resolves a four-slot view array into DialogLocationOffonBinding's fields. It keeps a dirty flag
 * that invalidateAll sets and executeBindings clears, and a rebind pass makes no view updates
 * because there are no variables.
 */
package com.pelriria.server.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class DialogLocationOffonBindingImpl extends DialogLocationOffonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 3 hold the content text and the two buttons. Slot 0 is the root, hence the array
    // size of 4 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_busy_or_not_content, 1);
    sViewsWithIds.put(R.id.tv_cancel_btn, 2);
    sViewsWithIds.put(R.id.tv_confirm_btn, 3);
  }

  private long mDirtyFlags = -1L;

  public DialogLocationOffonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogLocationOffonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.clBusyOrNotRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // All reads and writes of mDirtyFlags lock on this binding, so a set here and the clear in
    // executeBindings cannot interleave.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class no rebind is needed. The superclass was given zero
    // local fields, so nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
