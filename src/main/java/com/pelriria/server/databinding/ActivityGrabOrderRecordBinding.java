/*
 * Gives callers typed, final references to four views of the activity_grab_order_record layout,
 * plus static factories that build the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id. Every bind overload ends in
 * ViewDataBinding.bind with the same id, and its result is cast to this type. Overloads that take
 * no component pass DataBindingUtil.getDefaultComponent() along, so both paths behave the same
 * when no custom component is set.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.base.widget.CommonTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelriria.server.R;

/**
 * Typed holder for the views of R.layout.activity_grab_order_record that carry an id.
 */
public abstract class ActivityGrabOrderRecordBinding extends ViewDataBinding {
  /**
   * Typed only as View, so anything specific to the empty-state widget needs a cast by the caller.
   */
  @NonNull
  public final View includeEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGrabOrderRecord;

  @NonNull
  public final CommonTitleView tvGrabOrderTitle;

  /**
   * Subclasses look the views up first and pass them in; each field is set once here and, being
   * final, is never reassigned.
   */
  protected ActivityGrabOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeEmpty, SmartRefreshLayout refreshLayout, RecyclerView rvGrabOrderRecord, CommonTitleView tvGrabOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmpty = includeEmpty;
    this.refreshLayout = refreshLayout;
    this.rvGrabOrderRecord = rvGrabOrderRecord;
    this.tvGrabOrderTitle = tvGrabOrderTitle;
  }

  @NonNull
  public static ActivityGrabOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrabOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller still has to add
    // the returned root view to a parent.
    return ViewDataBinding.<ActivityGrabOrderRecordBinding>inflateInternal(inflater, R.layout.activity_grab_order_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrabOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrabOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false means the root view gets no parent layout params and stays detached
    // until the caller adds it.
    return ViewDataBinding.<ActivityGrabOrderRecordBinding>inflateInternal(inflater, R.layout.activity_grab_order_record, null, false, component);
  }

  public static ActivityGrabOrderRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrabOrderRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGrabOrderRecordBinding)bind(component, view, R.layout.activity_grab_order_record);
  }
}
