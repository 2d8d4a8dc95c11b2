/*
 * Gives the views of dialog_user_not_exist_guide typed final fields: the ConstraintLayout
 * clUserNotExistGuide, the TextViews tvCancelBtn and tvConfirmBtn, and the content TextView. The
 * static factories inflate the layout or bind to an inflated root. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and defer to deprecated overloads that pass the
 * layout id to ViewDataBinding. ViewDataBinding then creates the concrete subclass that fills the
 * fields.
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
 * Holds the id-bearing views of the dialog_user_not_exist_guide layout. The layout declares no
 * data-binding variables.
 */
public abstract class DialogUserNotExistGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUserNotExistGuide;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final TextView tvUserNotExistGuideContent;

  /**
   * The three TextView parameters share a type, so a caller that passes them in the wrong order
   * compiles but wires the wrong view.
   */
  protected DialogUserNotExistGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clUserNotExistGuide, TextView tvCancelBtn,
      TextView tvConfirmBtn, TextView tvUserNotExistGuideContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserNotExistGuide = clUserNotExistGuide;
    this.tvCancelBtn = tvCancelBtn;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvUserNotExistGuideContent = tvUserNotExistGuideContent;
  }

  @NonNull
  public static DialogUserNotExistGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserNotExistGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root. False uses root only for layout params.
    return ViewDataBinding.<DialogUserNotExistGuideBinding>inflateInternal(inflater, R.layout.dialog_user_not_exist_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserNotExistGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserNotExistGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied.
    return ViewDataBinding.<DialogUserNotExistGuideBinding>inflateInternal(inflater, R.layout.dialog_user_not_exist_guide, null, false, component);
  }

  public static DialogUserNotExistGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserNotExistGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of dialog_user_not_exist_guide.
    return (DialogUserNotExistGuideBinding)bind(component, view, R.layout.dialog_user_not_exist_guide);
  }
}
