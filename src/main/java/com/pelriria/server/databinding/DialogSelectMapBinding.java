/*
 * Exposes the five id-bearing views of dialog_select_map, a ConstraintLayout root, three choice
 * text views and a cancel text, through the static factories that yield a binding for that layout.
 * Component-less overloads forward DataBindingUtil's default component to the deprecated
 * overloads. Those reach ViewDataBinding.inflateInternal for inflation or ViewDataBinding.bind for
 * an existing view.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

/**
 * Typed holder for the views of R.layout.dialog_select_map that carry an id.
 */
public abstract class DialogSelectMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDialogCancel;

  @NonNull
  public final ConstraintLayout clSelectMapContentRoot;

  @NonNull
  public final TextView tvAutoMap;

  @NonNull
  public final TextView tvBaiduMap;

  @NonNull
  public final TextView tvTencentMap;

  /**
   * Views arrive in alphabetical field order. A subclass that passed two TextViews in swapped
   * positions would still compile but bind the wrong views.
   */
  protected DialogSelectMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDialogCancel, ConstraintLayout clSelectMapContentRoot, TextView tvAutoMap, TextView tvBaiduMap, TextView tvTencentMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogCancel = btnDialogCancel;
    this.clSelectMapContentRoot = clSelectMapContentRoot;
    this.tvAutoMap = tvAutoMap;
    this.tvBaiduMap = tvBaiduMap;
    this.tvTencentMap = tvTencentMap;
  }

  @NonNull
  public static DialogSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, is the parent whose layout params are applied, and attachToRoot decides
    // whether the inflated tree is also added to it.
    return ViewDataBinding.<DialogSelectMapBinding>inflateInternal(inflater, R.layout.dialog_select_map, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the returned root free for the caller to
    // place.
    return ViewDataBinding.<DialogSelectMapBinding>inflateInternal(inflater, R.layout.dialog_select_map, null, false, component);
  }

  public static DialogSelectMapBinding bind(@NonNull View view) {
    // Recovers a binding for a view tree already inflated from this layout, without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectMapBinding)bind(component, view, R.layout.dialog_select_map);
  }
}
