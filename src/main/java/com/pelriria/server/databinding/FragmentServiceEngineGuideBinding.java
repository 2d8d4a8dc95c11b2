/*
 * Holds references to three views of the fragment_service_engine_guide layout and provides static
 * factories that inflate that layout or bind a view already inflated from it. Each overload
 * without a component passes DataBindingUtil's default component to the matching deprecated
 * overload, which hands the layout id to ViewDataBinding.inflateInternal or bind. The library then
 * builds the concrete subclass, which assigns the three fields once in the protected constructor.
 * The layout declares no variables, so this class has no setter or getter besides the view fields.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelriria.server.R;

public abstract class FragmentServiceEngineGuideBinding extends ViewDataBinding {
  @NonNull
  public final View includeEmptyFragment;

  @NonNull
  public final RecyclerView rvServiceGuide;

  @NonNull
  public final TextView tvServiceStartTime;

  /**
   * The three view references are final and are set only here; _localFieldCount is the number of
   * observable fields the library tracks.
   */
  protected FragmentServiceEngineGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View includeEmptyFragment, RecyclerView rvServiceGuide,
      TextView tvServiceStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmptyFragment = includeEmptyFragment;
    this.rvServiceGuide = rvServiceGuide;
    this.tvServiceStartTime = tvServiceStartTime;
  }

  @NonNull
  public static FragmentServiceEngineGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceEngineGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives back a view that is not attached to any parent.
    return ViewDataBinding.<FragmentServiceEngineGuideBinding>inflateInternal(inflater, R.layout.fragment_service_engine_guide, null, false, component);
  }

  @NonNull
  public static FragmentServiceEngineGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceEngineGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentServiceEngineGuideBinding>inflateInternal(inflater, R.layout.fragment_service_engine_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceEngineGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceEngineGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding registered for this layout id is of this class.
    return (FragmentServiceEngineGuideBinding)bind(component, view, R.layout.fragment_service_engine_guide);
  }
}
