/*
 * Holds the twenty-one identified views of the sign-out static item layout as final fields for
 * callers to fill and wire up directly. Instances come from inflating item_new_sign_out_static or
 * from binding to a view already inflated from it. Each shorter inflate or bind overload adds
 * DataBindingUtil's default component and forwards to the deprecated form, which calls
 * inflateInternal or the base bind with that same layout.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.pelriria.base.widget.ShadowLayout;
import com.pelriria.server.R;

public abstract class ItemNewSignOutStaticBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSignOutItemContent;

  @NonNull
  public final View flagBottomVerticalLine;

  @NonNull
  public final View flagTopVerticalLine;

  @NonNull
  public final ImageView ivCycleServiceBtn;

  @NonNull
  public final ImageView ivDailyServiceBtn;

  @NonNull
  public final ImageView ivItemFlag;

  @NonNull
  public final RelativeLayout rlEverydayRl;

  @NonNull
  public final RelativeLayout rlOrderDetails;

  @NonNull
  public final RelativeLayout rlWeekNsosItem;

  /**
   * Typed as the project's ShadowLayout rather than a platform view, so the layout element at this
   * id must be that class for the subclass cast to succeed.
   */
  @NonNull
  public final ShadowLayout slReasonInputRoot;

  /**
   * Both feedback views are ShapeTextView from the com.hjq.shape library, so the layout must
   * declare that class for them as well.
   */
  @NonNull
  public final ShapeTextView stvEverydayFeedback;

  @NonNull
  public final ShapeTextView stvWeekendFeedback;

  @NonNull
  public final TextView tvItemCostTime;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTimeDuration;

  @NonNull
  public final TextView tvNoneNsosItem;

  @NonNull
  public final TextView tvNoneNsosWeekItem;

  @NonNull
  public final TextView tvOverNsosItem;

  @NonNull
  public final TextView tvOverNsosWeekItem;

  /**
   * Like the two vertical lines, this and viewNsosTwo are plain View. The compiler cannot catch
   * them being passed in the wrong order.
   */
  @NonNull
  public final View viewNsos;

  @NonNull
  public final View viewNsosTwo;

  /**
   * The twenty-one views are assigned in exactly the order received. Several share a type (five
   * View, seven TextView, three RelativeLayout), so a subclass passing them out of order would
   * compile and silently bind the wrong view. For example, if flagBottomVerticalLine and
   * flagTopVerticalLine were exchanged, the top and bottom lines would be swapped.
   */
  protected ItemNewSignOutStaticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSignOutItemContent, View flagBottomVerticalLine, View flagTopVerticalLine,
      ImageView ivCycleServiceBtn, ImageView ivDailyServiceBtn, ImageView ivItemFlag,
      RelativeLayout rlEverydayRl, RelativeLayout rlOrderDetails, RelativeLayout rlWeekNsosItem,
      ShadowLayout slReasonInputRoot, ShapeTextView stvEverydayFeedback,
      ShapeTextView stvWeekendFeedback, TextView tvItemCostTime, TextView tvItemName,
      TextView tvItemTimeDuration, TextView tvNoneNsosItem, TextView tvNoneNsosWeekItem,
      TextView tvOverNsosItem, TextView tvOverNsosWeekItem, View viewNsos, View viewNsosTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSignOutItemContent = clSignOutItemContent;
    this.flagBottomVerticalLine = flagBottomVerticalLine;
    this.flagTopVerticalLine = flagTopVerticalLine;
    this.ivCycleServiceBtn = ivCycleServiceBtn;
    this.ivDailyServiceBtn = ivDailyServiceBtn;
    this.ivItemFlag = ivItemFlag;
    this.rlEverydayRl = rlEverydayRl;
    this.rlOrderDetails = rlOrderDetails;
    this.rlWeekNsosItem = rlWeekNsosItem;
    this.slReasonInputRoot = slReasonInputRoot;
    this.stvEverydayFeedback = stvEverydayFeedback;
    this.stvWeekendFeedback = stvWeekendFeedback;
    this.tvItemCostTime = tvItemCostTime;
    this.tvItemName = tvItemName;
    this.tvItemTimeDuration = tvItemTimeDuration;
    this.tvNoneNsosItem = tvNoneNsosItem;
    this.tvNoneNsosWeekItem = tvNoneNsosWeekItem;
    this.tvOverNsosItem = tvOverNsosItem;
    this.tvOverNsosWeekItem = tvOverNsosWeekItem;
    this.viewNsos = viewNsos;
    this.viewNsosTwo = viewNsosTwo;
  }

  @NonNull
  public static ItemNewSignOutStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewSignOutStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters, and the new view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemNewSignOutStaticBinding>inflateInternal(inflater, R.layout.item_new_sign_out_static, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewSignOutStaticBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewSignOutStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root has no layout parameters from a container until one
    // is added.
    return ViewDataBinding.<ItemNewSignOutStaticBinding>inflateInternal(inflater, R.layout.item_new_sign_out_static, null, false, component);
  }

  public static ItemNewSignOutStaticBinding bind(@NonNull View view) {
    // Uses the default component, so a caller needs only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewSignOutStaticBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the base class returns for this view belongs to
    // item_new_sign_out_static.
    return (ItemNewSignOutStaticBinding)bind(component, view, R.layout.item_new_sign_out_static);
  }
}
