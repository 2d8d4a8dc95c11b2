/*
 * Declares the abstract binding for the activity_task_commit layout. It exposes twenty-five views
 * as public final fields set once by the constructor and keeps a bindable click listener. Static
 * inflate and bind factories all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_task_commit. A subclass supplies setListener and the casts of the view slots
 * into these fields.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.view.ShapeTextView;
import com.pelriria.server.R;

public abstract class ActivityTaskCommitBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView cycleServiceIndicate;

  @NonNull
  public final ShapeTextView dailyServiceIndicate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExpandAllService;

  @NonNull
  public final ImageView ivServiceImg;

  @NonNull
  public final ImageView ivToComparisonPhoto;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Declared as RelativeLayout despite the ll prefix, as is llCycleService, so code that casts
   * these views or sets their layout params must use RelativeLayout types.
   */
  @NonNull
  public final RelativeLayout llComparisonPhotoTitle;

  @NonNull
  public final RelativeLayout llCycleService;

  @NonNull
  public final LinearLayout llDailyService;

  @NonNull
  public final LinearLayout llServiceImgRoot;

  @NonNull
  public final LinearLayout llTemporaryBusiness;

  @NonNull
  public final ShapeTextView temporaryBusinessIndicate;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCycleService;

  @NonNull
  public final TextView tvDailyService;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvTemporaryBusiness;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView unfinishedCycleServiceCount;

  /**
   * The only paging container here; its adapter and pages are left to the code that uses this
   * binding.
   */
  @NonNull
  public final ViewPager vpTaskCommit;

  @Bindable
  protected OnClickListener mListener;

  /**
   * Arguments are stored in the declared field order. _localFieldCount tells the base class how
   * many observable fields a subclass will watch.
   */
  protected ActivityTaskCommitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView cycleServiceIndicate, ShapeTextView dailyServiceIndicate, ImageView ivClose,
      ImageView ivExpandAllService, ImageView ivServiceImg, ImageView ivToComparisonPhoto,
      ImageView ivTopBg, RelativeLayout llComparisonPhotoTitle, RelativeLayout llCycleService,
      LinearLayout llDailyService, LinearLayout llServiceImgRoot, LinearLayout llTemporaryBusiness,
      ShapeTextView temporaryBusinessIndicate, TextView tvClose, TextView tvContent,
      TextView tvCycleService, TextView tvDailyService, TextView tvNext, TextView tvPrevious,
      TextView tvServiceCount, TextView tvServiceName, TextView tvTemporaryBusiness,
      TextView tvTitle, ShapeTextView unfinishedCycleServiceCount, ViewPager vpTaskCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cycleServiceIndicate = cycleServiceIndicate;
    this.dailyServiceIndicate = dailyServiceIndicate;
    this.ivClose = ivClose;
    this.ivExpandAllService = ivExpandAllService;
    this.ivServiceImg = ivServiceImg;
    this.ivToComparisonPhoto = ivToComparisonPhoto;
    this.ivTopBg = ivTopBg;
    this.llComparisonPhotoTitle = llComparisonPhotoTitle;
    this.llCycleService = llCycleService;
    this.llDailyService = llDailyService;
    this.llServiceImgRoot = llServiceImgRoot;
    this.llTemporaryBusiness = llTemporaryBusiness;
    this.temporaryBusinessIndicate = temporaryBusinessIndicate;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvCycleService = tvCycleService;
    this.tvDailyService = tvDailyService;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvServiceCount = tvServiceCount;
    this.tvServiceName = tvServiceName;
    this.tvTemporaryBusiness = tvTemporaryBusiness;
    this.tvTitle = tvTitle;
    this.unfinishedCycleServiceCount = unfinishedCycleServiceCount;
    this.vpTaskCommit = vpTaskCommit;
  }

  /**
   * Left to the subclass, which decides which views receive the listener and when it is applied.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    // Returns the last stored listener, or null.
    return mListener;
  }

  @NonNull
  public static ActivityTaskCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and not attached, so the caller must add the returned root to a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in this call with the layout id, and the returned binding is typed
    // to this class.
    return ViewDataBinding.<ActivityTaskCommitBinding>inflateInternal(inflater, R.layout.activity_task_commit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTaskCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskCommitBinding>inflateInternal(inflater, R.layout.activity_task_commit, null, false, component);
  }

  @NonNull
  public static ActivityTaskCommitBinding bind(@NonNull View view) {
    // Binds an existing view inflated from activity_task_commit, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskCommitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout's resource id.
    return (ActivityTaskCommitBinding)bind(component, view, R.layout.activity_task_commit);
  }
}
