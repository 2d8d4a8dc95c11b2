/*
 * Declares typed references to the views of the activity_apply_tools layout, among them a
 * RecyclerView, a CommonTitleView title bar and a ShapeTextView button, together with one bindable
 * click listener. Instances come from the static inflate or bind factories, which go through
 * ViewDataBinding to reach the concrete binding registered for that layout id. That subclass
 * passes every view to the protected constructor and implements setListener. All fields are final
 * and non-null, so a binding stays tied to the views of the one hierarchy it was built from.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.pelriria.base.widget.CommonTitleView;
import com.pelriria.server.R;

public abstract class ActivityApplyToolsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ShapeTextView btnImmediatelyApply;

  @NonNull
  public final View buyToolkitDivider;

  @NonNull
  public final ConstraintLayout clSelectAddressRoot;

  @NonNull
  public final ImageView ivBuyToolkit;

  @NonNull
  public final ImageView ivRemarksArrow;

  @NonNull
  public final ImageView ivSelectAddressArrow;

  @NonNull
  public final ImageView ivStagePayProtocolSelectFlag;

  @NonNull
  public final ConstraintLayout llBottomBtnRoot;

  /**
   * The binding only exposes the RecyclerView; its adapter and layout manager must be set by
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvStagePayList;

  @NonNull
  public final TextView tvAddressStreet;

  @NonNull
  public final CommonTitleView tvApplyToolsTitle;

  @NonNull
  public final TextView tvApplyToolsTotalAccount;

  @NonNull
  public final TextView tvDeliveryTip;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvIssueAnInvoiceTip;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvRemarksContent;

  @NonNull
  public final TextView tvSelectAddressHint;

  @NonNull
  public final TextView tvStagePayProtocol;

  @Bindable
  protected OnClickListener mListener;

  /**
   * Views arrive in alphabetical field order; most share a type like TextView or ImageView, so
   * swapped arguments still compile but wire the wrong view to a field.
   */
  protected ActivityApplyToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnImmediatelyApply, View buyToolkitDivider,
      ConstraintLayout clSelectAddressRoot, ImageView ivBuyToolkit, ImageView ivRemarksArrow,
      ImageView ivSelectAddressArrow, ImageView ivStagePayProtocolSelectFlag,
      ConstraintLayout llBottomBtnRoot, RecyclerView rvStagePayList, TextView tvAddressStreet,
      CommonTitleView tvApplyToolsTitle, TextView tvApplyToolsTotalAccount, TextView tvDeliveryTip,
      TextView tvDetailAddress, TextView tvIssueAnInvoiceTip, TextView tvNowPrice,
      TextView tvOriginalPrice, TextView tvRemarksContent, TextView tvSelectAddressHint,
      TextView tvStagePayProtocol) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImmediatelyApply = btnImmediatelyApply;
    this.buyToolkitDivider = buyToolkitDivider;
    this.clSelectAddressRoot = clSelectAddressRoot;
    this.ivBuyToolkit = ivBuyToolkit;
    this.ivRemarksArrow = ivRemarksArrow;
    this.ivSelectAddressArrow = ivSelectAddressArrow;
    this.ivStagePayProtocolSelectFlag = ivStagePayProtocolSelectFlag;
    this.llBottomBtnRoot = llBottomBtnRoot;
    this.rvStagePayList = rvStagePayList;
    this.tvAddressStreet = tvAddressStreet;
    this.tvApplyToolsTitle = tvApplyToolsTitle;
    this.tvApplyToolsTotalAccount = tvApplyToolsTotalAccount;
    this.tvDeliveryTip = tvDeliveryTip;
    this.tvDetailAddress = tvDetailAddress;
    this.tvIssueAnInvoiceTip = tvIssueAnInvoiceTip;
    this.tvNowPrice = tvNowPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRemarksContent = tvRemarksContent;
    this.tvSelectAddressHint = tvSelectAddressHint;
    this.tvStagePayProtocol = tvStagePayProtocol;
  }

  /**
   * The concrete binding decides how the listener reaches the views; callers should pass null to
   * clear it.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    // Returns the last listener stored, or null if none has been set.
    return mListener;
  }

  @NonNull
  public static ActivityApplyToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}
   */
  @NonNull
  @Deprecated
  public static ActivityApplyToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_apply_tools through DataBindingUtil, which picks
    // the concrete binding class for that id; root and attachToRoot follow LayoutInflater rules.
    return ViewDataBinding.<ActivityApplyToolsBinding>inflateInternal(inflater, R.layout.activity_apply_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}
   */
  @NonNull
  @Deprecated
  public static ActivityApplyToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself, and its layout params are not resolved against a parent.
    return ViewDataBinding.<ActivityApplyToolsBinding>inflateInternal(inflater, R.layout.activity_apply_tools, null, false, component);
  }

  public static ActivityApplyToolsBinding bind(@NonNull View view) {
    // The view is expected to be the root of a hierarchy inflated from activity_apply_tools,
    // because the lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, int)}
   */
  @Deprecated
  public static ActivityApplyToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on DataBindingUtil returning the binding class registered for
    // R.layout.activity_apply_tools.
    return (ActivityApplyToolsBinding)bind(component, view, R.layout.activity_apply_tools);
  }
}
