/*
 * Exposes three views of R.layout.fragment_base_order_list as final fields and provides static
 * inflate and bind factories. Factories without a component add
 * DataBindingUtil.getDefaultComponent() and call deprecated overloads, which pass the layout id to
 * ViewDataBinding. ViewDataBinding creates the concrete subclass, which fills the fields.
 * includeEmpty is typed as a plain View, so callers must cast it before using anything more
 * specific.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

/**
 * Base type for the fragment_base_order_list layout: a paged list in a refresh layout, and its empty view.
 */
public abstract class FragmentBaseOrderListBinding extends ViewDataBinding {
  @NonNull
  public final View includeEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderList;

  /**
   * The fields are final and set once from positional arguments. The field count is handed to
   * ViewDataBinding unchanged.
   */
  protected FragmentBaseOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeEmpty, SmartRefreshLayout refreshLayout, RecyclerView rvOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmpty = includeEmpty;
    this.refreshLayout = refreshLayout;
    this.rvOrderList = rvOrderList;
  }

  @NonNull
  public static FragmentBaseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root. False uses root only for layout params.
    return ViewDataBinding.<FragmentBaseOrderListBinding>inflateInternal(inflater, R.layout.fragment_base_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied.
    return ViewDataBinding.<FragmentBaseOrderListBinding>inflateInternal(inflater, R.layout.fragment_base_order_list, null, false, component);
  }

  public static FragmentBaseOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of fragment_base_order_list.
    return (FragmentBaseOrderListBinding)bind(component, view, R.layout.fragment_base_order_list);
  }
}
