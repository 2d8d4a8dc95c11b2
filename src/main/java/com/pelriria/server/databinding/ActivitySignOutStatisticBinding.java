/*
 * Declares the abstract binding for the activity_sign_out_statistic layout. Twenty-one public
 * final view fields are filled once by the constructor, and a bindable click listener is kept in
 * mListener. Static inflate and bind methods create instances and all end in
 * ViewDataBinding.inflateInternal or bind, called with this layout's resource id. The concrete
 * subclass supplies setListener and the casts of the view slots into these fields.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.pelriria.base.widget.seekbar.MultiSeekBar;
import com.pelriria.server.R;

public abstract class ActivitySignOutStatisticBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnSignOutBgView;

  @NonNull
  public final ShapeTextView btnSignOutForeground;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Typed as a plain View, so the caller needs a cast to reach layout-specific members.
   */
  @NonNull
  public final View includeEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSeekBarAvatar;

  @NonNull
  public final LinearLayout llExpectIncomeRoot;

  @NonNull
  public final LinearLayout llHouseKeepingPhone;

  @NonNull
  public final LinearLayout llSignOutContentRoot;

  @NonNull
  public final RecyclerView rvSignOutStatistic;

  @NonNull
  public final MultiSeekBar signOutSeekBar;

  @NonNull
  public final TextView tvCostTime;

  @NonNull
  public final TextView tvCostTimeTip;

  @NonNull
  public final TextView tvExpectIncome;

  @NonNull
  public final TextView tvExpectIncomeTip;

  @NonNull
  public final TextView tvRecordDate;

  @NonNull
  public final ShapeTextView tvSeekBarProgress;

  @NonNull
  public final TextView tvSignOutBtn;

  @NonNull
  public final TextView tvSignOutTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTip;

  @Bindable
  protected OnClickListener mListener;

  /**
   * Parameters arrive in the order the subclass passes its casts. _localFieldCount is how many
   * observable fields the binding tracks, and the subclass passes 0.
   */
  protected ActivitySignOutStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnSignOutBgView, ShapeTextView btnSignOutForeground, ConstraintLayout clTop,
      View includeEmpty, ImageView ivBack, ImageView ivSeekBarAvatar,
      LinearLayout llExpectIncomeRoot, LinearLayout llHouseKeepingPhone,
      LinearLayout llSignOutContentRoot, RecyclerView rvSignOutStatistic,
      MultiSeekBar signOutSeekBar, TextView tvCostTime, TextView tvCostTimeTip,
      TextView tvExpectIncome, TextView tvExpectIncomeTip, TextView tvRecordDate,
      ShapeTextView tvSeekBarProgress, TextView tvSignOutBtn, TextView tvSignOutTime,
      TextView tvStartTime, TextView tvStartTimeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignOutBgView = btnSignOutBgView;
    this.btnSignOutForeground = btnSignOutForeground;
    this.clTop = clTop;
    this.includeEmpty = includeEmpty;
    this.ivBack = ivBack;
    this.ivSeekBarAvatar = ivSeekBarAvatar;
    this.llExpectIncomeRoot = llExpectIncomeRoot;
    this.llHouseKeepingPhone = llHouseKeepingPhone;
    this.llSignOutContentRoot = llSignOutContentRoot;
    this.rvSignOutStatistic = rvSignOutStatistic;
    this.signOutSeekBar = signOutSeekBar;
    this.tvCostTime = tvCostTime;
    this.tvCostTimeTip = tvCostTimeTip;
    this.tvExpectIncome = tvExpectIncome;
    this.tvExpectIncomeTip = tvExpectIncomeTip;
    this.tvRecordDate = tvRecordDate;
    this.tvSeekBarProgress = tvSeekBarProgress;
    this.tvSignOutBtn = tvSignOutBtn;
    this.tvSignOutTime = tvSignOutTime;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTip = tvStartTimeTip;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so the listener reaches the
   * clickable views on the next rebind.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    // Returns the last stored listener, or null before any is set.
    return mListener;
  }

  @NonNull
  public static ActivitySignOutStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned root is not attached to
    // any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignOutStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false still lets the inflater take its layout parameters without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignOutStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; inflateInternal inflates R.layout.activity_sign_out_statistic
    // and returns its binding typed to this class.
    return ViewDataBinding.<ActivitySignOutStatisticBinding>inflateInternal(inflater, R.layout.activity_sign_out_statistic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySignOutStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignOutStatisticBinding>inflateInternal(inflater, R.layout.activity_sign_out_statistic, null, false, component);
  }

  @NonNull
  public static ActivitySignOutStatisticBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignOutStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view using this layout's id and casts it to this type.
    return (ActivitySignOutStatisticBinding)bind(component, view, R.layout.activity_sign_out_statistic);
  }
}
