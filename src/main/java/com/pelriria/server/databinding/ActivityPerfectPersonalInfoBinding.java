/*
 * Gives typed access to the views of the activity_perfect_personal_info layout and to one
 * click-listener variable. Instances come only from the static inflate and bind factories, which
 * pass the layout id to ViewDataBinding and get back the concrete subclass. The protected
 * constructor receives every view already looked up and keeps each one in a public final field.
 * Callers set the listener through the abstract setListener, whose implementation records the
 * change and schedules a rebind that attaches it to the clickable views. getListener returns
 * whatever was last stored.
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

import com.pelriria.base.widget.CommonTitleView;
import com.pelriria.server.R;

/**
 * Abstract because the dirty-flag tracking and listener wiring live in the Impl subclass, which is
 * what the factories below produce for this layout.
 */
public abstract class ActivityPerfectPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAuthentication;

  @NonNull
  public final ConstraintLayout clEditBankCardInfo;

  @NonNull
  public final ConstraintLayout clEditLiveAddress;

  @NonNull
  public final ConstraintLayout clSelfIntroduction;

  @NonNull
  public final ConstraintLayout clSpecialSkill;

  @NonNull
  public final ConstraintLayout clUploadHealthReport;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivEditBankCardInfo;

  @NonNull
  public final ImageView ivEditLiveAddress;

  /**
   * This image and the seven other ...Finished / ...FinishedCorrect images are among the twenty
   * views that the subclass wires to the shared click listener.
   */
  @NonNull
  public final ImageView ivEditLiveAddressFinished;

  @NonNull
  public final ImageView ivEditLiveAddressFinishedCorrect;

  @NonNull
  public final ImageView ivSelfIntroduction;

  @NonNull
  public final ImageView ivSelfIntroductionFinished;

  @NonNull
  public final ImageView ivSelfIntroductionFinishedCorrect;

  @NonNull
  public final ImageView ivSpecialSkill;

  @NonNull
  public final ImageView ivSpecialSkillFinished;

  @NonNull
  public final ImageView ivSpecialSkillFinishedCorrect;

  @NonNull
  public final ImageView ivUploadHealthReport;

  @NonNull
  public final ImageView ivUploadHealthReportFinished;

  @NonNull
  public final ImageView ivUploadHealthReportFinishedCorrect;

  /**
   * Of the LinearLayout fields, only llSelfIntroductionBtn receives the click listener. The others
   * are only looked up by id and carry no binding.
   */
  @NonNull
  public final LinearLayout llBottomBtnRoot;

  @NonNull
  public final LinearLayout llEditLiveAddressBtn;

  @NonNull
  public final LinearLayout llGoAuthenticationFinishedBtn;

  @NonNull
  public final LinearLayout llSelfIntroductionBtn;

  @NonNull
  public final LinearLayout llSpecialSkillBtn;

  @NonNull
  public final LinearLayout llUploadHealthReportBtn;

  /**
   * Among the TextViews, the ...Btn ones, the ...Finished ones and tvJoinPreJobTrain get the click
   * listener. tvAuthentication, tvEditBankCardInfo, tvEditLiveAddress, tvSelfIntroduction,
   * tvSpecialSkill and tvUploadHealthReport do not.
   */
  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvEditBankCardInfo;

  @NonNull
  public final TextView tvEditBankCardInfoBtn;

  @NonNull
  public final TextView tvEditLiveAddress;

  @NonNull
  public final TextView tvEditLiveAddressBtn;

  @NonNull
  public final TextView tvEditLiveAddressFinished;

  @NonNull
  public final TextView tvGoAuthenticationBtn;

  @NonNull
  public final TextView tvJoinPreJobTrain;

  /**
   * Typed as CommonTitleView rather than TextView. It is looked up by id only and is not bound.
   */
  @NonNull
  public final CommonTitleView tvPerfectPersonalInfoTitle;

  @NonNull
  public final TextView tvSelfIntroduction;

  @NonNull
  public final TextView tvSelfIntroductionBtn;

  @NonNull
  public final TextView tvSelfIntroductionFinished;

  @NonNull
  public final TextView tvSpecialSkill;

  @NonNull
  public final TextView tvSpecialSkillBtn;

  @NonNull
  public final TextView tvSpecialSkillFinished;

  @NonNull
  public final TextView tvUploadHealthReport;

  @NonNull
  public final TextView tvUploadHealthReportBtn;

  @NonNull
  public final TextView tvUploadHealthReportFinished;

  @Bindable
  protected OnClickListener mListener;

  /**
   * Parameter order is fixed: the subclass passes views cast from its bindings array in exactly
   * this order, so adding or reordering a view means changing both constructors together.
   */
  protected ActivityPerfectPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAuthentication, ConstraintLayout clEditBankCardInfo,
      ConstraintLayout clEditLiveAddress, ConstraintLayout clSelfIntroduction,
      ConstraintLayout clSpecialSkill, ConstraintLayout clUploadHealthReport,
      ImageView ivAuthentication, ImageView ivEditBankCardInfo, ImageView ivEditLiveAddress,
      ImageView ivEditLiveAddressFinished, ImageView ivEditLiveAddressFinishedCorrect,
      ImageView ivSelfIntroduction, ImageView ivSelfIntroductionFinished,
      ImageView ivSelfIntroductionFinishedCorrect, ImageView ivSpecialSkill,
      ImageView ivSpecialSkillFinished, ImageView ivSpecialSkillFinishedCorrect,
      ImageView ivUploadHealthReport, ImageView ivUploadHealthReportFinished,
      ImageView ivUploadHealthReportFinishedCorrect, LinearLayout llBottomBtnRoot,
      LinearLayout llEditLiveAddressBtn, LinearLayout llGoAuthenticationFinishedBtn,
      LinearLayout llSelfIntroductionBtn, LinearLayout llSpecialSkillBtn,
      LinearLayout llUploadHealthReportBtn, TextView tvAuthentication, TextView tvEditBankCardInfo,
      TextView tvEditBankCardInfoBtn, TextView tvEditLiveAddress, TextView tvEditLiveAddressBtn,
      TextView tvEditLiveAddressFinished, TextView tvGoAuthenticationBtn,
      TextView tvJoinPreJobTrain, CommonTitleView tvPerfectPersonalInfoTitle,
      TextView tvSelfIntroduction, TextView tvSelfIntroductionBtn,
      TextView tvSelfIntroductionFinished, TextView tvSpecialSkill, TextView tvSpecialSkillBtn,
      TextView tvSpecialSkillFinished, TextView tvUploadHealthReport,
      TextView tvUploadHealthReportBtn, TextView tvUploadHealthReportFinished) {
    // _localFieldCount is the number of observable fields the base class tracks. The subclass
    // passes 0, which matches its onFieldChange always returning false.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAuthentication = clAuthentication;
    this.clEditBankCardInfo = clEditBankCardInfo;
    this.clEditLiveAddress = clEditLiveAddress;
    this.clSelfIntroduction = clSelfIntroduction;
    this.clSpecialSkill = clSpecialSkill;
    this.clUploadHealthReport = clUploadHealthReport;
    this.ivAuthentication = ivAuthentication;
    this.ivEditBankCardInfo = ivEditBankCardInfo;
    this.ivEditLiveAddress = ivEditLiveAddress;
    this.ivEditLiveAddressFinished = ivEditLiveAddressFinished;
    this.ivEditLiveAddressFinishedCorrect = ivEditLiveAddressFinishedCorrect;
    this.ivSelfIntroduction = ivSelfIntroduction;
    this.ivSelfIntroductionFinished = ivSelfIntroductionFinished;
    this.ivSelfIntroductionFinishedCorrect = ivSelfIntroductionFinishedCorrect;
    this.ivSpecialSkill = ivSpecialSkill;
    this.ivSpecialSkillFinished = ivSpecialSkillFinished;
    this.ivSpecialSkillFinishedCorrect = ivSpecialSkillFinishedCorrect;
    this.ivUploadHealthReport = ivUploadHealthReport;
    this.ivUploadHealthReportFinished = ivUploadHealthReportFinished;
    this.ivUploadHealthReportFinishedCorrect = ivUploadHealthReportFinishedCorrect;
    this.llBottomBtnRoot = llBottomBtnRoot;
    this.llEditLiveAddressBtn = llEditLiveAddressBtn;
    this.llGoAuthenticationFinishedBtn = llGoAuthenticationFinishedBtn;
    this.llSelfIntroductionBtn = llSelfIntroductionBtn;
    this.llSpecialSkillBtn = llSpecialSkillBtn;
    this.llUploadHealthReportBtn = llUploadHealthReportBtn;
    this.tvAuthentication = tvAuthentication;
    this.tvEditBankCardInfo = tvEditBankCardInfo;
    this.tvEditBankCardInfoBtn = tvEditBankCardInfoBtn;
    this.tvEditLiveAddress = tvEditLiveAddress;
    this.tvEditLiveAddressBtn = tvEditLiveAddressBtn;
    this.tvEditLiveAddressFinished = tvEditLiveAddressFinished;
    this.tvGoAuthenticationBtn = tvGoAuthenticationBtn;
    this.tvJoinPreJobTrain = tvJoinPreJobTrain;
    this.tvPerfectPersonalInfoTitle = tvPerfectPersonalInfoTitle;
    this.tvSelfIntroduction = tvSelfIntroduction;
    this.tvSelfIntroductionBtn = tvSelfIntroductionBtn;
    this.tvSelfIntroductionFinished = tvSelfIntroductionFinished;
    this.tvSpecialSkill = tvSpecialSkill;
    this.tvSpecialSkillBtn = tvSpecialSkillBtn;
    this.tvSpecialSkillFinished = tvSpecialSkillFinished;
    this.tvUploadHealthReport = tvUploadHealthReport;
    this.tvUploadHealthReportBtn = tvUploadHealthReportBtn;
    this.tvUploadHealthReportFinished = tvUploadHealthReportFinished;
  }

  /**
   * Implemented in the subclass, which stores the listener, sets dirty bit 0x1, notifies property
   * 1 and schedules executeBindings. The views therefore pick it up on the next binding pass, not
   * immediately.
   */
  public abstract void setListener(@Nullable OnClickListener listener);

  @Nullable
  public OnClickListener getListener() {
    // Null until setListener stores a non-null listener.
    return mListener;
  }

  @NonNull
  public static ActivityPerfectPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which may be null when none is
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true as
    // LayoutInflater does, and returns the binding object built for that layout.
    return ViewDataBinding.<ActivityPerfectPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_perfect_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerfectPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and the root's layout_ attributes are
    // not turned into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPerfectPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_perfect_personal_info, null, false, component);
  }

  public static ActivityPerfectPersonalInfoBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerfectPersonalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or creates the binding for view under this layout id. The cast
    // assumes the view really came from this layout.
    return (ActivityPerfectPersonalInfoBinding)bind(component, view, R.layout.activity_perfect_personal_info);
  }
}
