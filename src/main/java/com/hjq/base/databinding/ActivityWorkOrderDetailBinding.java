/*
 * Declares typed handles to the views of the work-order detail layout plus one bindable click
 * listener, with static factories that either inflate that layout or attach to an already inflated
 * copy of it. Every factory ends in ViewDataBinding.inflateInternal or bind with the layout id,
 * which construct the concrete subclass; that subclass picks the views out of the tree and passes
 * them to the protected constructor, so callers only see this abstract type. The view fields are
 * final and set once, while mListener changes only through the abstract setListener.
 */
package com.hjq.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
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

import com.hjq.base.R;
import com.pelriria.base.widget.CommonTitleView;
import com.pelriria.base.widget.FlowLayout;

public abstract class ActivityWorkOrderDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only by the constructor; the subclass in this document
   * passes a cast slot of its bindings array for each, so a field's type must match the view class
   * the layout uses for that id or the cast fails at construction.
   */
  @NonNull
  public final ConstraintLayout clCustomerRequireAttention;

  @NonNull
  public final ConstraintLayout clCustomerRequireRoot;

  @NonNull
  public final ConstraintLayout clExpectSkillsRoot;

  @NonNull
  public final ConstraintLayout clOrderNoRoot;

  @NonNull
  public final ConstraintLayout clServiceAddressRoot;

  @NonNull
  public final ConstraintLayout clServiceContentRoot;

  @NonNull
  public final View customerAvatarBottomLine;

  @NonNull
  public final View expectSkillsBottomLine;

  @NonNull
  public final View expectVisitingTimeBottomLine;

  @NonNull
  public final FlowLayout flExpectSkills;

  /**
   * Typed as plain View, so callers get no class-specific methods and must cast it themselves if
   * they need more.
   */
  @NonNull
  public final View includeEmpty;

  @NonNull
  public final ImageView ivCustomerAvatar;

  @NonNull
  public final ImageView ivCustomerRequireAttentionArrow;

  /**
   * The only view the subclass here changes after construction: each binding pass attaches or
   * removes the click listener on it.
   */
  @NonNull
  public final ImageView ivPhoneBtn;

  @NonNull
  public final RecyclerView rvCommunication;

  @NonNull
  public final View serviceNameBottomLine;

  @NonNull
  public final TextView tvCustomerAge;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerNamePhone;

  @NonNull
  public final TextView tvCustomerRequireAttention;

  @NonNull
  public final TextView tvExpectSkills;

  @NonNull
  public final TextView tvExpectVisitingTime;

  @NonNull
  public final TextView tvExpectVisitingTimeTip;

  @NonNull
  public final TextView tvNoExpectSkillTip;

  @NonNull
  public final TextView tvOrderExpectTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTip;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusTip;

  @NonNull
  public final TextView tvPlaceAnOrderTime;

  @NonNull
  public final TextView tvPlaceAnOrderTimeTip;

  @NonNull
  public final TextView tvServiceAddress;

  @NonNull
  public final TextView tvServiceContentsTip;

  @NonNull
  public final TextView tvServiceDetailTip;

  @NonNull
  public final ImageView tvServiceDetailTipArrow;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceParticularsTip;

  @NonNull
  public final ImageView tvServiceParticularsTipArrow;

  @NonNull
  public final TextView tvVisitingAddressFlag;

  @NonNull
  public final CommonTitleView tvWorkOrderDetailTitle;

  /**
   * Backing field for the bindable listener property; getListener reads it, and the subclass
   * setter writes it, marks it dirty and schedules a rebind.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameters come in alphabetical order of field name, not layout order, and each is stored as
   * given; adding a view means inserting its parameter at the same position here and in the
   * subclass's super call. _localFieldCount is the number of observable fields the binding tracks,
   * which the subclass here passes as 0.
   */
  protected ActivityWorkOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCustomerRequireAttention,
      ConstraintLayout clCustomerRequireRoot, ConstraintLayout clExpectSkillsRoot,
      ConstraintLayout clOrderNoRoot, ConstraintLayout clServiceAddressRoot,
      ConstraintLayout clServiceContentRoot, View customerAvatarBottomLine,
      View expectSkillsBottomLine, View expectVisitingTimeBottomLine, FlowLayout flExpectSkills,
      View includeEmpty, ImageView ivCustomerAvatar, ImageView ivCustomerRequireAttentionArrow,
      ImageView ivPhoneBtn, RecyclerView rvCommunication, View serviceNameBottomLine,
      TextView tvCustomerAge, TextView tvCustomerName, TextView tvCustomerNamePhone,
      TextView tvCustomerRequireAttention, TextView tvExpectSkills, TextView tvExpectVisitingTime,
      TextView tvExpectVisitingTimeTip, TextView tvNoExpectSkillTip, TextView tvOrderExpectTime,
      TextView tvOrderNo, TextView tvOrderNoTip, TextView tvOrderStatus, TextView tvOrderStatusTip,
      TextView tvPlaceAnOrderTime, TextView tvPlaceAnOrderTimeTip, TextView tvServiceAddress,
      TextView tvServiceContentsTip, TextView tvServiceDetailTip, ImageView tvServiceDetailTipArrow,
      TextView tvServiceName, TextView tvServiceParticularsTip,
      ImageView tvServiceParticularsTipArrow, TextView tvVisitingAddressFlag,
      CommonTitleView tvWorkOrderDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomerRequireAttention = clCustomerRequireAttention;
    this.clCustomerRequireRoot = clCustomerRequireRoot;
    this.clExpectSkillsRoot = clExpectSkillsRoot;
    this.clOrderNoRoot = clOrderNoRoot;
    this.clServiceAddressRoot = clServiceAddressRoot;
    this.clServiceContentRoot = clServiceContentRoot;
    this.customerAvatarBottomLine = customerAvatarBottomLine;
    this.expectSkillsBottomLine = expectSkillsBottomLine;
    this.expectVisitingTimeBottomLine = expectVisitingTimeBottomLine;
    this.flExpectSkills = flExpectSkills;
    this.includeEmpty = includeEmpty;
    this.ivCustomerAvatar = ivCustomerAvatar;
    this.ivCustomerRequireAttentionArrow = ivCustomerRequireAttentionArrow;
    this.ivPhoneBtn = ivPhoneBtn;
    this.rvCommunication = rvCommunication;
    this.serviceNameBottomLine = serviceNameBottomLine;
    this.tvCustomerAge = tvCustomerAge;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNamePhone = tvCustomerNamePhone;
    this.tvCustomerRequireAttention = tvCustomerRequireAttention;
    this.tvExpectSkills = tvExpectSkills;
    this.tvExpectVisitingTime = tvExpectVisitingTime;
    this.tvExpectVisitingTimeTip = tvExpectVisitingTimeTip;
    this.tvNoExpectSkillTip = tvNoExpectSkillTip;
    this.tvOrderExpectTime = tvOrderExpectTime;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTip = tvOrderNoTip;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusTip = tvOrderStatusTip;
    this.tvPlaceAnOrderTime = tvPlaceAnOrderTime;
    this.tvPlaceAnOrderTimeTip = tvPlaceAnOrderTimeTip;
    this.tvServiceAddress = tvServiceAddress;
    this.tvServiceContentsTip = tvServiceContentsTip;
    this.tvServiceDetailTip = tvServiceDetailTip;
    this.tvServiceDetailTipArrow = tvServiceDetailTipArrow;
    this.tvServiceName = tvServiceName;
    this.tvServiceParticularsTip = tvServiceParticularsTip;
    this.tvServiceParticularsTipArrow = tvServiceParticularsTipArrow;
    this.tvVisitingAddressFlag = tvVisitingAddressFlag;
    this.tvWorkOrderDetailTitle = tvWorkOrderDetailTitle;
  }

  /**
   * Abstract so the subclass can both store the value and schedule a rebind; in the subclass
   * shown, passing null removes the phone button's click listener on the next pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  /**
   * Returns the last value given to setListener, or null before any call; it does not read the
   * listener attached to any view.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Supplies the process-wide default DataBindingComponent, which is null unless the app set one
   * through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_work_order_detail; root supplies layout parameters and also
    // becomes the parent when attachToRoot is true, as LayoutInflater does.
    return ViewDataBinding.<ActivityWorkOrderDetailBinding>inflateInternal(inflater, R.layout.activity_work_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout root's own layout parameters are not
    // applied until the caller adds the view to a parent.
    return ViewDataBinding.<ActivityWorkOrderDetailBinding>inflateInternal(inflater, R.layout.activity_work_order_detail, null, false, component);
  }

  public static ActivityWorkOrderDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout without the binding, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent)
   */
  @Deprecated
  public static ActivityWorkOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for view; the cast then narrows
    // the result to this type.
    return (ActivityWorkOrderDetailBinding)bind(component, view, R.layout.activity_work_order_detail);
  }
}
