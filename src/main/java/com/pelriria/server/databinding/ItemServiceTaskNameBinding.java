/*
 * Typed holder for item_service_task_name with a single TextView field, set once by the
 * constructor. Every inflate and bind path ends in the data-binding library with this layout's id.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public abstract class ItemServiceTaskNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemServiceTaskName;

  /**
   * _localFieldCount goes to the base class; the implementation passes 0.
   */
  protected ItemServiceTaskNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemServiceTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemServiceTaskName = tvItemServiceTaskName;
  }

  @NonNull
  public static ItemServiceTaskNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component and forwards to the deprecated overload, which takes it as Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceTaskNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root is used only for
    // layout params.
    return ViewDataBinding.<ItemServiceTaskNameBinding>inflateInternal(inflater, R.layout.item_service_task_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceTaskNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceTaskNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout params apply.
    return ViewDataBinding.<ItemServiceTaskNameBinding>inflateInternal(inflater, R.layout.item_service_task_name, null, false, component);
  }

  public static ItemServiceTaskNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceTaskNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the cast assumes the returned binding is of this type.
    return (ItemServiceTaskNameBinding)bind(component, view, R.layout.item_service_task_name);
  }
}
