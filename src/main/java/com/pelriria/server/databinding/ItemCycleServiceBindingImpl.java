/*
 * Concrete binding for the cycle-service row; it declares no variables and watches no fields. The
 * constructor maps eighteen slots, passes seventeen of them to the parent, tags the root and
 * requests a first rebind through invalidateAll. executeBindings only clears mDirtyFlags, so after
 * that pass hasPendingBindings reports false until invalidateAll is called again.
 */
package com.pelriria.server.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class ItemCycleServiceBindingImpl extends ItemCycleServiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers 1 to 17 follow the order of these entries; slot 0 is the root ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_item_index, 1);
    sViewsWithIds.put(R.id.tv_task_name, 2);
    sViewsWithIds.put(R.id.tv_cycle, 3);
    sViewsWithIds.put(R.id.tv_pre_service_date, 4);
    sViewsWithIds.put(R.id.ll_feedback_btn, 5);
    sViewsWithIds.put(R.id.iv_feedback_btn, 6);
    sViewsWithIds.put(R.id.tv_feedback_btn, 7);
    sViewsWithIds.put(R.id.cl_feedback_result, 8);
    sViewsWithIds.put(R.id.iv_feedback_result_flag, 9);
    sViewsWithIds.put(R.id.tv_feedback_result_content, 10);
    sViewsWithIds.put(R.id.tv_feedback_result_reason, 11);
    sViewsWithIds.put(R.id.iv_upload_comparison_photo, 12);
    sViewsWithIds.put(R.id.barrier_feedback, 13);
    sViewsWithIds.put(R.id.cl_comparison_photo, 14);
    sViewsWithIds.put(R.id.tv_upload_count, 15);
    sViewsWithIds.put(R.id.rv_cycle_comparison_photo, 16);
    sViewsWithIds.put(R.id.pb_cycle_comparison_photo, 17);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * All bits start set; invalidateAll sets the value to 0x1, and executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ItemCycleServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root plus the seventeen mapped ids. Removing an id above without lowering this
    // count would leave that slot unused.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ItemCycleServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order matches the parent's parameters, which are grouped by type and sorted by
    // name, not by slot. For example, tvItemIndex reads slot 1 but is the fourteenth view
    // argument, after barrierFeedback, the two ConstraintLayouts, three ImageViews, llFeedbackBtn,
    // pbCycleComparisonPhoto, rvCycleComparisonPhoto and four earlier TextViews.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ProgressBar) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[15]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, once every field is assigned, so the rebind it requests sees a fully built
    // object.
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
    // With no variable fields, every id is reported as set and the value is discarded.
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
