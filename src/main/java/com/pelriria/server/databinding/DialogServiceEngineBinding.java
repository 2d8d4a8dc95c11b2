/*
 * Exposes the seven id-bearing views of R.layout.dialog_service_engine as final public fields. It
 * also offers static factories that inflate that layout or bind to an already inflated root. Each
 * factory without a component argument calls its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The twins hand the layout id to
 * ViewDataBinding.inflateInternal or bind, which build the concrete subclass that fills these
 * fields through the protected constructor.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public abstract class DialogServiceEngineBinding extends ViewDataBinding {
  @NonNull
  public final View freshGuideLocation;

  @NonNull
  public final View freshGuideSameBgView;

  @NonNull
  public final ImageView ivMsgRecord;

  @NonNull
  public final LinearLayoutCompat llPackUp;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final ViewPager vpServiceEngine;

  /**
   * Each field is set once here from a positional argument. A caller that swaps two arguments of
   * the same type still compiles but wires the wrong view. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected DialogServiceEngineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View freshGuideLocation,
      View freshGuideSameBgView,
      ImageView ivMsgRecord,
      LinearLayoutCompat llPackUp,
      TextView tvGuide,
      TextView tvWork,
      ViewPager vpServiceEngine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freshGuideLocation = freshGuideLocation;
    this.freshGuideSameBgView = freshGuideSameBgView;
    this.ivMsgRecord = ivMsgRecord;
    this.llPackUp = llPackUp;
    this.tvGuide = tvGuide;
    this.tvWork = tvWork;
    this.vpServiceEngine = vpServiceEngine;
  }

  @NonNull
  public static DialogServiceEngineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceEngineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogServiceEngineBinding>inflateInternal(inflater, R.layout.dialog_service_engine, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServiceEngineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied. The caller must attach the
    // returned root and give it layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceEngineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached.
    return ViewDataBinding.<DialogServiceEngineBinding>inflateInternal(inflater, R.layout.dialog_service_engine, null, false, component);
  }

  public static DialogServiceEngineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServiceEngineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of dialog_service_engine, because the binding is
    // looked up by this layout id.
    return (DialogServiceEngineBinding)bind(component, view, R.layout.dialog_service_engine);
  }
}
