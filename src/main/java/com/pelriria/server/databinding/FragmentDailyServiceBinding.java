/*
 * Gives typed access to the fragment_daily_service layout: twelve views with ids as final fields,
 * plus one bindable click-listener variable. Static factories inflate the layout or bind to an
 * existing view, and the overloads without a component forward the default component to the
 * deprecated ones. setListener is abstract, so storing a new value is left to a subclass, while
 * getListener only reads mListener.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public abstract class FragmentDailyServiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llServiceTaskEmpty;

  @NonNull
  public final LinearLayout llServiceTaskFinishedEmpty;

  @NonNull
  public final LinearLayout llTopTipRoot;

  @NonNull
  public final RecyclerView rvServiceTask;

  @NonNull
  public final RecyclerView rvServiceTaskFinished;

  @NonNull
  public final TextView tvCommitBtn;

  /**
   * Typed as ShapeTextView rather than TextView, so callers get that subclass's API without a
   * cast.
   */
  @NonNull
  public final ShapeTextView tvFinishedCount;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectedCount;

  @Bindable
  protected OnClickListener mListener;

  /**
   * Parameters come in the same alphabetical order as the fields. A subclass must pass each view
   * in its matching position, because several parameters share a type and a swap would still
   * compile.
   */
  protected FragmentDailyServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom,
      ImageView ivSelectAll,
      LinearLayout llSelectAll,
      LinearLayout llServiceTaskEmpty,
      LinearLayout llServiceTaskFinishedEmpty,
      LinearLayout llTopTipRoot,
      RecyclerView rvServiceTask,
      RecyclerView rvServiceTaskFinished,
      TextView tvCommitBtn,
      ShapeTextView tvFinishedCount,
      TextView tvSelectAll,
      TextView tvSelectedCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.ivSelectAll = ivSelectAll;
    this.llSelectAll = llSelectAll;
    this.llServiceTaskEmpty = llServiceTaskEmpty;
    this.llServiceTaskFinishedEmpty = llServiceTaskFinishedEmpty;
    this.llTopTipRoot = llTopTipRoot;
    this.rvServiceTask = rvServiceTask;
    this.rvServiceTaskFinished = rvServiceTaskFinished;
    this.tvCommitBtn = tvCommitBtn;
    this.tvFinishedCount = tvFinishedCount;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectedCount = tvSelectedCount;
  }

  /**
   * Abstract, so what gets stored depends on the subclass; the getter below returns mListener
   * directly.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    // Reads the field without a rebind, so it shows the last value written to mListener even while
    // bindings are still pending.
    return mListener;
  }

  @NonNull
  public static FragmentDailyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so the binding gets whatever component DataBindingUtil has
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyServiceBinding>inflateInternal(inflater, R.layout.fragment_daily_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent: root is null and attachToRoot false, so nothing is attached.
    return ViewDataBinding.<FragmentDailyServiceBinding>inflateInternal(inflater, R.layout.fragment_daily_service, null, false, component);
  }

  public static FragmentDailyServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_daily_service.
    return (FragmentDailyServiceBinding)bind(component, view, R.layout.fragment_daily_service);
  }
}
