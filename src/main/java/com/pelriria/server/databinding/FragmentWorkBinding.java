/*
 * Exposes each view of the fragment_work layout as a final typed field, plus one bindable click
 * listener, so fragment code can reach views without id lookups. A concrete subclass passes the
 * view instances into the constructor and implements setListener. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds or wraps the view tree and returns
 * that subclass. Callers inflate or bind first and then set the listener. FragmentWorkBindingImpl
 * attaches that listener to the clickable views on its next binding pass.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.pelriria.server.R;

/**
 * Holds view references only. The view instances arrive through the constructor, and the listener
 * is attached to views by FragmentWorkBindingImpl.executeBindings, not here.
 */
public abstract class FragmentWorkBinding extends ViewDataBinding {
  /**
   * One of the seventeen views whose click listener comes from mListener. The full set is the list
   * of setOnClickListener calls in FragmentWorkBindingImpl.executeBindings.
   */
  @NonNull
  public final ShapeTextView btnGoOrderReceiving;

  @NonNull
  public final ShapeTextView btnGoRegister;

  @NonNull
  public final ShapeTextView btnLogin;

  @NonNull
  public final ConstraintLayout clGoRegisterRoot;

  @NonNull
  public final ConstraintLayout clTimeCountingRoot;

  @NonNull
  public final CardView cvContactHouseKeeperRoot;

  @NonNull
  public final CardView cvGoOrderReceivingRoot;

  @NonNull
  public final CardView cvMyAppointment;

  @NonNull
  public final CardView cvNeedFinishTaskRoot;

  /**
   * A ConstraintLayout Group has no drawing of its own: setting its visibility applies that
   * visibility to every view it references, so those views show or hide together.
   */
  @NonNull
  public final Group groupNotCertification;

  /**
   * Also a Group, so its visibility applies to all the views it references together.
   */
  @NonNull
  public final Group groupShowUserInfo;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBuyToolkit;

  @NonNull
  public final ImageView ivGoOrderReceivingFlag;

  @NonNull
  public final ImageView ivPauseStartCurrentTask;

  @NonNull
  public final ImageView ivPreJobTraining;

  @NonNull
  public final ImageView ivServiceSecurityFund;

  @NonNull
  public final ImageView ivTimeCountingFlag;

  @NonNull
  public final LinearLayout llAuthenticationFinished;

  @NonNull
  public final LinearLayout llContactHouseKeeper;

  @NonNull
  public final LinearLayout llMiddleContentRoot;

  @NonNull
  public final LinearLayout llOneClickRescue;

  @NonNull
  public final LinearLayout llPreJobTrainingFinished;

  @NonNull
  public final LinearLayout llPreToolkit;

  @NonNull
  public final LinearLayout llServiceHotLine;

  @NonNull
  public final LinearLayout llServiceSecurityFundFinished;

  @NonNull
  public final LinearLayout llTimeCountingFlag;

  /**
   * This binding sets neither an adapter nor any items on it. The caller has to supply them, or
   * the list shows nothing.
   */
  @NonNull
  public final RecyclerView rvWorkOrder;

  @NonNull
  public final NestedScrollView slRvWorkOrderRoot;

  /**
   * Typed as plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View spaceAuthentication;

  @NonNull
  public final View spaceBuyToolkit;

  @NonNull
  public final View spacePreJobTraining;

  @NonNull
  public final View spaceServiceSecurityFund;

  /**
   * A Space draws nothing and only takes up layout room. Of the View methods, its size and
   * visibility are what matter.
   */
  @NonNull
  public final Space timeCountingRootSameHeightView;

  @NonNull
  public final ShapeTextView tvAlreadyAuthenticationFlag;

  @NonNull
  public final TextView tvAuthenticationAndContractContent;

  @NonNull
  public final TextView tvAuthenticationAndContractTip;

  @NonNull
  public final TextView tvAuthenticationBtn;

  @NonNull
  public final TextView tvAuthenticationTip;

  @NonNull
  public final TextView tvBuyToolkitBtn;

  @NonNull
  public final TextView tvBuyToolkitContent;

  @NonNull
  public final TextView tvBuyToolkitNowPrice;

  @NonNull
  public final TextView tvBuyToolkitOriginalPrice;

  @NonNull
  public final TextView tvBuyToolkitTip;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextView tvGoRegisterTip;

  @NonNull
  public final TextView tvJobNumber;

  @NonNull
  public final TextView tvLoginSuccessTip;

  @NonNull
  public final TextView tvNeedDoingTaskTip;

  @NonNull
  public final TextView tvPreJobTrainingBtn;

  @NonNull
  public final TextView tvPreJobTrainingContent;

  @NonNull
  public final TextView tvPreJobTrainingNowPrice;

  @NonNull
  public final TextView tvPreJobTrainingOriginalPrice;

