/*
 * Abstract typed holder for base_common_list_activity exposing its title view, RecyclerView and
 * SmartRefreshLayout as final fields; the static inflate and bind methods create or attach the
 * concrete binding through ViewDataBinding. Overloads without a component use DataBindingUtil's
 * default component, and the overloads taking the component as Object are deprecated forwards of
 * the same call.
 */
package com.hjq.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.pelriria.base.widget.CommonTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.base.R;

public abstract class BaseCommonListActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView activityListBaseTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected BaseCommonListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleView activityListBaseTitle,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // _localFieldCount is the number of observed fields in the layout; the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityListBaseTitle = activityListBaseTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static BaseCommonListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate; with attachToRoot true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCommonListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseCommonListActivityBinding>inflateInternal(inflater, R.layout.base_common_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BaseCommonListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params apply only once the caller adds the
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCommonListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseCommonListActivityBinding>inflateInternal(inflater, R.layout.base_common_list_activity, null, false, component);
  }

  public static BaseCommonListActivityBinding bind(@NonNull View view) {
    // The view must be the root of an inflated base_common_list_activity; the binding found is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseCommonListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseCommonListActivityBinding)bind(component, view, R.layout.base_common_list_activity);
  }
}
