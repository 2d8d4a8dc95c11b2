/*
 * Holds typed references to the eighteen id'd views of the item_sign_out_statistic layout, and
 * offers static factories that either inflate that layout or attach to a view that has already
 * been inflated. Callers use inflate to create a new view tree and bind to wrap an existing one.
 * Both routes return this type, whose constructor sets every final field exactly once. The
 * references stay fixed for the life of the binding, so a holder can keep one binding and reach
 * its views without repeated lookups.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.base.widget.ShadowLayout;
import com.pelriria.server.R;

public abstract class ItemSignOutStatisticBinding extends ViewDataBinding {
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
  public final ImageView ivMsgReminder;

  @NonNull
  public final LinearLayout llTaskNameRoot;

  @NonNull
  public final ShadowLayout slReasonInputRoot;

  @NonNull
  public final View topBtnBg;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvFinishedTip;

  @NonNull
  public final TextView tvItemCostTime;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTimeDuration;

  @NonNull
  public final TextView tvMsgReminder;

  @NonNull
  public final TextView tvMsgReminderValue;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Only subclasses call this. _localFieldCount tells ViewDataBinding how many observable fields
   * to track, and each view argument is stored in the final field of the same name.
   */
  protected ItemSignOutStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSignOutItemContent, View flagBottomVerticalLine, View flagTopVerticalLine,
      ImageView ivCycleServiceBtn, ImageView ivDailyServiceBtn, ImageView ivItemFlag,
      ImageView ivMsgReminder, LinearLayout llTaskNameRoot, ShadowLayout slReasonInputRoot,
      View topBtnBg, TextView tvCycle, TextView tvFinishedTip, TextView tvItemCostTime,
      TextView tvItemName, TextView tvItemTimeDuration, TextView tvMsgReminder,
      TextView tvMsgReminderValue, TextView tvTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSignOutItemContent = clSignOutItemContent;
    this.flagBottomVerticalLine = flagBottomVerticalLine;
    this.flagTopVerticalLine = flagTopVerticalLine;
    this.ivCycleServiceBtn = ivCycleServiceBtn;
    this.ivDailyServiceBtn = ivDailyServiceBtn;
    this.ivItemFlag = ivItemFlag;
    this.ivMsgReminder = ivMsgReminder;
    this.llTaskNameRoot = llTaskNameRoot;
    this.slReasonInputRoot = slReasonInputRoot;
    this.topBtnBg = topBtnBg;
    this.tvCycle = tvCycle;
    this.tvFinishedTip = tvFinishedTip;
    this.tvItemCostTime = tvItemCostTime;
    this.tvItemName = tvItemName;
    this.tvItemTimeDuration = tvItemTimeDuration;
    this.tvMsgReminder = tvMsgReminder;
    this.tvMsgReminderValue = tvMsgReminderValue;
    this.tvTaskName = tvTaskName;
  }

  @NonNull
  public static ItemSignOutStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignOutStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout params for the inflated tree even if attachToRoot
    // is false. When attachToRoot is true, the tree is also added to root at once.
    return ViewDataBinding.<ItemSignOutStatisticBinding>inflateInternal(inflater, R.layout.item_sign_out_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignOutStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params declared on the layout's root element are not
    // applied until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignOutStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSignOutStatisticBinding>inflateInternal(inflater, R.layout.item_sign_out_statistic, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_sign_out_statistic instead of inflating a new tree.
   */
  public static ItemSignOutStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignOutStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (ItemSignOutStatisticBinding)bind(component, view, R.layout.item_sign_out_statistic);
  }
}
