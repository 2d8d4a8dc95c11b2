/*
 * Binds the temporary-business screen's layout. The constructor resolves its views into a
 * four-slot array and hands three of them to the superclass. A click listener arrives through
 * setListener or setVariable. Each change sets a bit in mDirtyFlags under the instance lock and
 * asks for a rebind. executeBindings later takes and clears those bits in one step and, when a
 * listener is present, wraps it in a single reused OnClickListenerImpl.
 */
package com.pelriria.server.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public class ActivityTemporaryBusinessBindingImpl extends ActivityTemporaryBusinessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings builds. Slot 0 is the root, so
    // the entries run from 1 to 3 and the array length passed below is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_temporary_business_title, 1);
    sViewsWithIds.put(R.id.rv_temporary_business, 2);
    sViewsWithIds.put(R.id.include_empty, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2, a bit that
   * the 0x3 mask in executeBindings also covers.
   */
  private long mDirtyFlags = -1L;

  public ActivityTemporaryBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityTemporaryBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.pelriria.base.widget.CommonTitleView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings runs the listener step even before any
    // listener has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only the listener variable is accepted. Any other id returns false and leaves the state
    // untouched, and a value of the wrong type fails the cast with a ClassCastException.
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
      // Bit 0x1 records a listener change. OR-ing keeps any 0x2 already pending, so a full rebind
      // is not lost: after construction the flags are 0x2, and setListener makes them 0x3.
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
      // Reading and zeroing under the same lock means a setListener that runs during the pass sets
      // a fresh bit and triggers another pass, instead of being cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null listener leaves the local as null. Otherwise the cached wrapper is created once and
      // re-pointed at the current listener on later passes.
      if (listener != null) {
        // read listener::onClick
        listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
      }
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
      // Returns null for a null value, so callers get null rather than a wrapper with nothing to
      // forward to.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards to whatever listener setValue stored last; if that was null, this throws a
      // NullPointerException.
      this.value.onClick(arg0);
    }
  }
}
