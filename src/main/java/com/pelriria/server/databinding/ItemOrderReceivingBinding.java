/*
 * Gives callers direct access to the thirty-two identified views of the order-receiving item
 * layout through final fields. Instances come from inflating item_order_receiving or from binding
 * a view already inflated from it. The inflate and bind overloads form pairs: each short form adds
 * DataBindingUtil's default component and forwards to a deprecated form, which calls
 * inflateInternal or the base bind with the layout resource.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.pelriria.base.widget.FlowLayout;
import com.pelriria.server.R;

public abstract class ItemOrderReceivingBinding extends ViewDataBinding {
  /**
   * Six ConstraintLayout groups are exposed, so callers can show, hide or click whole sections
   * rather than single views.
   */
  @NonNull
  public final ConstraintLayout clCustomerRequireAttention;

  @NonNull
  public final ConstraintLayout clCustomerRequireRoot;

  @NonNull
  public final ConstraintLayout clExpectSkillsRoot;

  @NonNull
  public final ConstraintLayout clItemLocation;

  @NonNull
  public final ConstraintLayout clOrderReceivingRoot;

  @NonNull
  public final ConstraintLayout clServiceMealRoot;

  /**
   * The three separator lines are plain View, as is orderNoBottomLine further down, so only
   * argument order keeps them apart.
   */
  @NonNull
  public final View customerAvatarBottomLine;

  @NonNull
  public final View expectSkillsBottomLine;

  /**
   * Typed as the project's FlowLayout, which the layout must use at this id for the subclass cast
   * to work.
   */
  @NonNull
  public final FlowLayout flExpectSkills;

  @NonNull
  public final ImageView ivCustomerAvatar;

  @NonNull
  public final ImageView ivCustomerRequireAttentionArrow;

  /**
   * The two location flags are separate ImageView fields, so a caller can style or show each
   * independently.
   */
  @NonNull
  public final ImageView ivLocationFlagGreen;

  @NonNull
  public final ImageView ivLocationFlagOrange;

  @NonNull
  public final View orderNoBottomLine;

  /**
   * TextView is the most common type here (21 of the 32 fields), so a misordered argument among
   * them compiles unnoticed.
   */
  @NonNull
  public final TextView tvCustomerAge;

  @NonNull
  public final TextView tvCustomerLocation;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerNamePhone;

  @NonNull
  public final TextView tvCustomerRequireAttention;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvExpectSkills;

  @NonNull
  public final TextView tvExpectVisitingTime;

  @NonNull
  public final TextView tvExpectVisitingTimeTip;

  @NonNull
  public final TextView tvMyLocation;

  @NonNull
  public final TextView tvNoExpectSkillTip;

  /**
   * Declared as ShapeTextView from com.hjq.shape even though the name starts with tv. The layout
   * must use that class here and for tvTakeOrder.
   */
  @NonNull
  public final ShapeTextView tvNoMoreReadThisOrderBtn;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderServiceName;

  /**
   * Both price fields are plain TextView, so only argument order distinguishes the value from its
   * tip text.
   */
  @NonNull
  public final TextView tvOrderServicePricePerHour;

  @NonNull
  public final TextView tvOrderServicePriceTip;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final ShapeTextView tvTakeOrder;

  /**
   * Stores all thirty-two views in the order received, then passes _bindingComponent, _root and
   * _localFieldCount to the base class first. Many parameters share a type (four View, three
   * ImageView, twenty-one TextView), so the caller must match this exact order. For example,
   * exchanging ivLocationFlagGreen and ivLocationFlagOrange would compile but swap the two flags.
   */
  protected ItemOrderReceivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCustomerRequireAttention, ConstraintLayout clCustomerRequireRoot,
      ConstraintLayout clExpectSkillsRoot, ConstraintLayout clItemLocation,
      ConstraintLayout clOrderReceivingRoot, ConstraintLayout clServiceMealRoot,
      View customerAvatarBottomLine, View expectSkillsBottomLine, FlowLayout flExpectSkills,
      ImageView ivCustomerAvatar, ImageView ivCustomerRequireAttentionArrow,
      ImageView ivLocationFlagGreen, ImageView ivLocationFlagOrange, View orderNoBottomLine,
      TextView tvCustomerAge, TextView tvCustomerLocation, TextView tvCustomerName,
      TextView tvCustomerNamePhone, TextView tvCustomerRequireAttention, TextView tvDistanceValue,
      TextView tvExpectSkills, TextView tvExpectVisitingTime, TextView tvExpectVisitingTimeTip,
      TextView tvMyLocation, TextView tvNoExpectSkillTip, ShapeTextView tvNoMoreReadThisOrderBtn,
      TextView tvOrderNo, TextView tvOrderServiceName, TextView tvOrderServicePricePerHour,
      TextView tvOrderServicePriceTip, TextView tvOrderTime, ShapeTextView tvTakeOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomerRequireAttention = clCustomerRequireAttention;
    this.clCustomerRequireRoot = clCustomerRequireRoot;
    this.clExpectSkillsRoot = clExpectSkillsRoot;
    this.clItemLocation = clItemLocation;
    this.clOrderReceivingRoot = clOrderReceivingRoot;
    this.clServiceMealRoot = clServiceMealRoot;
    this.customerAvatarBottomLine = customerAvatarBottomLine;
    this.expectSkillsBottomLine = expectSkillsBottomLine;
    this.flExpectSkills = flExpectSkills;
    this.ivCustomerAvatar = ivCustomerAvatar;
    this.ivCustomerRequireAttentionArrow = ivCustomerRequireAttentionArrow;
    this.ivLocationFlagGreen = ivLocationFlagGreen;
    this.ivLocationFlagOrange = ivLocationFlagOrange;
    this.orderNoBottomLine = orderNoBottomLine;
    this.tvCustomerAge = tvCustomerAge;
    this.tvCustomerLocation = tvCustomerLocation;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNamePhone = tvCustomerNamePhone;
    this.tvCustomerRequireAttention = tvCustomerRequireAttention;
    this.tvDistanceValue = tvDistanceValue;
    this.tvExpectSkills = tvExpectSkills;
    this.tvExpectVisitingTime = tvExpectVisitingTime;
    this.tvExpectVisitingTimeTip = tvExpectVisitingTimeTip;
    this.tvMyLocation = tvMyLocation;
    this.tvNoExpectSkillTip = tvNoExpectSkillTip;
    this.tvNoMoreReadThisOrderBtn = tvNoMoreReadThisOrderBtn;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderServiceName = tvOrderServiceName;
    this.tvOrderServicePricePerHour = tvOrderServicePricePerHour;
    this.tvOrderServicePriceTip = tvOrderServicePriceTip;
    this.tvOrderTime = tvOrderTime;
    this.tvTakeOrder = tvTakeOrder;
  }

  @NonNull
  public static ItemOrderReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and goes through the four-argument overload, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the returned view
    // stays unattached.
    return ViewDataBinding.<ItemOrderReceivingBinding>inflateInternal(inflater, R.layout.item_order_receiving, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers with no parent; delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the root view has no container layout parameters
    // yet.
    return ViewDataBinding.<ItemOrderReceivingBinding>inflateInternal(inflater, R.layout.item_order_receiving, null, false, component);
  }

  public static ItemOrderReceivingBinding bind(@NonNull View view) {
    // Lets a caller bind an existing view without naming a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderReceivingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for the view having been created from
    // item_order_receiving.
    return (ItemOrderReceivingBinding)bind(component, view, R.layout.item_order_receiving);
  }
}
