/*
 * Gives typed access to the no-button dialog layout: its ConstraintLayout root plus its title and
 * content TextViews. The static inflate and bind methods all resolve to ViewDataBinding with
 * layout dialog_common_no_btn. The overloads without a component argument pass DataBindingUtil's
 * default component to their deprecated counterparts. The concrete subclass finds the views and
 * passes them in constructor order.
 */
package com.hjq.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.base.R;

public abstract class DialogCommonNoBtnBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommonNoBtn;

  @NonNull
  public final TextView tvCommonNoBtnContent;

  @NonNull
  public final TextView tvCommonNoBtnTitle;

  /**
   * Parameter order is root, content, title, which differs from the id slot order (title 1,
   * content 2) used by the subclass.
   */
  protected DialogCommonNoBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCommonNoBtn,
      TextView tvCommonNoBtnContent,
      TextView tvCommonNoBtnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommonNoBtn = clCommonNoBtn;
    this.tvCommonNoBtnContent = tvCommonNoBtnContent;
    this.tvCommonNoBtnTitle = tvCommonNoBtnTitle;
  }

  @NonNull
  public static DialogCommonNoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonNoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout parameters, and attachToRoot true also adds the inflated
    // view to it.
    return ViewDataBinding.<DialogCommonNoBtnBinding>inflateInternal(inflater, R.layout.dialog_common_no_btn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonNoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonNoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return ViewDataBinding.<DialogCommonNoBtnBinding>inflateInternal(inflater, R.layout.dialog_common_no_btn, null, false, component);
  }

  public static DialogCommonNoBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonNoBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonNoBtnBinding)bind(component, view, R.layout.dialog_common_no_btn);
  }
}
