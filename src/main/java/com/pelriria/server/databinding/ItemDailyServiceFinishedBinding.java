/*
 * Declares the typed view holder for a finished-tasks section of a daily-service screen: a title
 * text and a RecyclerView, each set once as a public final field. The static inflate methods build
 * the view tree from R.layout.item_daily_service_finished, and bind wraps a tree that already
 * exists. Both route through ViewDataBinding, which returns the concrete subclass. The
 * non-deprecated overloads supply DataBindingUtil's default component.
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

public abstract class ItemDailyServiceFinishedBinding extends ViewDataBinding {
  /**
   * No adapter or layout manager is set here; the holder of the binding has to attach them for
   * rows to show.
   */
  @NonNull
  public final RecyclerView rvDailyServiceTaskFinished;

  @NonNull
  public final TextView tvFinishedTitle;

  /**
   * Stores the two views unchanged; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemDailyServiceFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDailyServiceTaskFinished,
      TextView tvFinishedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDailyServiceTaskFinished = rvDailyServiceTaskFinished;
    this.tvFinishedTitle = tvFinishedTitle;
  }

  @NonNull
  public static ItemDailyServiceFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyServiceFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDailyServiceFinishedBinding>inflateInternal(inflater, R.layout.item_daily_service_finished, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyServiceFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyServiceFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemDailyServiceFinishedBinding>inflateInternal(inflater, R.layout.item_daily_service_finished, null, false, component);
  }

  public static ItemDailyServiceFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyServiceFinishedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_daily_service_finished tree.
    return (ItemDailyServiceFinishedBinding)bind(component, view, R.layout.item_daily_service_finished);
  }
}
