/*
 * Builds the concrete binding for item_sing_out_comparison_photo. It locates the six id'd views
 * and the root in one pass and passes them to the parent constructor in field order. No variables
 * or observed fields exist, so a rebind only sets and clears a single dirty flag.
 */
package com.pelriria.server.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class ItemSingOutComparisonPhotoBindingImpl extends ItemSingOutComparisonPhotoBinding {

  /**
   * No included layouts need to be resolved.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each view id maps to a slot in the bindings array. Slot 0 belongs to the root, so ids use
    // slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_comparison_photo_previous, 1);
    sViewsWithIds.put(R.id.iv_comparison_photo_previous, 2);
    sViewsWithIds.put(R.id.tv_photo_description_previous, 3);
    sViewsWithIds.put(R.id.rl_comparison_photo_after, 4);
    sViewsWithIds.put(R.id.iv_comparison_photo_after, 5);
    sViewsWithIds.put(R.id.tv_photo_description_after, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The initial -1 keeps the binding marked as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemSingOutComparisonPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 7 slots: 6 mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ItemSingOutComparisonPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to match the parent's fields. For example, iv_comparison_photo_after
    // is slot 5, so bindings[5] is the first argument, ivComparisonPhotoAfter.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root element's layout tag after it has been used to locate this view.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that a later bind on that view finds it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind through requestRebind.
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
      // Returns true until executeBindings resets the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so every id is accepted and nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so clearing the flags completes the pass.
        mDirtyFlags = 0;
    }
  }
}
