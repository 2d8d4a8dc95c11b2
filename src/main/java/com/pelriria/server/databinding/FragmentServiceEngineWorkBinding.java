/*
 * Holds direct references to thirty-five views of the fragment_service_engine_work layout and
 * provides static factories that inflate that layout or bind a view already inflated from it. Each
 * overload without a component passes DataBindingUtil's default component to the matching
 * deprecated overload, which hands R.layout.fragment_service_engine_work to
 * ViewDataBinding.inflateInternal or bind. The library builds the concrete subclass, which must
 * pass the views to the protected constructor in its declared order. This base class declares no
 * bindable variable and no setter, so callers use it only through its view fields and the factory
 * methods.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.pelriria.base.widget.RoundRelativeLayout;
import com.pelriria.base.widget.circlelistview.CircleListView;
import com.pelriria.server.R;

public abstract class FragmentServiceEngineWorkBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only the methods of View can be called on it without a cast.
   */
  @NonNull
  public final View breathView;

  /**
   * A custom list view from the base module's circlelistview package.
   */
  @NonNull
  public final CircleListView circleListView;

  @NonNull
  public final View circleListViewTopPoint;

  @NonNull
  public final ConstraintLayout clTemporaryBusinessRoot;

  @NonNull
  public final ImageView ivGaussBlurBg;

  @NonNull
  public final ImageView ivPauseTask;

  /**
   * Declared as a NestedScrollView even though its name begins with iv like the ImageView fields.
   */
  @NonNull
  public final NestedScrollView ivRecordPhoneMirror;

  @NonNull
  public final ImageView ivRecordPhoneRoot;

  @NonNull
  public final ImageView ivServiceTaskCommit;

  @NonNull
  public final ImageView ivStartTask;

  @NonNull
  public final ImageView ivUploadComparisonPhoto;

  @NonNull
  public final LinearLayout llCurrentServiceNameRoot;

  /**
   * Declared as LinearLayoutCompat, while llDeleteTask and llStartPauseRoot are plain
   * LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat llCustomerPhone;

  @NonNull
  public final LinearLayout llDeleteTask;

  @NonNull
  public final LinearLayoutCompat llServiceReminderRoot;

  @NonNull
  public final LinearLayoutCompat llServiceSignOut;

  @NonNull
  public final LinearLayout llStartPauseRoot;

  /**
   * A custom layout from the base module's widget package.
   */
  @NonNull
  public final RoundRelativeLayout rlCenterRoundRoot;

  @NonNull
  public final RecyclerView rvEngineTemporaryBusiness;

  @NonNull
  public final RecyclerView rvServiceImage;

  @NonNull
  public final RecyclerView rvServiceName;

  @NonNull
  public final NestedScrollView slContentRoot;

  @NonNull
  public final TextView tvCurTaskTimeCounter;

  @NonNull
  public final TextView tvCurrentServiceName;

  @NonNull
  public final TextView tvCurrentServiceSuggestTip;

  @NonNull
  public final TextView tvCurrentServiceTime;

  @NonNull
  public final TextView tvServiceCostTime;

  @NonNull
  public final TextView tvServiceCostTimeTip;

  @NonNull
  public final TextView tvServiceReminder;

  @NonNull
  public final TextView tvServiceReminderContent;

  @NonNull
  public final TextView tvServiceStartTime;

  @NonNull
  public final TextView tvServiceStartTimeTip;

  @NonNull
  public final TextView tvStartPauseTip;

  /**
   * A ShapeTextView from the com.hjq.shape library rather than a plain TextView.
   */
  @NonNull
  public final ShapeTextView tvTemporaryBusinessNotReadCount;

  @NonNull
  public final TextView tvTemporaryBusinessTip;

  /**
   * Takes thirty-five views in the same order as the fields. A subclass that passes two views of
   * the same type in swapped positions still compiles and casts cleanly but wires the wrong views
   * to these fields.
   */
  protected FragmentServiceEngineWorkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View breathView, CircleListView circleListView,
      View circleListViewTopPoint, ConstraintLayout clTemporaryBusinessRoot, ImageView ivGaussBlurBg,
      ImageView ivPauseTask, NestedScrollView ivRecordPhoneMirror, ImageView ivRecordPhoneRoot,
      ImageView ivServiceTaskCommit, ImageView ivStartTask, ImageView ivUploadComparisonPhoto,
      LinearLayout llCurrentServiceNameRoot, LinearLayoutCompat llCustomerPhone,
      LinearLayout llDeleteTask, LinearLayoutCompat llServiceReminderRoot,
      LinearLayoutCompat llServiceSignOut, LinearLayout llStartPauseRoot, RoundRelativeLayout rlCenterRoundRoot,
      RecyclerView rvEngineTemporaryBusiness, RecyclerView rvServiceImage,
      RecyclerView rvServiceName, NestedScrollView slContentRoot, TextView tvCurTaskTimeCounter,
      TextView tvCurrentServiceName, TextView tvCurrentServiceSuggestTip,
      TextView tvCurrentServiceTime, TextView tvServiceCostTime, TextView tvServiceCostTimeTip,
      TextView tvServiceReminder, TextView tvServiceReminderContent, TextView tvServiceStartTime,
      TextView tvServiceStartTimeTip, TextView tvStartPauseTip,
      ShapeTextView tvTemporaryBusinessNotReadCount, TextView tvTemporaryBusinessTip) {
    // Each view field is final and is assigned only in this constructor, so the references stay
    // fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.breathView = breathView;
    this.circleListView = circleListView;
    this.circleListViewTopPoint = circleListViewTopPoint;
    this.clTemporaryBusinessRoot = clTemporaryBusinessRoot;
    this.ivGaussBlurBg = ivGaussBlurBg;
    this.ivPauseTask = ivPauseTask;
    this.ivRecordPhoneMirror = ivRecordPhoneMirror;
    this.ivRecordPhoneRoot = ivRecordPhoneRoot;
    this.ivServiceTaskCommit = ivServiceTaskCommit;
    this.ivStartTask = ivStartTask;
    this.ivUploadComparisonPhoto = ivUploadComparisonPhoto;
    this.llCurrentServiceNameRoot = llCurrentServiceNameRoot;
    this.llCustomerPhone = llCustomerPhone;
    this.llDeleteTask = llDeleteTask;
    this.llServiceReminderRoot = llServiceReminderRoot;
    this.llServiceSignOut = llServiceSignOut;
    this.llStartPauseRoot = llStartPauseRoot;
    this.rlCenterRoundRoot = rlCenterRoundRoot;
    this.rvEngineTemporaryBusiness = rvEngineTemporaryBusiness;
    this.rvServiceImage = rvServiceImage;
    this.rvServiceName = rvServiceName;
    this.slContentRoot = slContentRoot;
    this.tvCurTaskTimeCounter = tvCurTaskTimeCounter;
    this.tvCurrentServiceName = tvCurrentServiceName;
    this.tvCurrentServiceSuggestTip = tvCurrentServiceSuggestTip;
    this.tvCurrentServiceTime = tvCurrentServiceTime;
    this.tvServiceCostTime = tvServiceCostTime;
    this.tvServiceCostTimeTip = tvServiceCostTimeTip;
    this.tvServiceReminder = tvServiceReminder;
    this.tvServiceReminderContent = tvServiceReminderContent;
    this.tvServiceStartTime = tvServiceStartTime;
    this.tvServiceStartTimeTip = tvServiceStartTimeTip;
    this.tvStartPauseTip = tvStartPauseTip;
    this.tvTemporaryBusinessNotReadCount = tvTemporaryBusinessNotReadCount;
    this.tvTemporaryBusinessTip = tvTemporaryBusinessTip;
  }

  @NonNull
  public static FragmentServiceEngineWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceEngineWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives back a view that has no parent.
    return ViewDataBinding.<FragmentServiceEngineWorkBinding>inflateInternal(inflater, R.layout.fragment_service_engine_work, null, false, component);
  }

  @NonNull
  public static FragmentServiceEngineWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceEngineWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentServiceEngineWorkBinding>inflateInternal(inflater, R.layout.fragment_service_engine_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceEngineWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceEngineWorkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding registered for this layout id; the cast assumes that binding
    // is of this class.
    return (FragmentServiceEngineWorkBinding)bind(component, view, R.layout.fragment_service_engine_work);
  }
}
