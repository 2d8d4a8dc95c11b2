/*
 * Concrete binding for the comparison-photo layout with no data variables and no observed fields.
 * The constructor maps the view tree into eight slots, passes the seven id-mapped views to the
 * parent, and then calls invalidateAll. Because executeBindings only resets mDirtyFlags, a rebind
 * does nothing except mark the binding clean.
 */
package com.pelriria.server.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class ItemComparisonPhotoBindingImpl extends ItemComparisonPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots run in the order the views are listed here, 1 to 7; slot 0 is the root
    // ConstraintLayout.
    sViewsWithIds.put(R.id.rl_comparison_photo_previous, 1);
    sViewsWithIds.put(R.id.iv_comparison_photo_previous, 2);
    sViewsWithIds.put(R.id.tv_photo_description_previous, 3);
    sViewsWithIds.put(R.id.rl_comparison_photo_after, 4);
    sViewsWithIds.put(R.id.iv_comparison_photo_after, 5);
    sViewsWithIds.put(R.id.tv_photo_description_after, 6);
    sViewsWithIds.put(R.id.iv_delete, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts with all 64 bits set, and the constructor's invalidateAll narrows it to 0x1. Any
   * nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public ItemComparisonPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at index 0 plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemComparisonPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, grouped by type and then sorted
    // by name, not by slot. For example, ivComparisonPhotoAfter comes first but reads slot 5.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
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
