/*
 * Exposes the eight id-bearing views of the dialog_order_receiving_result layout as final typed
 * fields. Callers can obtain them two ways: inflate parses the layout, and bind attaches to a view
 * that was already inflated from it. The convenience overloads fill in DataBindingUtil's default
 * component. They forward to the deprecated Object-component overloads, which do the actual work
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

/**
 * Typed holder for the views of R.layout.dialog_order_receiving_result that carry an id.
 */
public abstract class DialogOrderReceivingResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinueReceiveOrder;

  @NonNull
  public final TextView btnGotoDoOrder;

  @NonNull
  public final ConstraintLayout clReceivingOrderResultRoot;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references in one call.
   */
  @NonNull
  public final Group groupSuccess;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ImageView ivReceivingOrderResultFlag;

  @NonNull
  public final TextView tvReceivingOrderResultMsg;

  @NonNull
  public final TextView tvReceivingOrderResultTip;

  /**
   * Parameters follow the field order, not the order of slots in the mapped view array, and a
   * subclass must pass each view in this order.
   */
  protected DialogOrderReceivingResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinueReceiveOrder, TextView btnGotoDoOrder, ConstraintLayout clReceivingOrderResultRoot, Group groupSuccess, ImageView ivCloseBtn, ImageView ivReceivingOrderResultFlag, TextView tvReceivingOrderResultMsg, TextView tvReceivingOrderResultTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueReceiveOrder = btnContinueReceiveOrder;
    this.btnGotoDoOrder = btnGotoDoOrder;
    this.clReceivingOrderResultRoot = clReceivingOrderResultRoot;
    this.groupSuccess = groupSuccess;
    this.ivCloseBtn = ivCloseBtn;
    this.ivReceivingOrderResultFlag = ivReceivingOrderResultFlag;
    this.tvReceivingOrderResultMsg = tvReceivingOrderResultMsg;
    this.tvReceivingOrderResultTip = tvReceivingOrderResultTip;
  }

  @NonNull
  public static DialogOrderReceivingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderReceivingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. With a null root it is
    // returned unattached.
    return ViewDataBinding.<DialogOrderReceivingResultBinding>inflateInternal(inflater, R.layout.dialog_order_receiving_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderReceivingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderReceivingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so no parent layout params are applied to the returned root.
    return ViewDataBinding.<DialogOrderReceivingResultBinding>inflateInternal(inflater, R.layout.dialog_order_receiving_result, null, false, component);
  }

  public static DialogOrderReceivingResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderReceivingResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOrderReceivingResultBinding)bind(component, view, R.layout.dialog_order_receiving_result);
  }
}
