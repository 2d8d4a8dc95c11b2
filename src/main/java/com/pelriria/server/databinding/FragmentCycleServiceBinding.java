/*
 * Gives typed access to the fragment_cycle_service layout: its three views with ids are held as
 * final fields, and static factories either inflate that layout or wrap a view that is already
 * inflated. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, so only the two
 * component-taking methods call into ViewDataBinding. The concrete subclass passes the views to
 * the protected constructor after the library has found them.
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

public abstract class FragmentCycleServiceBinding extends ViewDataBinding {
  @NonNull
  public final View includeEmptyFragment;

  @NonNull
  public final RecyclerView rvCycleService;

  @NonNull
  public final TextView tvCycleServiceTopTip;

  /**
   * Receives views that were already looked up in the layout; _localFieldCount is the number of
   * observed fields the subclass tracks, and it is handed straight to ViewDataBinding.
   */
  protected FragmentCycleServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeEmptyFragment,
      RecyclerView rvCycleService,
      TextView tvCycleServiceTopTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmptyFragment = includeEmptyFragment;
    this.rvCycleService = rvCycleService;
    this.tvCycleServiceTopTip = tvCycleServiceTopTip;
  }

  @NonNull
  public static FragmentCycleServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout params, and
    // with attachToRoot true the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCycleServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCycleServiceBinding>inflateInternal(inflater, R.layout.fragment_cycle_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCycleServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCycleServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentCycleServiceBinding>inflateInternal(inflater, R.layout.fragment_cycle_service, null, false, component);
  }

  public static FragmentCycleServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCycleServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for fragment_cycle_service; the cast
    // assumes the view came from that layout.
    return (FragmentCycleServiceBinding)bind(component, view, R.layout.fragment_cycle_service);
  }
}
