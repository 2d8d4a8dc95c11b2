/*
 * Builds the concrete binding for item_sign_out_statistic. It walks the inflated tree once, puts
 * each id'd view into a fixed slot, and passes those slots to the parent constructor. The layout
 * binds no variables and observes no fields, so the rebind cycle only sets and clears a dirty
 * flag. invalidateAll marks work as pending, requestRebind schedules executeBindings, and
 * executeBindings clears the flag.
 */
package com.pelriria.server.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class ItemSignOutStatisticBindingImpl extends ItemSignOutStatisticBinding {

  /**
   * There are no included layouts, so mapBindings has no include entries to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slots in the bindings array. Slot 0 is reserved for the
    // root, so numbering starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flag_top_vertical_line, 1);
    sViewsWithIds.put(R.id.iv_item_flag, 2);
    sViewsWithIds.put(R.id.flag_bottom_vertical_line, 3);
    sViewsWithIds.put(R.id.cl_sign_out_item_content, 4);
    sViewsWithIds.put(R.id.tv_item_name, 5);
    sViewsWithIds.put(R.id.tv_item_time_duration, 6);
    sViewsWithIds.put(R.id.tv_item_cost_time, 7);
    sViewsWithIds.put(R.id.sl_reason_input_root, 8);
    sViewsWithIds.put(R.id.top_btn_bg, 9);
    sViewsWithIds.put(R.id.iv_daily_service_btn, 10);
    sViewsWithIds.put(R.id.iv_cycle_service_btn, 11);
    sViewsWithIds.put(R.id.ll_task_name_root, 12);
    sViewsWithIds.put(R.id.tv_task_name, 13);
    sViewsWithIds.put(R.id.tv_cycle, 14);
    sViewsWithIds.put(R.id.iv_msg_reminder, 15);
    sViewsWithIds.put(R.id.tv_msg_reminder, 16);
    sViewsWithIds.put(R.id.tv_msg_reminder_value, 17);
    sViewsWithIds.put(R.id.tv_finished_tip, 18);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts at -1, with all bits set, so the binding reports pending work even before the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemSignOutStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 19 slots: the root at 0 plus the 18 ids mapped above, in slots 1 to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ItemSignOutStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument reads the slot that sViewsWithIds assigned. For example,
    // cl_sign_out_item_content maps to 4, so bindings[4] becomes clSignOutItemContent. The leading
    // 0 means no observed local fields.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[12]
        , (com.pelriria.base.widget.ShadowLayout) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the layout put on its root element, since mapBindings has already used it to
    // find this view.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so that a later bind on the same view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there are no variables or fields that need flags of their
        // own.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction, or from any invalidateAll call, until executeBindings has
      // run.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so every id is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so the only work is to clear the pending state.
        mDirtyFlags = 0;
    }
  }
}
