/*
 * Binds the comparison photo layout: 23 views are looked up into slots, handed typed to the parent
 * binding, and one click listener variable is wired to seven views. setListener or setVariable
 * stores the listener and sets a dirty bit; the requested rebind runs executeBindings, which takes
 * and clears the bits under a lock and, if either bit is set, installs a cached wrapper around the
 * listener, or null, on all seven views. No observable fields are tracked, so the listener is the
 * only input.
 */
package com.pelriria.server.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class ActivityComparisonPhotoBindingImpl extends ActivityComparisonPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps layout IDs to slots 8 to 22; slots 1 to 7 hold the seven clickable views, which are not
    // listed here, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_top_bg, 8);
    sViewsWithIds.put(R.id.ll_comparison_photo_title, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
    sViewsWithIds.put(R.id.ll_service_img_root, 11);
    sViewsWithIds.put(R.id.iv_service_img, 12);
    sViewsWithIds.put(R.id.tv_service_name, 13);
    sViewsWithIds.put(R.id.tv_service_count, 14);
    sViewsWithIds.put(R.id.tv_content, 15);
    sViewsWithIds.put(R.id.view_shadow, 16);
    sViewsWithIds.put(R.id.ll_photo_tip, 17);
    sViewsWithIds.put(R.id.tv_already_upload_tip, 18);
    sViewsWithIds.put(R.id.tv_already_upload_count, 19);
    sViewsWithIds.put(R.id.rv_comparison_photo, 20);
    sViewsWithIds.put(R.id.include_empty, 21);
    sViewsWithIds.put(R.id.cl_camera, 22);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityComparisonPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is the array size, one more than the highest slot, 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivityComparisonPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed fields; the casts must follow the parent constructor's
    // parameter order, which is why slot 22, the ConstraintLayout, comes first.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (android.view.View) bindings[21]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[16]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags on the root and the seven click views are cleared once the slots are filled.
    this.mboundView0.setTag(null);
    this.ivCamera.setTag(null);
    this.ivClose.setTag(null);
    this.ivExpandAllService.setTag(null);
    this.ivMsgRecord.setTag(null);
    this.tvClose.setTag(null);
    this.tvNext.setTag(null);
    this.tvPrevious.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first rebind installs the listener, even while it is still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the bits; 0x2 alone is enough because executeBindings tests the
      // mask 0x3.
      mDirtyFlags = 0x2L;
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
    // Only the listener variable is accepted; any other id returns false, and a value that is not
    // an OnClickListener throws ClassCastException.
    if (com.pelriria.server.BR.listener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x1 marks the listener; it is set under the lock that executeBindings uses to read and
      // reset the bits.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.pelriria.server.BR.listener);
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
      // Reading and zeroing together under the lock means a setListener from another thread lands
      // either in this pass or in the next.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
    // Example: after setListener(l) the bits are 0x1, 0x1 & 0x3 is non-zero, so the views are
    // rebound; with no bits set nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null listener the wrapper stays unused and null is installed below, which removes
      // click handling from the seven views.
      if (listener != null) {
        // read listener::onClick
        listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
      }
      this.ivCamera.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.ivClose.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.ivExpandAllService.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.ivMsgRecord.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.tvClose.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.tvNext.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.tvPrevious.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
    }
  }
  // listenerOnClickAndroidViewViewOnClickListener
  @Nullable
  private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * One wrapper per binding is reused across rebinds; setValue only repoints it.
     */
    private android.view.View.OnClickListener value;
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      // Returns null for a null listener, so views get no handler rather than a wrapper with
      // nothing to call.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }
}
