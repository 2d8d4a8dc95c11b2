/*
 * Wraps three views of the dialog_require_and_attention layout, a root ConstraintLayout, a content
 * text and a button text, in final public fields. The inflate overloads parse the layout and the
 * bind overloads attach to an existing view. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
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
 * Holds the id-bearing views of the dialog_require_and_attention layout. The layout declares no
 * data-binding variables.
 */
public abstract class DialogRequireAndAttentionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRequireAndAttention;

  @NonNull
  public final ConstraintLayout clRequireAndAttentionRoot;

  @NonNull
  public final TextView tvRequireAndAttentionContent;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observed-field tracking from
   * it. The views are then stored once.
   */
  protected DialogRequireAndAttentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnRequireAndAttention,
      ConstraintLayout clRequireAndAttentionRoot, TextView tvRequireAndAttentionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequireAndAttention = btnRequireAndAttention;
    this.clRequireAndAttentionRoot = clRequireAndAttentionRoot;
    this.tvRequireAndAttentionContent = tvRequireAndAttentionContent;
  }

  @NonNull
  public static DialogRequireAndAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which stays null unless the app
    // installs one through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequireAndAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRequireAndAttentionBinding>inflateInternal(inflater, R.layout.dialog_require_and_attention, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequireAndAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequireAndAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent-less form: the returned root is not attached, so the caller must place it.
    return ViewDataBinding.<DialogRequireAndAttentionBinding>inflateInternal(inflater, R.layout.dialog_require_and_attention, null, false, component);
  }

  public static DialogRequireAndAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequireAndAttentionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRequireAndAttentionBinding)bind(component, view, R.layout.dialog_require_and_attention);
  }
}
