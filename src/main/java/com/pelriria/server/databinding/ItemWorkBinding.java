/*
 * Exposes the views of the item_work layout as typed, final fields, and offers static entry points
 * that produce a binding for that layout. Callers either inflate the layout through one of the
 * inflate overloads or wrap an already inflated view through bind. Both paths end in the
 * ViewDataBinding helpers, which are keyed on R.layout.item_work. The constructor only stores the
 * views it is handed, in the order of its parameter list, so any subclass that resolves the views
 * must pass them in exactly that order. The binding declares no variables, so callers fill the
 * views directly through the fields.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.pelriria.server.R;

/**
 * Abstract, so instances come from the library helpers or a subclass; it holds references to views
 * and no data of its own.
 */
public abstract class ItemWorkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBuyServiceTimeRoot;

  @NonNull
  public final ConstraintLayout clQualityOfServiceRoot;

  @NonNull
  public final CardView cvItemWorkRoot;

  @NonNull
  public final View deleteOrderBtnTopLine;

  @NonNull
  public final View itemBottomHorizontalLine;

  @NonNull
  public final View itemWorkTopSpace;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDialUserPhone;

  @NonNull
  public final ImageView ivNavigationBtn;

  @NonNull
  public final ImageView ivServiceNameRightFlag;

  @NonNull
  public final ImageView ivWorkOrderStatusFlag;

  @NonNull
  public final LinearLayout llKeyPointsRoot;

  @NonNull
  public final LinearLayout llRightBtn;

  @NonNull
  public final LinearLayout llServiceNameRoot;

  @NonNull
  public final RelativeLayout rlViewDetails;

  @NonNull
  public final TextView tvAddressTip;

  /**
   * Typed as ShapeTextView from the com.hjq.shape library rather than TextView, so callers reach
   * that class's own API without casting; the same holds for every other ShapeTextView field here.
   */
  @NonNull
  public final ShapeTextView tvAssignFlag;

  @NonNull
  public final TextView tvBuyServiceTime;

  @NonNull
  public final ShapeTextView tvComplaintCount;

  @NonNull
  public final ShapeTextView tvDeleteOrderBtn;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDistanceFromMe;

  @NonNull
  public final TextView tvDistanceFromMeTip;

  @NonNull
  public final TextView tvExpectIncomeOrMileage;

  @NonNull
  public final TextView tvExpectIncomeOrMileageTip;

  @NonNull
  public final TextView tvHousingEstateAndDistrict;

  @NonNull
  public final TextView tvHousingEstateTip;

  @NonNull
  public final TextView tvKeyPoints;

  @NonNull
  public final TextView tvKeyPointsTip;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvQualityOfService;

  @NonNull
  public final ShapeTextView tvQualityOfServiceHandleResult;

  @NonNull
  public final TextView tvQualityOfServiceTip;

  @NonNull
  public final TextView tvRealServiceTime;

  @NonNull
  public final TextView tvRealServiceTimeTip;

  @NonNull
  public final TextView tvRealServiceTimeTop;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvServiceDurationHour;

  @NonNull
  public final TextView tvServiceDurationMinute;

  @NonNull
  public final TextView tvServiceDurationTip;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceNameRightTip;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTip;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUsername;

  /**
   * Named after the view id tv_view_detils, which the implementing class looks up as it stands.
   */
  @NonNull
  public final TextView tvViewDetils;

  @NonNull
  public final TextView tvVisitingTimeHm;

  @NonNull
  public final TextView tvVisitingTimeMd;

  @NonNull
  public final TextView tvVisitingTimeTip;

  @NonNull
  public final TextView tvWorkOrderNo;

  @NonNull
  public final TextView tvWorkOrderStatusTip;

  @NonNull
  public final ShapeTextView tvWorkOrderTextNo;

  @NonNull
  public final View userInfoTopHorizontalLine;

  @NonNull
  public final View verticalDividerLine;

  /**
   * A plain View, distinct from ivWorkOrderStatusFlag, which is an ImageView with its own id;
   * setting one does not affect the other.
   */
  @NonNull
  public final View workOrderStatusFlag;

  /**
   * Parameters run alphabetically by field name rather than by position in the layout. Two
   * arguments of the same type passed in swapped order still compile, but they fill the fields
   * with the wrong views.
   */
  protected ItemWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBuyServiceTimeRoot, ConstraintLayout clQualityOfServiceRoot,
      CardView cvItemWorkRoot, View deleteOrderBtnTopLine, View itemBottomHorizontalLine,
      View itemWorkTopSpace, ImageView ivAvatar, ImageView ivDialUserPhone,
      ImageView ivNavigationBtn, ImageView ivServiceNameRightFlag, ImageView ivWorkOrderStatusFlag,
      LinearLayout llKeyPointsRoot, LinearLayout llRightBtn, LinearLayout llServiceNameRoot,
      RelativeLayout rlViewDetails, TextView tvAddressTip, ShapeTextView tvAssignFlag,
      TextView tvBuyServiceTime, ShapeTextView tvComplaintCount, ShapeTextView tvDeleteOrderBtn,
      TextView tvDetailAddress, TextView tvDistanceFromMe, TextView tvDistanceFromMeTip,
      TextView tvExpectIncomeOrMileage, TextView tvExpectIncomeOrMileageTip,
      TextView tvHousingEstateAndDistrict, TextView tvHousingEstateTip, TextView tvKeyPoints,
      TextView tvKeyPointsTip, TextView tvLeftBtn, TextView tvQualityOfService,
      ShapeTextView tvQualityOfServiceHandleResult, TextView tvQualityOfServiceTip,
      TextView tvRealServiceTime, TextView tvRealServiceTimeTip, TextView tvRealServiceTimeTop,
      TextView tvRightBtn, TextView tvServiceDurationHour, TextView tvServiceDurationMinute,
      TextView tvServiceDurationTip, TextView tvServiceName, TextView tvServiceNameRightTip,
      TextView tvTotalAmount, TextView tvTotalAmountTip, TextView tvUserAge, TextView tvUsername,
      TextView tvViewDetils, TextView tvVisitingTimeHm, TextView tvVisitingTimeMd,
      TextView tvVisitingTimeTip, TextView tvWorkOrderNo, TextView tvWorkOrderStatusTip,
      ShapeTextView tvWorkOrderTextNo, View userInfoTopHorizontalLine, View verticalDividerLine,
      View workOrderStatusFlag) {
    // Must come first; it hands the component, root and observed-field count to ViewDataBinding,
    // and the stores after it only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBuyServiceTimeRoot = clBuyServiceTimeRoot;
    this.clQualityOfServiceRoot = clQualityOfServiceRoot;
    this.cvItemWorkRoot = cvItemWorkRoot;
    this.deleteOrderBtnTopLine = deleteOrderBtnTopLine;
    this.itemBottomHorizontalLine = itemBottomHorizontalLine;
    this.itemWorkTopSpace = itemWorkTopSpace;
    this.ivAvatar = ivAvatar;
    this.ivDialUserPhone = ivDialUserPhone;
    this.ivNavigationBtn = ivNavigationBtn;
    this.ivServiceNameRightFlag = ivServiceNameRightFlag;
    this.ivWorkOrderStatusFlag = ivWorkOrderStatusFlag;
    this.llKeyPointsRoot = llKeyPointsRoot;
    this.llRightBtn = llRightBtn;
    this.llServiceNameRoot = llServiceNameRoot;
    this.rlViewDetails = rlViewDetails;
    this.tvAddressTip = tvAddressTip;
    this.tvAssignFlag = tvAssignFlag;
    this.tvBuyServiceTime = tvBuyServiceTime;
    this.tvComplaintCount = tvComplaintCount;
    this.tvDeleteOrderBtn = tvDeleteOrderBtn;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDistanceFromMe = tvDistanceFromMe;
    this.tvDistanceFromMeTip = tvDistanceFromMeTip;
    this.tvExpectIncomeOrMileage = tvExpectIncomeOrMileage;
    this.tvExpectIncomeOrMileageTip = tvExpectIncomeOrMileageTip;
    this.tvHousingEstateAndDistrict = tvHousingEstateAndDistrict;
    this.tvHousingEstateTip = tvHousingEstateTip;
    this.tvKeyPoints = tvKeyPoints;
    this.tvKeyPointsTip = tvKeyPointsTip;
    this.tvLeftBtn = tvLeftBtn;
    this.tvQualityOfService = tvQualityOfService;
    this.tvQualityOfServiceHandleResult = tvQualityOfServiceHandleResult;
    this.tvQualityOfServiceTip = tvQualityOfServiceTip;
    this.tvRealServiceTime = tvRealServiceTime;
    this.tvRealServiceTimeTip = tvRealServiceTimeTip;
    this.tvRealServiceTimeTop = tvRealServiceTimeTop;
    this.tvRightBtn = tvRightBtn;
    this.tvServiceDurationHour = tvServiceDurationHour;
    this.tvServiceDurationMinute = tvServiceDurationMinute;
    this.tvServiceDurationTip = tvServiceDurationTip;
    this.tvServiceName = tvServiceName;
    this.tvServiceNameRightTip = tvServiceNameRightTip;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTip = tvTotalAmountTip;
    this.tvUserAge = tvUserAge;
    this.tvUsername = tvUsername;
    this.tvViewDetils = tvViewDetils;
    this.tvVisitingTimeHm = tvVisitingTimeHm;
    this.tvVisitingTimeMd = tvVisitingTimeMd;
    this.tvVisitingTimeTip = tvVisitingTimeTip;
    this.tvWorkOrderNo = tvWorkOrderNo;
    this.tvWorkOrderStatusTip = tvWorkOrderStatusTip;
    this.tvWorkOrderTextNo = tvWorkOrderTextNo;
    this.userInfoTopHorizontalLine = userInfoTopHorizontalLine;
    this.verticalDividerLine = verticalDividerLine;
    this.workOrderStatusFlag = workOrderStatusFlag;
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null until one is set. A
    // non-null root with attachToRoot false lets the inflater build layout params from root
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.item_work and returns the binding registered for that layout;
    // the explicit type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ItemWorkBinding>inflateInternal(inflater, R.layout.item_work, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the inflated view is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes of the root are not turned into layout params, so
    // the caller must add the view to a parent that supplies them.
    return ViewDataBinding.<ItemWorkBinding>inflateInternal(inflater, R.layout.item_work, null, false, component);
  }

  public static ItemWorkBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; no new views are created, and the default component
    // is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.item_work and the result is cast to ItemWorkBinding, so the
    // view is expected to come from that layout.
    return (ItemWorkBinding)bind(component, view, R.layout.item_work);
  }
}
