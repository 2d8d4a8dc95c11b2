/*
 * Concrete binding for ActivityTaskCommitBinding that wires one click listener to eight views. The
 * constructor maps 26 views in a single mapBindings pass and passes 25 to the base class.
 * setListener and setVariable store the listener and set dirty bit 0x1, while invalidateAll sets
 * 0x2. On either bit, executeBindings installs the shared OnClickListenerImpl on every clickable
 * view, or null when no listener is set. No other property is bound, so onFieldChange always
 * returns false.
 */
package com.pelriria.server.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class ActivityTaskCommitBindingImpl extends ActivityTaskCommitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids take slots 9 to 25. Slots 1 to 8 are absent here, and mapBindings finds those views by
    // their layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_top_bg, 9);
    sViewsWithIds.put(R.id.ll_comparison_photo_title, 10);
    sViewsWithIds.put(R.id.tv_title, 11);
    sViewsWithIds.put(R.id.ll_service_img_root, 12);
    sViewsWithIds.put(R.id.iv_service_img, 13);
    sViewsWithIds.put(R.id.tv_service_name, 14);
    sViewsWithIds.put(R.id.tv_service_count, 15);
    sViewsWithIds.put(R.id.tv_content, 16);
    sViewsWithIds.put(R.id.tv_daily_service, 17);
    sViewsWithIds.put(R.id.daily_service_indicate, 18);
    sViewsWithIds.put(R.id.tv_cycle_service, 19);
    sViewsWithIds.put(R.id.cycle_service_indicate, 20);
    sViewsWithIds.put(R.id.unfinished_cycle_service_count, 21);
    sViewsWithIds.put(R.id.ll_temporary_business, 22);
    sViewsWithIds.put(R.id.tv_temporary_business, 23);
    sViewsWithIds.put(R.id.temporary_business_indicate, 24);
    sViewsWithIds.put(R.id.vp_task_commit, 25);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityTaskCommitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the root at slot 0 plus slots 1 to 25.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private ActivityTaskCommitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, so slot numbers jump around; each
    // cast type has to match the view at that slot or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.hjq.shape.view.ShapeTextView) bindings[20]
        , (com.hjq.shape.view.ShapeTextView) bindings[18]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[22]
        , (com.hjq.shape.view.ShapeTextView) bindings[24]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[11]
        , (com.hjq.shape.view.ShapeTextView) bindings[21]
        , (androidx.viewpager.widget.ViewPager) bindings[25]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The eight views whose tags are cleared here are the same eight that receive the click
    // listener in executeBindings.
    this.ivClose.setTag(null);
    this.ivExpandAllService.setTag(null);
    this.ivToComparisonPhoto.setTag(null);
    this.llCycleService.setTag(null);
    this.llDailyService.setTag(null);
    this.tvClose.setTag(null);
    this.tvNext.setTag(null);
    this.tvPrevious.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind. Mask 0x3 in executeBindings covers it, so the listener is applied
      // again even when setListener was never called.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any pending bit, 0x1 or 0x2, counts. The initial -1 counts too, before the constructor's
      // invalidateAll replaces it.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids return false so the caller knows the variable is not part of this layout.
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
      // OR keeps a pending 0x2 from invalidateAll, e.g. 0x2 | 0x1 = 0x3.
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
    // Snapshot then clear inside one lock, so a setListener that lands after the snapshot sets its
    // bit again and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: setListener(l) leaves flags at 0x1, and 0x1 & 0x3 is non-zero, so the stub is
      // created once, pointed at l and reused on later passes.
      if (listener != null) {
        // read listener::onClick
        listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
      }
      // Also runs with a null local, which strips click handling from all eight views after
      // setListener(null).
      this.ivClose.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.ivExpandAllService.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.ivToComparisonPhoto.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.llCycleService.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.llDailyService.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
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
    private android.view.View.OnClickListener value;
    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      // Returns null for a null value so a view never holds a stub that has nothing to call.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }
}
