/*
 * Gives typed access to the single-content dialog layout. It holds a ConstraintLayout root, title
 * and content text, cancel and confirm TextViews, and two plain Views named as lines. Callers get
 * instances from the static inflate and bind methods, which resolve to ViewDataBinding with layout
 * dialog_common_single_content. The overloads without a component argument substitute
 * DataBindingUtil's default component. The concrete subclass locates each view and passes it to
 * the protected constructor.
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

public abstract class DialogCommonSingleContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommonSingleContent;

  /**
   * Typed only as View, so the two line fields offer no TextView methods.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final View middleVerticalLine;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvCommonSingleContent;

  @NonNull
  public final TextView tvCommonSingleTitle;

  @NonNull
  public final TextView tvConfirmBtn;

  /**
   * Parameters arrive alphabetically by field name, while the subclass finds the views by id slot.
   * For example, tvCancelBtn comes from slot 4 and tvConfirmBtn from slot 6.
   */
  protected DialogCommonSingleContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCommonSingleContent,
      View horizontalLine,
      View middleVerticalLine,
      TextView tvCancelBtn,
      TextView tvCommonSingleContent,
      TextView tvCommonSingleTitle,
      TextView tvConfirmBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommonSingleContent = clCommonSingleContent;
    this.horizontalLine = horizontalLine;
    this.middleVerticalLine = middleVerticalLine;
    this.tvCancelBtn = tvCancelBtn;
    this.tvCommonSingleContent = tvCommonSingleContent;
    this.tvCommonSingleTitle = tvCommonSingleTitle;
    this.tvConfirmBtn = tvConfirmBtn;
  }

  @NonNull
  public static DialogCommonSingleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonSingleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated view, and attachToRoot true also
    // adds the view to it.
    return ViewDataBinding.<DialogCommonSingleContentBinding>inflateInternal(inflater, R.layout.dialog_common_single_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonSingleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonSingleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonSingleContentBinding>inflateInternal(inflater, R.layout.dialog_common_single_content, null, false, component);
  }

  public static DialogCommonSingleContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonSingleContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the view against dialog_common_single_content and casts the binding to this type.
    return (DialogCommonSingleContentBinding)bind(component, view, R.layout.dialog_common_single_content);
  }
}
