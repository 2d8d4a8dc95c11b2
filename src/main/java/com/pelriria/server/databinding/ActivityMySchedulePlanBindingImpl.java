/*
 * Fills in the schedule plan binding. mapBindings fills 16 view slots, and the constructor casts
 * them into the base fields. A two-bit mask under the instance lock records what is dirty: 0x1 for
 * a new listener and 0x2 for a full refresh. setListener and invalidateAll set bits and request a
 * rebind. executeBindings takes and clears the mask, then gives one reused wrapper, or null, to
 * the switch and the three month views.
 */
package com.pelriria.server.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class ActivityMySchedulePlanBindingImpl extends ActivityMySchedulePlanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Resource ids map to slots 5 to 15; slot 0 is the root, and slots 1 to 4 are the switch and
    // the three month views, which get listeners.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_my_schedule_plan_title, 5);
    sViewsWithIds.put(R.id.cl_busy_mode, 6);
    sViewsWithIds.put(R.id.tv_busy_mode_tip, 7);
    sViewsWithIds.put(R.id.tv_busy_mode_desc, 8);
    sViewsWithIds.put(R.id.tv_busy_mode_btn_tip, 9);
    sViewsWithIds.put(R.id.cl_my_schedule_body, 10);
    sViewsWithIds.put(R.id.month_container, 11);
    sViewsWithIds.put(R.id.week_bar_view, 12);
    sViewsWithIds.put(R.id.month_view, 13);
    sViewsWithIds.put(R.id.rv_my_schedule_order_list, 14);
    sViewsWithIds.put(R.id.view_interval, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // variables
  @Nullable
  private OnClickListenerImpl mListenerImpl;
  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityMySchedulePlanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the bindings array size, covering indices 0 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityMySchedulePlanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields are observed; each cast must match the view class in its slot.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (com.pelriria.base.widget.MonthShowView) bindings[2]
        , (com.pelriria.base.widget.MonthShowView) bindings[3]
        , (com.pelriria.base.widget.MonthShowView) bindings[4]
        , (com.pelriria.base.widget.MonthView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (com.github.iielse.switchbutton.SwitchView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (com.pelriria.base.widget.CommonTitleView) bindings[5]
        , (android.view.View) bindings[15]
        , (com.pelriria.base.widget.WeekBarView) bindings[12]
        );
    // The root and the four bound views have their tags reset to null after lookup.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.monthShowViewLeft.setTag(null);
    this.monthShowViewMiddle.setTag(null);
    this.monthShowViewRight.setTag(null);
    this.schedulePlanSwitch.setTag(null);
    // Stores this binding on the root, then invalidateAll schedules the first pass once every
    // field is set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 rather than ORing; both bits lie within the 0x3 mask, so the outcome is one
        // full pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the listener, the same id used in notifyPropertyChanged; any other id returns false.
    if (1 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // ORs 0x1 under the lock so that a pending 0x2 is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the mask atomically; a listener set during this pass leaves a new bit for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

    // Example: a fresh binding has mask 0x2, and 0x2 & 0x3 is nonzero, so the four views are wired
    // even if setListener was never called.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null listener leaves the local null and the wrapper untouched, so the views
                // get null.
                if (listener != null) {
                    // read Listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerImpl == null) ? (mListenerImpl = new OnClickListenerImpl()) : mListenerImpl).setValue(listener));
                }
    }
    // The four views share one wrapper and one delegate, which can tell them apart by the view
    // passed to onClick.
    if ((dirtyFlags & 0x3L) != 0) {

        this.monthShowViewLeft.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        this.monthShowViewMiddle.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        this.monthShowViewRight.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        this.schedulePlanSwitch.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener value;
    /**
     * The wrapper instance is kept between passes; setValue swaps its delegate and returns null
     * for a null one, so the result can go straight to setOnClickListener.
     */
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      this.value.onClick(view); 
    }
  }
}
