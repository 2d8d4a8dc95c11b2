/*
 * Fills ItemServiceSceneExpandBinding from a LinearLayout root with seven id'd views. The layout
 * has no variables, so a binding pass only clears its dirty flag.
 */
package com.pelriria.server.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class ItemServiceSceneExpandBindingImpl extends ItemServiceSceneExpandBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers start at 1 because slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_item_tip, 1);
    sViewsWithIds.put(R.id.ll_item_root, 2);
    sViewsWithIds.put(R.id.iv_module_img, 3);
    sViewsWithIds.put(R.id.tv_module_name, 4);
    sViewsWithIds.put(R.id.tv_task_count, 5);
    sViewsWithIds.put(R.id.tv_finished_count, 6);
    sViewsWithIds.put(R.id.tv_comparison_photo_count, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * -1 marks all bits dirty before the first pass.
   */
  private long mDirtyFlags = -1L;

  public ItemServiceSceneExpandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 8 is the root plus the seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemServiceSceneExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the parent constructor's parameter order and picked by slot: ivModuleImg
    // is bindings[3] because iv_module_img maps to 3, and tvItemTip is bindings[1].
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // After the root's own tag is cleared, setRootTag links the root to this binding.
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
    // There are no variables to store, so any id reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to views; clearing the flags makes hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
