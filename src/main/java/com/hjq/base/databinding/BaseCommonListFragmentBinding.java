/*
 * Abstract typed holder for base_common_list_fragment exposing its RecyclerView and
 * SmartRefreshLayout as final fields; the static inflate and bind methods build the concrete
 * binding through ViewDataBinding. Overloads without a component use DataBindingUtil's default
 * one, and the overloads taking the component as Object are deprecated forwards of the same call.
 */
package com.hjq.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.base.R;

public abstract class BaseCommonListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected BaseCommonListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // Stores the two views after the superclass has taken the root; the implementation passes 0
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static BaseCommonListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCommonListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseCommonListFragmentBinding>inflateInternal(inflater, R.layout.base_common_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BaseCommonListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCommonListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseCommonListFragmentBinding>inflateInternal(inflater, R.layout.base_common_list_fragment, null, false, component);
  }

  public static BaseCommonListFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated base_common_list_fragment; the binding found is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseCommonListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseCommonListFragmentBinding)bind(component, view, R.layout.base_common_list_fragment);
  }
}