  @NonNull
  public final TextView tvPreJobTrainingTip;

  @NonNull
  public final TextView tvSelectedModuleName;

  @NonNull
  public final TextView tvServiceSecurityFundBtn;

  @NonNull
  public final TextView tvServiceSecurityFundContent;

  @NonNull
  public final TextView tvServiceSecurityFundOriginalPrice;

  @NonNull
  public final TextView tvServiceSecurityFundPrice;

  @NonNull
  public final TextView tvServiceSecurityFundTip;

  @NonNull
  public final TextView tvTimeCounting;

  @NonNull
  public final TextView tvTimeCountingTip;

  @NonNull
  public final TextView tvTodayWorkOrderNum;

  @NonNull
  public final TextView tvUploadHealthReportFinished;

  @NonNull
  public final TextView tvUsername;

  /**
   * Shared click handler for the whole layout. It is null until setListener is called. The
   * subclass refers to it by property id 1 in setVariable and notifyPropertyChanged.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount is the number of observable objects the base class tracks, and
   * FragmentWorkBindingImpl passes 0. The view arguments are positional, so their order must match
   * the order of the casts in FragmentWorkBindingImpl. Otherwise two views of the same type could
   * silently land in each other's fields.
   */
  protected FragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnGoOrderReceiving, ShapeTextView btnGoRegister, ShapeTextView btnLogin,
      ConstraintLayout clGoRegisterRoot, ConstraintLayout clTimeCountingRoot,
      CardView cvContactHouseKeeperRoot, CardView cvGoOrderReceivingRoot, CardView cvMyAppointment,
      CardView cvNeedFinishTaskRoot, Group groupNotCertification, Group groupShowUserInfo,
      ImageView ivAuthentication, ImageView ivAvatar, ImageView ivBuyToolkit,
      ImageView ivGoOrderReceivingFlag, ImageView ivPauseStartCurrentTask,
      ImageView ivPreJobTraining, ImageView ivServiceSecurityFund, ImageView ivTimeCountingFlag,
      LinearLayout llAuthenticationFinished, LinearLayout llContactHouseKeeper,
      LinearLayout llMiddleContentRoot, LinearLayout llOneClickRescue,
      LinearLayout llPreJobTrainingFinished, LinearLayout llPreToolkit,
      LinearLayout llServiceHotLine, LinearLayout llServiceSecurityFundFinished,
      LinearLayout llTimeCountingFlag, RecyclerView rvWorkOrder, NestedScrollView slRvWorkOrderRoot,
      View spaceAuthentication, View spaceBuyToolkit, View spacePreJobTraining,
      View spaceServiceSecurityFund, Space timeCountingRootSameHeightView,
      ShapeTextView tvAlreadyAuthenticationFlag, TextView tvAuthenticationAndContractContent,
      TextView tvAuthenticationAndContractTip, TextView tvAuthenticationBtn,
      TextView tvAuthenticationTip, TextView tvBuyToolkitBtn, TextView tvBuyToolkitContent,
      TextView tvBuyToolkitNowPrice, TextView tvBuyToolkitOriginalPrice, TextView tvBuyToolkitTip,
      TextView tvGenderAge, TextView tvGoRegisterTip, TextView tvJobNumber,
      TextView tvLoginSuccessTip, TextView tvNeedDoingTaskTip, TextView tvPreJobTrainingBtn,
      TextView tvPreJobTrainingContent, TextView tvPreJobTrainingNowPrice,
      TextView tvPreJobTrainingOriginalPrice, TextView tvPreJobTrainingTip,
      TextView tvSelectedModuleName, TextView tvServiceSecurityFundBtn,
      TextView tvServiceSecurityFundContent, TextView tvServiceSecurityFundOriginalPrice,
      TextView tvServiceSecurityFundPrice, TextView tvServiceSecurityFundTip,
      TextView tvTimeCounting, TextView tvTimeCountingTip, TextView tvTodayWorkOrderNum,
      TextView tvUploadHealthReportFinished, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here and is final afterwards, so a binding keeps the same view
    // objects for its whole lifetime.
    this.btnGoOrderReceiving = btnGoOrderReceiving;
    this.btnGoRegister = btnGoRegister;
    this.btnLogin = btnLogin;
    this.clGoRegisterRoot = clGoRegisterRoot;
    this.clTimeCountingRoot = clTimeCountingRoot;
    this.cvContactHouseKeeperRoot = cvContactHouseKeeperRoot;
    this.cvGoOrderReceivingRoot = cvGoOrderReceivingRoot;
    this.cvMyAppointment = cvMyAppointment;
    this.cvNeedFinishTaskRoot = cvNeedFinishTaskRoot;
    this.groupNotCertification = groupNotCertification;
    this.groupShowUserInfo = groupShowUserInfo;
    this.ivAuthentication = ivAuthentication;
    this.ivAvatar = ivAvatar;
    this.ivBuyToolkit = ivBuyToolkit;
    this.ivGoOrderReceivingFlag = ivGoOrderReceivingFlag;
    this.ivPauseStartCurrentTask = ivPauseStartCurrentTask;
    this.ivPreJobTraining = ivPreJobTraining;
    this.ivServiceSecurityFund = ivServiceSecurityFund;
    this.ivTimeCountingFlag = ivTimeCountingFlag;
    this.llAuthenticationFinished = llAuthenticationFinished;
    this.llContactHouseKeeper = llContactHouseKeeper;
    this.llMiddleContentRoot = llMiddleContentRoot;
    this.llOneClickRescue = llOneClickRescue;
    this.llPreJobTrainingFinished = llPreJobTrainingFinished;
    this.llPreToolkit = llPreToolkit;
    this.llServiceHotLine = llServiceHotLine;
    this.llServiceSecurityFundFinished = llServiceSecurityFundFinished;
    this.llTimeCountingFlag = llTimeCountingFlag;
    this.rvWorkOrder = rvWorkOrder;
    this.slRvWorkOrderRoot = slRvWorkOrderRoot;
    this.spaceAuthentication = spaceAuthentication;
    this.spaceBuyToolkit = spaceBuyToolkit;
    this.spacePreJobTraining = spacePreJobTraining;
    this.spaceServiceSecurityFund = spaceServiceSecurityFund;
    this.timeCountingRootSameHeightView = timeCountingRootSameHeightView;
    this.tvAlreadyAuthenticationFlag = tvAlreadyAuthenticationFlag;
    this.tvAuthenticationAndContractContent = tvAuthenticationAndContractContent;
    this.tvAuthenticationAndContractTip = tvAuthenticationAndContractTip;
    this.tvAuthenticationBtn = tvAuthenticationBtn;
    this.tvAuthenticationTip = tvAuthenticationTip;
    this.tvBuyToolkitBtn = tvBuyToolkitBtn;
    this.tvBuyToolkitContent = tvBuyToolkitContent;
    this.tvBuyToolkitNowPrice = tvBuyToolkitNowPrice;
    this.tvBuyToolkitOriginalPrice = tvBuyToolkitOriginalPrice;
    this.tvBuyToolkitTip = tvBuyToolkitTip;
    this.tvGenderAge = tvGenderAge;
    this.tvGoRegisterTip = tvGoRegisterTip;
    this.tvJobNumber = tvJobNumber;
    this.tvLoginSuccessTip = tvLoginSuccessTip;
    this.tvNeedDoingTaskTip = tvNeedDoingTaskTip;
    this.tvPreJobTrainingBtn = tvPreJobTrainingBtn;
    this.tvPreJobTrainingContent = tvPreJobTrainingContent;
    this.tvPreJobTrainingNowPrice = tvPreJobTrainingNowPrice;
    this.tvPreJobTrainingOriginalPrice = tvPreJobTrainingOriginalPrice;
    this.tvPreJobTrainingTip = tvPreJobTrainingTip;
    this.tvSelectedModuleName = tvSelectedModuleName;
    this.tvServiceSecurityFundBtn = tvServiceSecurityFundBtn;
    this.tvServiceSecurityFundContent = tvServiceSecurityFundContent;
    this.tvServiceSecurityFundOriginalPrice = tvServiceSecurityFundOriginalPrice;
    this.tvServiceSecurityFundPrice = tvServiceSecurityFundPrice;
    this.tvServiceSecurityFundTip = tvServiceSecurityFundTip;
    this.tvTimeCounting = tvTimeCounting;
    this.tvTimeCountingTip = tvTimeCountingTip;
    this.tvTodayWorkOrderNum = tvTodayWorkOrderNum;
    this.tvUploadHealthReportFinished = tvUploadHealthReportFinished;
    this.tvUsername = tvUsername;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind. Passing null
   * removes click handling from all the clickable views on the next pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Returns the value last stored by setListener, not the forwarding wrapper that the views
   * actually hold.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root. With
   * false, root only supplies layout parameters, as a fragment's onCreateView needs because the
   * fragment manager adds the view itself.
   */
  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component. It and its sibling below both end in
   * ViewDataBinding.inflateInternal with the fragment_work layout id, which selects this binding
   * type.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. LayoutInflater then ignores the layout attributes declared on the
   * layout's root element, so sizes from the XML root take effect only once a parent applies its
   * own parameters.
   */
  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag make this the same parentless inflation as the
    // overload above.
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated. That tree must come from fragment_work, since the
   * layout id passed along is what picks this binding type.
   */
  public static FragmentWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, hence the cast. The layout id argument fixes
    // which concrete binding it creates.
    return (FragmentWorkBinding)bind(component, view, R.layout.fragment_work);
  }
}
