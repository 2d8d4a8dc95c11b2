/*
 * Declares typed fields for the twelve views of the dialog_delete_service_module layout: a root
 * ConstraintLayout, an EditText, three ImageViews and seven TextViews. A subclass resolves these
 * views and passes them in parameter order to the protected constructor, which stores them in
 * final fields. The static inflate overloads create a new hierarchy from the layout, while bind
 * attaches to an existing one. The short forms fill in DataBindingUtil's default component. No
 * variables or listeners are declared.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public abstract class DialogDeleteServiceModuleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeleteServiceModule;

  @NonNull
  public final EditText etOtherReasonInput;

  @NonNull
  public final ImageView ivFirstReasonCheckBox;

  @NonNull
  public final ImageView ivOtherReasonCheckBox;

  @NonNull
  public final ImageView ivSecondReasonCheckBox;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final TextView tvDeleteModuleTitle;

  @NonNull
  public final TextView tvFirstReason;

  @NonNull
  public final TextView tvOtherReason;

  @NonNull
  public final TextView tvReasonInputCounter;

  @NonNull
  public final TextView tvSecondReason;

  /**
   * The parameter order is fixed and must match the order in which the subclass passes its
   * resolved views. Since several parameters share a type, a swap still compiles but puts views in
   * the wrong fields.
   */
  protected DialogDeleteServiceModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeleteServiceModule,
      EditText etOtherReasonInput,
      ImageView ivFirstReasonCheckBox,
      ImageView ivOtherReasonCheckBox,
      ImageView ivSecondReasonCheckBox,
      TextView tvCancelBtn,
      TextView tvConfirmBtn,
      TextView tvDeleteModuleTitle,
      TextView tvFirstReason,
      TextView tvOtherReason,
      TextView tvReasonInputCounter,
      TextView tvSecondReason) {
    // The superclass receives the observable-field count first, as Java requires super() before
    // any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeleteServiceModule = clDeleteServiceModule;
    this.etOtherReasonInput = etOtherReasonInput;
    this.ivFirstReasonCheckBox = ivFirstReasonCheckBox;
    this.ivOtherReasonCheckBox = ivOtherReasonCheckBox;
    this.ivSecondReasonCheckBox = ivSecondReasonCheckBox;
    this.tvCancelBtn = tvCancelBtn;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvDeleteModuleTitle = tvDeleteModuleTitle;
    this.tvFirstReason = tvFirstReason;
    this.tvOtherReason = tvOtherReason;
    this.tvReasonInputCounter = tvReasonInputCounter;
    this.tvSecondReason = tvSecondReason;
  }

  @NonNull
  public static DialogDeleteServiceModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; the four-argument overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteServiceModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and may be null.
    return ViewDataBinding.<DialogDeleteServiceModuleBinding>inflateInternal(inflater, R.layout.dialog_delete_service_module, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteServiceModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteServiceModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and the caller
    // attaches the view itself.
    return ViewDataBinding.<DialogDeleteServiceModuleBinding>inflateInternal(inflater, R.layout.dialog_delete_service_module, null, false, component);
  }

  public static DialogDeleteServiceModuleBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteServiceModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind and casts the result to this binding type.
    return (DialogDeleteServiceModuleBinding)bind(component, view, R.layout.dialog_delete_service_module);
  }
}
