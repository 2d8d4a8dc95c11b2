/*
 * Declares the typed view holder for a daily-service child row: three images, for a selection
 * state, a right-side icon and a delete icon, plus a task-name text. The constructor copies each
 * argument once into a public final field. The static inflate methods create the tree from
 * R.layout.item_daily_service_child, and bind wraps an existing tree; both hand off to
 * ViewDataBinding, which supplies the concrete subclass. The plain overloads add DataBindingUtil's
 * default component.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public abstract class ItemDailyServiceChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final TextView tvTaskName;

  /**
   * The three ImageView parameters share a type, so only their position decides which field each
   * one lands in.
   */
  protected ItemDailyServiceChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete,
      ImageView ivRight,
      ImageView ivSelectStatus,
      TextView tvTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivRight = ivRight;
    this.ivSelectStatus = ivSelectStatus;
    this.tvTaskName = tvTaskName;
  }

  @NonNull
  public static ItemDailyServiceChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the view is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyServiceChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDailyServiceChildBinding>inflateInternal(inflater, R.layout.item_daily_service_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyServiceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyServiceChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no layout parameters are taken from a container.
    return ViewDataBinding.<ItemDailyServiceChildBinding>inflateInternal(inflater, R.layout.item_daily_service_child, null, false, component);
  }

  public static ItemDailyServiceChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyServiceChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_daily_service_child tree for the cast to match.
    return (ItemDailyServiceChildBinding)bind(component, view, R.layout.item_daily_service_child);
  }
}
