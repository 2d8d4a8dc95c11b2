/*
 * Builds the concrete binding for dialog_service_engine. The id table assigns slots 1 to 7,
 * mapBindings collects the views into an eight-slot array, and the private constructor casts them
 * into the parent's fields. It keeps the ConstraintLayout root from slot 0 for itself. The layout
 * binds no variables, so the dirty flag only records that a bind pass is due. invalidateAll sets
 * it and executeBindings clears it, both under the same lock.
 */
package com.pelriria.server.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class DialogServiceEngineBindingImpl extends DialogServiceEngineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These slot numbers drive the casts in the constructor. Changing one without its matching
    // cast puts the wrong view, or a wrong type, into a field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fresh_guide_same_bg_view, 1);
    sViewsWithIds.put(R.id.ll_pack_up, 2);
    sViewsWithIds.put(R.id.tv_guide, 3);
    sViewsWithIds.put(R.id.tv_work, 4);
    sViewsWithIds.put(R.id.iv_msg_record, 5);
    sViewsWithIds.put(R.id.fresh_guide_location, 6);
    sViewsWithIds.put(R.id.vp_service_engine, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
   * the single flag 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogServiceEngineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 is the seven ids plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogServiceEngineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, so the slots come out of sequence. Slot 6
    // (fresh_guide_location) comes first and slot 7 (the ViewPager) comes last.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
      // Stays true from construction or invalidateAll until the next executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is accepted and ignored, and true is returned.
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
      // Nothing is bound, so the pass only clears the flags and no view changes.
      mDirtyFlags = 0;
    }
  }
}
