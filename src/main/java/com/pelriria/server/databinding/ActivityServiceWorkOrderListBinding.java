/*
 * Holds typed references to the three views of activity_service_work_order_list: a TabLayout, a
 * CommonTitleView and a ViewPager. Callers either inflate the layout through an inflate overload
 * or attach to an existing view with bind. The non-deprecated overloads fill in DataBindingUtil's
 * default component and forward to the deprecated ones. Those call ViewDataBinding with this
 * layout id, which creates the generated subclass that fills the fields.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelriria.base.widget.CommonTitleView;
import com.pelriria.server.R;

public abstract class ActivityServiceWorkOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlServiceWorkOrderNavigation;

  @NonNull
  public final CommonTitleView tvServiceWorkOrderListTitle;

  @NonNull
  public final ViewPager vpServiceWorkOrderList;

  /**
   * Takes the views in the order tab layout, title, pager; the generated subclass passes them from
   * the matching bindings[] slots.
   */
  protected ActivityServiceWorkOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tlServiceWorkOrderNavigation,
      CommonTitleView tvServiceWorkOrderListTitle, ViewPager vpServiceWorkOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlServiceWorkOrderNavigation = tlServiceWorkOrderNavigation;
    this.tvServiceWorkOrderListTitle = tvServiceWorkOrderListTitle;
    this.vpServiceWorkOrderList = vpServiceWorkOrderList;
  }

  /**
   * Forwards with the default binding component; attachToRoot decides whether the new view is
   * added to root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityServiceWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceWorkOrderListBinding>inflateInternal(inflater, R.layout.activity_service_work_order_list, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: root is null and attachToRoot is false, so the returned getRoot() is
   * detached.
   */
  @NonNull
  public static ActivityServiceWorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceWorkOrderListBinding>inflateInternal(inflater, R.layout.activity_service_work_order_list, null, false, component);
  }

  public static ActivityServiceWorkOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding through the layout id; the cast assumes the view was inflated from
   * activity_service_work_order_list.
   */
  @Deprecated
  public static ActivityServiceWorkOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityServiceWorkOrderListBinding)bind(component, view, R.layout.activity_service_work_order_list);
  }
}
