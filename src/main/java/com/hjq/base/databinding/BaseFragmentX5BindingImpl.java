/*
 * Binds a layout whose only bound view is its FrameLayout root. The public constructor maps the
 * root into a one-slot array. The private constructor then takes slot 0, clears its tag, attaches
 * the binding to the root with setRootTag and marks itself dirty. invalidateAll,
 * hasPendingBindings and executeBindings all read or write the single dirty word under this
 * object's monitor.
 */
package com.hjq.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * This layout has no ids, no variables and no observable fields, so a rebind only clears the
 * dirty flag.
 */
public class BaseFragmentX5BindingImpl extends BaseFragmentX5Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts as all ones (-1). The constructor's invalidateAll narrows it to the one flag 0x1, and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public BaseFragmentX5BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A slot count of 1 leaves room only for the root at index 0, since sViewsWithIds maps no ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private BaseFragmentX5BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        mDirtyFlags = 0;
    }
  }
}
