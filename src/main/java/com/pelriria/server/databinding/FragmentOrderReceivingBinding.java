/*
 * Holds direct references to sixteen views of the fragment_order_receiving layout and one bindable
 * click listener, and provides static factories that inflate that layout or bind a view already
 * inflated from it. Each overload without a component passes DataBindingUtil's default component
 * to the matching deprecated overload. Those overloads hand R.layout.fragment_order_receiving to
 * ViewDataBinding.inflateInternal or bind, and the data binding library builds the concrete
 * subclass. That subclass fills every view field once through the protected constructor and
 * implements setListener, which stores the value in mListener for getListener to read.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelriria.server.R;

public abstract class FragmentOrderReceivingBinding extends ViewDataBinding {
  @NonNull
  public final View includeEmptyFragment;

  @NonNull
  public final ImageView ivBusyOrNot;

  @NonNull
  public final ImageView ivLocationExpand;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivOrderGuide;

  @NonNull
  public final ImageView ivOrderRecord;

  @NonNull
  public final ImageView ivWorkOrderSample;

  @NonNull
  public final LinearLayout llDistanceSelections;

  @NonNull
  public final LinearLayout llSelectionRoot;

  @NonNull
  public final LinearLayout llTimeSelections;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderReceiving;

  @NonNull
  public final NestedScrollView slWorkOrderSampleRoot;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvSortType;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount is the number of observable fields the library tracks for this binding. Each
   * view reference is final and is assigned only here, so it stays fixed for the life of the
   * binding.
   */
  protected FragmentOrderReceivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeEmptyFragment, ImageView ivBusyOrNot, ImageView ivLocationExpand,
      ImageView ivMessage, ImageView ivOrderGuide, ImageView ivOrderRecord,
      ImageView ivWorkOrderSample, LinearLayout llDistanceSelections, LinearLayout llSelectionRoot,
      LinearLayout llTimeSelections, SmartRefreshLayout refreshLayout,
      RecyclerView rvOrderReceiving, NestedScrollView slWorkOrderSampleRoot, TextView tvDistance,
      TextView tvLocationName, TextView tvSortType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmptyFragment = includeEmptyFragment;
    this.ivBusyOrNot = ivBusyOrNot;
    this.ivLocationExpand = ivLocationExpand;
    this.ivMessage = ivMessage;
    this.ivOrderGuide = ivOrderGuide;
    this.ivOrderRecord = ivOrderRecord;
    this.ivWorkOrderSample = ivWorkOrderSample;
    this.llDistanceSelections = llDistanceSelections;
    this.llSelectionRoot = llSelectionRoot;
    this.llTimeSelections = llTimeSelections;
    this.refreshLayout = refreshLayout;
    this.rvOrderReceiving = rvOrderReceiving;
    this.slWorkOrderSampleRoot = slWorkOrderSampleRoot;
    this.tvDistance = tvDistance;
    this.tvLocationName = tvLocationName;
    this.tvSortType = tvSortType;
  }

  /**
   * The implementation must store the value in mListener and schedule a rebind so the clickable
   * views receive it.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentOrderReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives back a view with no parent, so no parent layout
    // parameters are applied to it.
    return ViewDataBinding.<FragmentOrderReceivingBinding>inflateInternal(inflater, R.layout.fragment_order_receiving, null, false, component);
  }

  @NonNull
  public static FragmentOrderReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentOrderReceivingBinding>inflateInternal(inflater, R.layout.fragment_order_receiving, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderReceivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderReceivingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding the library registers for this layout id; the cast assumes
    // that binding is of this class.
    return (FragmentOrderReceivingBinding)bind(component, view, R.layout.fragment_order_receiving);
  }
}
