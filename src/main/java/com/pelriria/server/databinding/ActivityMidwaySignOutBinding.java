/*
 * Gives the midway sign-out screen typed access to its layout. There is one final field for each
 * view an activity works with: six reason rows (each a container, a marker view and a label), a
 * free-text input with its counter, a confirm button and fixed texts. It also holds one bindable
 * click listener. Instances come only from the static inflate and bind factories, which go through
 * the data binding library with the activity_midway_sign_out layout id. The subclass supplies
 * setListener, which stores the listener in mListener and attaches it to the clickable views;
 * getListener reads that field back.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.pelriria.base.widget.CommonTitleView;
import com.pelriria.base.widget.ShadowLayout;
import com.pelriria.server.R;

/**
 * Every view arrives already cast through the constructor and is held in a final field, so a
 * binding keeps pointing at the same views for its whole life.
 */
public abstract class ActivityMidwaySignOutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnConfirmSignOut;

  @NonNull
  public final EditText etReasonInput;

  /**
   * The six marker views are typed as plain View, so any view class in the layout fits these
   * fields as long as it can take a click listener.
   */
  @NonNull
  public final View fifthReasonCheckBox;

  @NonNull
  public final View firstReasonCheckBox;

  @NonNull
  public final View fourthReasonCheckBox;

  /**
   * The reason row containers, markers and labels share an ordinal in their names, first to sixth,
   * which is how the three views of one row belong together.
   */
  @NonNull
  public final LinearLayout llFifthReason;

  @NonNull
  public final LinearLayout llFirstReason;

  @NonNull
  public final LinearLayout llFourthReason;

  @NonNull
  public final LinearLayout llSecondReason;

  @NonNull
  public final LinearLayout llSixthReason;

  @NonNull
  public final LinearLayout llThirdReason;

  @NonNull
  public final View secondReasonCheckBox;

  @NonNull
  public final View sixthReasonCheckBox;

  @NonNull
  public final ShadowLayout slReasonInputRoot;

  @NonNull
  public final View thirdReasonCheckBox;

  @NonNull
  public final TextView tvFifthReason;

  @NonNull
  public final TextView tvFirstReason;

  @NonNull
  public final TextView tvFourthReason;

  @NonNull
  public final TextView tvMidwaySignOutDeclare;

  @NonNull
  public final TextView tvMidwaySignOutReasonTitle;

  @NonNull
  public final CommonTitleView tvMidwaySignOutTitle;

  @NonNull
  public final TextView tvReasonInputCounter;

  @NonNull
  public final TextView tvSecondReason;

  @NonNull
  public final TextView tvSignOutTopTip;

  @NonNull
  public final TextView tvSixthReason;

  @NonNull
  public final TextView tvThirdReason;

  /**
   * Backing field for the only bindable variable; getListener returns it as stored, which is null
   * until a listener has been set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Passes the binding component, the root and the count of observed local fields straight to
   * ViewDataBinding, then stores each view; the arguments are positional, so the caller's order
   * must match this parameter list exactly.
   */
  protected ActivityMidwaySignOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnConfirmSignOut, EditText etReasonInput, View fifthReasonCheckBox,
      View firstReasonCheckBox, View fourthReasonCheckBox, LinearLayout llFifthReason,
      LinearLayout llFirstReason, LinearLayout llFourthReason, LinearLayout llSecondReason,
      LinearLayout llSixthReason, LinearLayout llThirdReason, View secondReasonCheckBox,
      View sixthReasonCheckBox, ShadowLayout slReasonInputRoot, View thirdReasonCheckBox,
      TextView tvFifthReason, TextView tvFirstReason, TextView tvFourthReason,
      TextView tvMidwaySignOutDeclare, TextView tvMidwaySignOutReasonTitle,
      CommonTitleView tvMidwaySignOutTitle, TextView tvReasonInputCounter, TextView tvSecondReason,
      TextView tvSignOutTopTip, TextView tvSixthReason, TextView tvThirdReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmSignOut = btnConfirmSignOut;
    this.etReasonInput = etReasonInput;
    this.fifthReasonCheckBox = fifthReasonCheckBox;
    this.firstReasonCheckBox = firstReasonCheckBox;
    this.fourthReasonCheckBox = fourthReasonCheckBox;
    this.llFifthReason = llFifthReason;
    this.llFirstReason = llFirstReason;
    this.llFourthReason = llFourthReason;
    this.llSecondReason = llSecondReason;
    this.llSixthReason = llSixthReason;
    this.llThirdReason = llThirdReason;
    this.secondReasonCheckBox = secondReasonCheckBox;
    this.sixthReasonCheckBox = sixthReasonCheckBox;
    this.slReasonInputRoot = slReasonInputRoot;
    this.thirdReasonCheckBox = thirdReasonCheckBox;
    this.tvFifthReason = tvFifthReason;
    this.tvFirstReason = tvFirstReason;
    this.tvFourthReason = tvFourthReason;
    this.tvMidwaySignOutDeclare = tvMidwaySignOutDeclare;
    this.tvMidwaySignOutReasonTitle = tvMidwaySignOutReasonTitle;
    this.tvMidwaySignOutTitle = tvMidwaySignOutTitle;
    this.tvReasonInputCounter = tvReasonInputCounter;
    this.tvSecondReason = tvSecondReason;
    this.tvSignOutTopTip = tvSignOutTopTip;
    this.tvSixthReason = tvSixthReason;
    this.tvThirdReason = tvThirdReason;
  }

  /**
   * The shown subclass stores the listener, marks it dirty and schedules a rebind; null removes
   * the click listeners from the bound views at the next rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityMidwaySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component-taking overload, using the default component held by
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMidwaySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding that the library maps to that
    // id, typed through the explicit generic argument.
    return ViewDataBinding.<ActivityMidwaySignOutBinding>inflateInternal(inflater, R.layout.activity_midway_sign_out, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMidwaySignOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the overload below inflates with parent null and attachToParent
    // false, and the caller must place the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMidwaySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMidwaySignOutBinding>inflateInternal(inflater, R.layout.activity_midway_sign_out, null, false, component);
  }

  public static ActivityMidwaySignOutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMidwaySignOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast assumes the
    // view was inflated from activity_midway_sign_out.
    return (ActivityMidwaySignOutBinding)bind(component, view, R.layout.activity_midway_sign_out);
  }
}
