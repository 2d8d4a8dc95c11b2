/*
 * Supplies typed final fields for every id-tagged view of activity_sign_out_particulars, along
 * with one bindable click listener variable. The inflate and bind overloads create or wrap the
 * hierarchy through ViewDataBinding using this layout id, with the non-deprecated ones filling in
 * the default binding component. The generated subclass provides the views to the protected
 * constructor and implements setListener. Reading the listener back goes through getListener,
 * which reads mListener.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.pelriria.base.widget.CommonTitleView;
import com.pelriria.server.R;
import com.pelriria.server.utils.BetterGesturesRecyclerView;

public abstract class ActivitySignOutParticularsBinding extends ViewDataBinding {
  /**
   * Title bar view of the layout.
   */
  @NonNull
  public final CommonTitleView ctvSop;

  /**
   * Image views; ivWeekendOver sits with the other ImageViews rather than with tvWeekendOver.
   */
  @NonNull
  public final ImageView ivEverydaySop;

  @NonNull
  public final ImageView ivLeftSop;

  @NonNull
  public final ImageView ivPeriodSop;

  @NonNull
  public final ImageView ivRightSop;

  @NonNull
  public final ImageView ivTimeSop;

  @NonNull
  public final ImageView ivWeekendOver;

  /**
   * Two LinearLayout containers, followed by the scroll container nsvSop.
   */
  @NonNull
  public final LinearLayout llNoneComparisonPhotoSop;

  @NonNull
  public final LinearLayout llNonePeriodComparisonPhoto;

  @NonNull
  public final NestedScrollView nsvSop;

  /**
   * The two ProgressBars pair by name with the two comparison-photo RecyclerViews below.
   */
  @NonNull
  public final ProgressBar pbCycleComparisonPhotoSop;

  @NonNull
  public final ProgressBar pbPeriodComparisonPhoto;

  /**
   * RelativeLayout groups named everyday, period and weekend.
   */
  @NonNull
  public final RelativeLayout rlEverydaySop;

  @NonNull
  public final RelativeLayout rlPeriodSop;

  @NonNull
  public final RelativeLayout rlWeekendSop;

  /**
   * These two lists use the project's BetterGesturesRecyclerView type, while rvProcessSop is a
   * plain RecyclerView, so code that needs the subclass type must use these fields.
   */
  @NonNull
  public final BetterGesturesRecyclerView rvCycleComparisonPhotoSop;

  @NonNull
  public final BetterGesturesRecyclerView rvPeriodComparisonPhoto;

  @NonNull
  public final RecyclerView rvProcessSop;

  /**
   * ShapeTextView fields; stvEverdaySop keeps its spelling as declared, and any reference must
   * match it exactly.
   */
  @NonNull
  public final ShapeTextView stvEverdaySop;

  @NonNull
  public final ShapeTextView stvPeriodSop;

  @NonNull
  public final ShapeTextView stvWeekendNamePsd;

  @NonNull
  public final ShapeTextView stvWeekendPsd;

  @NonNull
  public final ShapeTextView stvWeekendTimePsd;

  /**
   * Plain TextView fields, ordered alphabetically like the constructor parameters.
   */
  @NonNull
  public final TextView tvEverydaySop;

  @NonNull
  public final TextView tvNoneTipSop;

  @NonNull
  public final TextView tvOverTipSop;

  @NonNull
  public final TextView tvPeriodNoneTipSop;

  @NonNull
  public final TextView tvPeriodOverTipSop;

  @NonNull
  public final TextView tvPeriodSop;

  @NonNull
  public final TextView tvPeriodTipSop;

  @NonNull
  public final TextView tvTimeAllSop;

  @NonNull
  public final TextView tvTimeSop;

  @NonNull
  public final TextView tvTipSop;

  @NonNull
  public final TextView tvWeekendOver;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The parameter order is alphabetical and must match the generated subclass's call exactly.
   * Because many parameters share a type, such as 14 TextViews and 6 ImageViews, a swapped
   * argument would still compile.
   */
  protected ActivitySignOutParticularsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleView ctvSop, ImageView ivEverydaySop, ImageView ivLeftSop,
      ImageView ivPeriodSop, ImageView ivRightSop, ImageView ivTimeSop, ImageView ivWeekendOver,
      LinearLayout llNoneComparisonPhotoSop, LinearLayout llNonePeriodComparisonPhoto,
      NestedScrollView nsvSop, ProgressBar pbCycleComparisonPhotoSop,
      ProgressBar pbPeriodComparisonPhoto, RelativeLayout rlEverydaySop, RelativeLayout rlPeriodSop,
      RelativeLayout rlWeekendSop, BetterGesturesRecyclerView rvCycleComparisonPhotoSop,
      BetterGesturesRecyclerView rvPeriodComparisonPhoto, RecyclerView rvProcessSop,
      ShapeTextView stvEverdaySop, ShapeTextView stvPeriodSop, ShapeTextView stvWeekendNamePsd,
      ShapeTextView stvWeekendPsd, ShapeTextView stvWeekendTimePsd, TextView tvEverydaySop,
      TextView tvNoneTipSop, TextView tvOverTipSop, TextView tvPeriodNoneTipSop,
      TextView tvPeriodOverTipSop, TextView tvPeriodSop, TextView tvPeriodTipSop,
      TextView tvTimeAllSop, TextView tvTimeSop, TextView tvTipSop, TextView tvWeekendOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvSop = ctvSop;
    this.ivEverydaySop = ivEverydaySop;
    this.ivLeftSop = ivLeftSop;
    this.ivPeriodSop = ivPeriodSop;
    this.ivRightSop = ivRightSop;
    this.ivTimeSop = ivTimeSop;
    this.ivWeekendOver = ivWeekendOver;
    this.llNoneComparisonPhotoSop = llNoneComparisonPhotoSop;
    this.llNonePeriodComparisonPhoto = llNonePeriodComparisonPhoto;
    this.nsvSop = nsvSop;
    this.pbCycleComparisonPhotoSop = pbCycleComparisonPhotoSop;
    this.pbPeriodComparisonPhoto = pbPeriodComparisonPhoto;
    this.rlEverydaySop = rlEverydaySop;
    this.rlPeriodSop = rlPeriodSop;
    this.rlWeekendSop = rlWeekendSop;
    this.rvCycleComparisonPhotoSop = rvCycleComparisonPhotoSop;
    this.rvPeriodComparisonPhoto = rvPeriodComparisonPhoto;
    this.rvProcessSop = rvProcessSop;
    this.stvEverdaySop = stvEverdaySop;
    this.stvPeriodSop = stvPeriodSop;
    this.stvWeekendNamePsd = stvWeekendNamePsd;
    this.stvWeekendPsd = stvWeekendPsd;
    this.stvWeekendTimePsd = stvWeekendTimePsd;
    this.tvEverydaySop = tvEverydaySop;
    this.tvNoneTipSop = tvNoneTipSop;
    this.tvOverTipSop = tvOverTipSop;
    this.tvPeriodNoneTipSop = tvPeriodNoneTipSop;
    this.tvPeriodOverTipSop = tvPeriodOverTipSop;
    this.tvPeriodSop = tvPeriodSop;
    this.tvPeriodTipSop = tvPeriodTipSop;
    this.tvTimeAllSop = tvTimeAllSop;
    this.tvTimeSop = tvTimeSop;
    this.tvTipSop = tvTipSop;
    this.tvWeekendOver = tvWeekendOver;
  }

  /**
   * Abstract here; the generated subclass decides how the value reaches mListener and whether a
   * rebind follows.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Reads the field directly, so it returns null until something assigns mListener.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component; passing attachToRoot true adds the inflated view to root,
   * while false uses root only for layout parameters.
   */
  @NonNull
  public static ActivitySignOutParticularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignOutParticularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignOutParticularsBinding>inflateInternal(inflater, R.layout.activity_sign_out_particulars, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() before it is shown.
   */
  @NonNull
  public static ActivitySignOutParticularsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignOutParticularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignOutParticularsBinding>inflateInternal(inflater, R.layout.activity_sign_out_particulars, null, false, component);
  }

  /**
   * Looks up the binding for an existing view with the default component; the cast in the overload
   * below assumes the view came from activity_sign_out_particulars.
   */
  public static ActivitySignOutParticularsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignOutParticularsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySignOutParticularsBinding)bind(component, view, R.layout.activity_sign_out_particulars);
  }
}
