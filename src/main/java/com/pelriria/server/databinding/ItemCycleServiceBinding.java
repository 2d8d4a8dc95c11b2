/*
 * Declares the typed view holder for a cycle-service row: seventeen public final references, among
 * them a task name, a cycle, a service date, a group of feedback button and result views, and a
 * comparison-photo area with an upload icon, a count, a list and a progress bar. The constructor
 * copies each argument into its field once. The static inflate methods build the tree from
 * R.layout.item_cycle_service, and bind wraps a tree that already exists. Both go through
 * ViewDataBinding, which supplies the concrete subclass. The non-deprecated overloads fill in
 * DataBindingUtil's default component.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelriria.server.R;

public abstract class ItemCycleServiceBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierFeedback;

  @NonNull
  public final ConstraintLayout clComparisonPhoto;

  @NonNull
  public final ConstraintLayout clFeedbackResult;

  @NonNull
  public final ImageView ivFeedbackBtn;

  @NonNull
  public final ImageView ivFeedbackResultFlag;

  @NonNull
  public final ImageView ivUploadComparisonPhoto;

  @NonNull
  public final LinearLayout llFeedbackBtn;

  @NonNull
  public final ProgressBar pbCycleComparisonPhoto;

  /**
   * Nothing here sets an adapter or layout manager, so whoever holds the binding must attach both
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView rvCycleComparisonPhoto;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvFeedbackBtn;

  @NonNull
  public final TextView tvFeedbackResultContent;

  @NonNull
  public final TextView tvFeedbackResultReason;

  @NonNull
  public final TextView tvItemIndex;

  @NonNull
  public final TextView tvPreServiceDate;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvUploadCount;

  /**
   * Parameters are grouped by view type and then by name. The seven TextView arguments are matched
   * only by position, so a subclass that passed them in another order would silently swap those
   * fields.
   */
  protected ItemCycleServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierFeedback,
      ConstraintLayout clComparisonPhoto,
      ConstraintLayout clFeedbackResult,
      ImageView ivFeedbackBtn,
      ImageView ivFeedbackResultFlag,
      ImageView ivUploadComparisonPhoto,
      LinearLayout llFeedbackBtn,
      ProgressBar pbCycleComparisonPhoto,
      RecyclerView rvCycleComparisonPhoto,
      TextView tvCycle,
      TextView tvFeedbackBtn,
      TextView tvFeedbackResultContent,
      TextView tvFeedbackResultReason,
      TextView tvItemIndex,
      TextView tvPreServiceDate,
      TextView tvTaskName,
      TextView tvUploadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierFeedback = barrierFeedback;
    this.clComparisonPhoto = clComparisonPhoto;
    this.clFeedbackResult = clFeedbackResult;
    this.ivFeedbackBtn = ivFeedbackBtn;
    this.ivFeedbackResultFlag = ivFeedbackResultFlag;
    this.ivUploadComparisonPhoto = ivUploadComparisonPhoto;
    this.llFeedbackBtn = llFeedbackBtn;
    this.pbCycleComparisonPhoto = pbCycleComparisonPhoto;
    this.rvCycleComparisonPhoto = rvCycleComparisonPhoto;
    this.tvCycle = tvCycle;
    this.tvFeedbackBtn = tvFeedbackBtn;
    this.tvFeedbackResultContent = tvFeedbackResultContent;
    this.tvFeedbackResultReason = tvFeedbackResultReason;
    this.tvItemIndex = tvItemIndex;
    this.tvPreServiceDate = tvPreServiceDate;
    this.tvTaskName = tvTaskName;
    this.tvUploadCount = tvUploadCount;
  }

  @NonNull
  public static ItemCycleServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCycleServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates item_cycle_service and returns the binding created for that layout
    // id, typed by the generic argument.
    return ViewDataBinding.<ItemCycleServiceBinding>inflateInternal(inflater, R.layout.item_cycle_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCycleServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCycleServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemCycleServiceBinding>inflateInternal(inflater, R.layout.item_cycle_service, null, false, component);
  }

  public static ItemCycleServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCycleServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_cycle_service tree.
    return (ItemCycleServiceBinding)bind(component, view, R.layout.item_cycle_service);
  }
}
