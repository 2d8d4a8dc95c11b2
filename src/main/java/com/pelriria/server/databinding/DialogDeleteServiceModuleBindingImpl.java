/*
 * Builds the concrete binding for a twelve-view layout. The constructor maps the inflated tree
 * into an array, hands each slot to a superclass field, tags the root with this binding and marks
 * everything dirty. With no variables or observed fields, each later rebind only clears the single
 * dirty flag.
 */
package com.pelriria.server.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class DialogDeleteServiceModuleBindingImpl extends DialogDeleteServiceModuleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each view id maps to its slot in the array mapBindings returns. Slot 0 is never listed
    // because it holds the root, which the constructor casts to ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_delete_module_title, 1);
    sViewsWithIds.put(R.id.iv_first_reason_check_box, 2);
    sViewsWithIds.put(R.id.tv_first_reason, 3);
    sViewsWithIds.put(R.id.iv_second_reason_check_box, 4);
    sViewsWithIds.put(R.id.tv_second_reason, 5);
    sViewsWithIds.put(R.id.iv_other_reason_check_box, 6);
    sViewsWithIds.put(R.id.tv_other_reason, 7);
    sViewsWithIds.put(R.id.et_other_reason_input, 8);
    sViewsWithIds.put(R.id.tv_reason_input_counter, 9);
    sViewsWithIds.put(R.id.tv_cancel_btn, 10);
    sViewsWithIds.put(R.id.tv_confirm_btn, 11);
  }

  /**
   * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
   * constructor's invalidateAll narrows it to bit 0.
   */
  private long mDirtyFlags = -1L;

  public DialogDeleteServiceModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 12 is one more than the highest slot, 11, so every mapped view and the root fit in
    // the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DialogDeleteServiceModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tag that data-binding inflation leaves on the root, so View.setTag stays free for
    // app code.
    this.clDeleteServiceModule.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
