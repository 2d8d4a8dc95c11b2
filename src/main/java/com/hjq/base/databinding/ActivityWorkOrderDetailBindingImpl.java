/*
 * Concrete binding for the work-order detail layout. The constructor runs mapBindings over 41
 * slots, passes them to the superclass in field order, clears the binding tags on the root and the
 * phone button, and marks everything dirty so the first executeBindings pass installs the click
 * listener. setListener stores the listener, sets bit 0x1 and schedules a rebind; executeBindings
 * takes and clears the dirty bits under the lock and, when either bit is set, wraps the listener
 * in a reused OnClickListenerImpl and attaches it to the phone button, or attaches null when there
 * is no listener.
 */
package com.hjq.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BR;
import com.hjq.base.R;
import com.pelriria.base.widget.CommonTitleView;
import com.pelriria.base.widget.FlowLayout;

public class ActivityWorkOrderDetailBindingImpl extends ActivityWorkOrderDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 2 to 40; slot 0 is the root and slot 1 the phone button, neither listed here,
    // giving 41 slots in all.
    sViewsWithIds.put(R.id.tv_work_order_detail_title, 2);
    sViewsWithIds.put(R.id.cl_order_no_root, 3);
    sViewsWithIds.put(R.id.tv_order_no_tip, 4);
    sViewsWithIds.put(R.id.tv_order_no, 5);
    sViewsWithIds.put(R.id.tv_place_an_order_time_tip, 6);
    sViewsWithIds.put(R.id.tv_place_an_order_time, 7);
    sViewsWithIds.put(R.id.tv_order_status_tip, 8);
    sViewsWithIds.put(R.id.tv_order_status, 9);
    sViewsWithIds.put(R.id.cl_service_content_root, 10);
    sViewsWithIds.put(R.id.tv_service_name, 11);
    sViewsWithIds.put(R.id.tv_order_expect_time, 12);
    sViewsWithIds.put(R.id.tv_service_detail_tip, 13);
    sViewsWithIds.put(R.id.tv_service_detail_tip_arrow, 14);
    sViewsWithIds.put(R.id.service_name_bottom_line, 15);
    sViewsWithIds.put(R.id.tv_service_contents_tip, 16);
    sViewsWithIds.put(R.id.tv_service_particulars_tip, 17);
    sViewsWithIds.put(R.id.tv_service_particulars_tip_arrow, 18);
    sViewsWithIds.put(R.id.cl_service_address_root, 19);
    sViewsWithIds.put(R.id.tv_expect_visiting_time_tip, 20);
    sViewsWithIds.put(R.id.tv_expect_visiting_time, 21);
    sViewsWithIds.put(R.id.expect_visiting_time_bottom_line, 22);
    sViewsWithIds.put(R.id.tv_visiting_address_flag, 23);
    sViewsWithIds.put(R.id.tv_service_address, 24);
    sViewsWithIds.put(R.id.tv_customer_name_phone, 25);
    sViewsWithIds.put(R.id.cl_customer_require_root, 26);
    sViewsWithIds.put(R.id.iv_customer_avatar, 27);
    sViewsWithIds.put(R.id.tv_customer_name, 28);
    sViewsWithIds.put(R.id.tv_customer_age, 29);
    sViewsWithIds.put(R.id.customer_avatar_bottom_line, 30);
    sViewsWithIds.put(R.id.tv_expect_skills, 31);
    sViewsWithIds.put(R.id.cl_expect_skills_root, 32);
    sViewsWithIds.put(R.id.fl_expect_skills, 33);
    sViewsWithIds.put(R.id.tv_no_expect_skill_tip, 34);
    sViewsWithIds.put(R.id.expect_skills_bottom_line, 35);
    sViewsWithIds.put(R.id.cl_customer_require_attention, 36);
    sViewsWithIds.put(R.id.iv_customer_require_attention_arrow, 37);
    sViewsWithIds.put(R.id.tv_customer_require_attention, 38);
    sViewsWithIds.put(R.id.rv_communication, 39);
    sViewsWithIds.put(R.id.include_empty, 40);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Cached wrapper, created on first need and reused on later passes so changing the listener does
   * not allocate a new one.
   */
  @Nullable
  private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

  // bit 0x1: listener changed, bit 0x2: full rebind
  private long mDirtyFlags = -1L;

  public ActivityWorkOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 41 covers the root, the phone button and the 39 views listed by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }
  private ActivityWorkOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument must sit at the superclass parameter of the same view; for example the first
    // is slot 36 because R.id.cl_customer_require_attention maps to 36 above.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.view.View) bindings[30]
        , (android.view.View) bindings[35]
        , (android.view.View) bindings[22]
        , (com.pelriria.base.widget.FlowLayout) bindings[33]
        , (android.view.View) bindings[40]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[39]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.TextView) bindings[23]
        , (com.pelriria.base.widget.CommonTitleView) bindings[2]
        );
    // The phone button has no id entry, so mapBindings finds it through the tag the layout gives
    // views with binding expressions; clearing the tag afterwards leaves it free for other use.
    this.ivPhoneBtn.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writes 0x2 instead of OR-ing it, discarding a pending 0x1; this is harmless because
        // executeBindings tests both bits together with 0x3.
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
    // Only BR.listener is known here; any other id returns false so the caller can tell the
    // variable is not part of this layout.
    if (BR.listener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Updated under the same lock executeBindings uses to read and clear the flags, so the
      // change cannot be lost between its read and its reset.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of the bindable listener property that its value changed.
    notifyPropertyChanged(BR.listener);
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
        // Taking a snapshot and zeroing the flags together means a setListener during this pass
        // sets its bit afresh and triggers another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    OnClickListenerImpl listenerOnClick = null;

    // Example: after only setListener, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the listener
    // is reattached; after invalidateAll it is 0x2, which also passes.
    if ((dirtyFlags & 0x3L) != 0) {
        // When listener is null, listenerOnClick stays null and setOnClickListener(null) detaches
        // the previous handler.
        if (listener != null) {
            if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the wrapper itself here because listener is known to be non-null.
            listenerOnClick = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
        }
        this.ivPhoneBtn.setOnClickListener(listenerOnClick);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      /**
       * The listener that clicks are forwarded to; replaced on each binding pass that sees a dirty
       * bit.
       */
      private android.view.View.OnClickListener value;
      public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
          this.value = value;
          // Returns null for a null value so a caller can attach nothing rather than a wrapper
          // with no target.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // Forwards the clicked view unchanged to the stored listener.
          this.value.onClick(arg0);
      }
  }
}
