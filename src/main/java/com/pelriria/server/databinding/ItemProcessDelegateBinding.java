/*
 * The abstract binding for item_process_delegate exposes a RecyclerView and a title TextView and
 * supplies static factories for it. Overloads without a component argument take DataBindingUtil's
 * default component and forward to their deprecated counterparts. Those pass the layout id to
 * ViewDataBinding, which creates the registered subclass that resolves and supplies the two views.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public abstract class ItemProcessDelegateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final TextView tvProcessName;

  /**
   * The RecyclerView comes first. The subclass must pass its slots in this order, not in the order
   * the ids were mapped.
   */
  protected ItemProcessDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProcess,
      TextView tvProcessName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProcess = rvProcess;
    this.tvProcessName = tvProcessName;
  }

  @NonNull
  public static ItemProcessDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProcessDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root stays
    // detached.
    return ViewDataBinding.<ItemProcessDelegateBinding>inflateInternal(inflater, R.layout.item_process_delegate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProcessDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProcessDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no container layout parameters.
    return ViewDataBinding.<ItemProcessDelegateBinding>inflateInternal(inflater, R.layout.item_process_delegate, null, false, component);
  }

  public static ItemProcessDelegateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProcessDelegateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the root of an inflated item_process_delegate. The layout id picks the
    // binding class, and the result is cast to this type.
    return (ItemProcessDelegateBinding)bind(component, view, R.layout.item_process_delegate);
  }
}
