/*
 * Declares the typed view holder for a daily-service task group: a tag-name text, a right-side
 * icon and a nested RecyclerView, each a public final field set once in the constructor. The
 * static inflate methods create the tree from R.layout.item_daily_service_task, and bind wraps an
 * existing tree. Both delegate to ViewDataBinding, which builds the concrete subclass. The
 * overloads without a component use DataBindingUtil's default one.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public abstract class ItemDailyServiceTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  /**
   * This list gets no adapter or layout manager here; callers must attach both before rows show.
   */
  @NonNull
  public final RecyclerView rvDailyServiceTask;

  @NonNull
  public final TextView tvTagName;

  /**
   * Parameters run by type name, ImageView then RecyclerView then TextView, and each is stored
   * unchanged in the field of the same name.
   */
  protected ItemDailyServiceTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight,
      RecyclerView rvDailyServiceTask,
      TextView tvTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.rvDailyServiceTask = rvDailyServiceTask;
    this.tvTagName = tvTagName;
  }

  @NonNull
  public static ItemDailyServiceTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyServiceTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDailyServiceTaskBinding>inflateInternal(inflater, R.layout.item_daily_service_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyServiceTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyServiceTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, no layout parameters are inherited.
    return ViewDataBinding.<ItemDailyServiceTaskBinding>inflateInternal(inflater, R.layout.item_daily_service_task, null, false, component);
  }

  public static ItemDailyServiceTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyServiceTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an item_daily_service_task tree.
    return (ItemDailyServiceTaskBinding)bind(component, view, R.layout.item_daily_service_task);
  }
}
