/*
 * Concrete binding for the fragment_service_engine_work layout, which has many views with ids and
 * no variables or observed fields. The constructor has mapBindings walk the view tree once into a
 * 36-slot array, casts each slot to the type the parent expects and passes it on, then marks the
 * binding dirty and requests a rebind. Dirty state is one long guarded by the instance monitor;
 * executeBindings only clears it, so a rebind changes no view.
 */
package com.pelriria.server.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class FragmentServiceEngineWorkBindingImpl extends FragmentServiceEngineWorkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a slot in the bindings array. Slot 0 is kept for the root ConstraintLayout,
    // so the ids take 1 through 35. For example, R.id.tv_service_start_time maps to 4, and
    // bindings[4] is later cast to TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_gauss_blur_bg, 1);
    sViewsWithIds.put(R.id.sl_content_root, 2);
    sViewsWithIds.put(R.id.tv_service_start_time_tip, 3);
    sViewsWithIds.put(R.id.tv_service_start_time, 4);
    sViewsWithIds.put(R.id.tv_service_cost_time_tip, 5);
    sViewsWithIds.put(R.id.tv_service_cost_time, 6);
    sViewsWithIds.put(R.id.circle_list_view, 7);
    sViewsWithIds.put(R.id.circle_list_view_top_point, 8);
    sViewsWithIds.put(R.id.breath_view, 9);
    sViewsWithIds.put(R.id.rl_center_round_root, 10);
    sViewsWithIds.put(R.id.rv_service_image, 11);
    sViewsWithIds.put(R.id.rv_service_name, 12);
    sViewsWithIds.put(R.id.ll_current_service_name_root, 13);
    sViewsWithIds.put(R.id.tv_current_service_name, 14);
    sViewsWithIds.put(R.id.tv_current_service_suggest_tip, 15);
    sViewsWithIds.put(R.id.tv_current_service_time, 16);
    sViewsWithIds.put(R.id.ll_start_pause_root, 17);
    sViewsWithIds.put(R.id.iv_start_task, 18);
    sViewsWithIds.put(R.id.iv_pause_task, 19);
    sViewsWithIds.put(R.id.tv_start_pause_tip, 20);
    sViewsWithIds.put(R.id.tv_cur_task_time_counter, 21);
    sViewsWithIds.put(R.id.ll_delete_task, 22);
    sViewsWithIds.put(R.id.ll_service_reminder_root, 23);
    sViewsWithIds.put(R.id.tv_service_reminder, 24);
    sViewsWithIds.put(R.id.tv_service_reminder_content, 25);
    sViewsWithIds.put(R.id.cl_temporary_business_root, 26);
    sViewsWithIds.put(R.id.tv_temporary_business_tip, 27);
    sViewsWithIds.put(R.id.tv_temporary_business_not_read_count, 28);
    sViewsWithIds.put(R.id.rv_engine_temporary_business, 29);
    sViewsWithIds.put(R.id.ll_customer_phone, 30);
    sViewsWithIds.put(R.id.iv_service_task_commit, 31);
    sViewsWithIds.put(R.id.iv_upload_comparison_photo, 32);
    sViewsWithIds.put(R.id.ll_service_sign_out, 33);
    sViewsWithIds.put(R.id.iv_record_phone_root, 34);
    sViewsWithIds.put(R.id.iv_record_phone_mirror, 35);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * All bits are set at construction; invalidateAll then narrows the value to bit 0, the only flag
   * this binding uses.
   */
  private long mDirtyFlags = -1L;

  public FragmentServiceEngineWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 36 must stay one more than the highest slot in sViewsWithIds, or mapBindings would have
    // no room for the last view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  private FragmentServiceEngineWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: the first is
    // bindings[9] (breath_view), then slot 7 (circle_list_view) and slot 8. A new view needs a new
    // slot in sViewsWithIds, a larger array size and an argument in the matching parameter
    // position.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[9]
        , (com.pelriria.base.widget.circlelistview.CircleListView) bindings[7]
        , (android.view.View) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[19]
        , (androidx.core.widget.NestedScrollView) bindings[35]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
        , (android.widget.LinearLayout) bindings[22]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
        , (android.widget.LinearLayout) bindings[17]
        , (com.pelriria.base.widget.RoundRelativeLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[29]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[20]
        , (com.hjq.shape.view.ShapeTextView) bindings[28]
        , (android.widget.TextView) bindings[27]
        );
    // Slot 0 is the layout root, kept privately here rather than exposed as a parent field.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the view's tag now that mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, so the rebind it requests sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than calling it directly, so the flag may
    // stay set until the library runs the pending bind.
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
    // Reports success for any id and stores nothing, since there is no variable field to hold a
    // value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, because the parent receives a local field count of 0,
    // so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
