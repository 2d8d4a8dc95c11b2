/*
 * Static factories create or attach a home_activity binding, and five final view fields give typed
 * access to it. Overloads without a component read DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated versions, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.home_activity. The concrete subclass hands the views it found to the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelriria.server.R;

/**
 * Holds the id-bearing views of the home_activity layout. The layout declares no data-binding
 * variables.
 */
public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivServiceEngine;

  @NonNull
  public final ImageView ivWorkTab;

  @NonNull
  public final RecyclerView rvHomeNavigation;

  @NonNull
  public final TextView tvDemoEntrance;

  /**
   * Typed as androidx.viewpager.widget.ViewPager, not ViewPager2, so callers must use that class's
   * adapter API.
   */
  @NonNull
  public final ViewPager vpHomePager;

  /**
   * Views must arrive in parameter order; two parameters are ImageView, so swapping them would
   * still compile.
   */
  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivServiceEngine, ImageView ivWorkTab, RecyclerView rvHomeNavigation,
      TextView tvDemoEntrance, ViewPager vpHomePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivServiceEngine = ivServiceEngine;
    this.ivWorkTab = ivWorkTab;
    this.rvHomeNavigation = rvHomeNavigation;
    this.tvDemoEntrance = tvDemoEntrance;
    this.vpHomePager = vpHomePager;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params, and attachToRoot true also adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: root is null and attachToRoot false.
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, null, false, component);
  }

  public static HomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from home_activity.
    return (HomeActivityBinding)bind(component, view, R.layout.home_activity);
  }
}
