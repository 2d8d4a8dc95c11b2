/*
 * Abstract binding for the mine fragment layout that holds public final references to its cards,
 * images, containers and text views, plus a bindable click listener that a subclass applies
 * through setListener. The constructor only stores the views a subclass resolves, in a fixed
 * parameter order that must match the subclass's casts. The static inflate overloads inflate
 * R.layout.fragment_mine, optionally into a parent, and the bind overloads wrap an already
 * inflated view. The forms without a component argument use DataBindingUtil's default.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.view.SmartTextView;
import com.pelriria.server.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMineDetailOfEarnings;

  @NonNull
  public final CardView cvMineOrderDetails;

  /**
   * One of the views the subclass gives the shared click listener, along with ivSetting,
   * ivSmallIce, stMyMonth, tvGoAuthentication and tvPosition.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivInsuranceMine;

  @NonNull
  public final ImageView ivMineMoney;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSmallIce;

  @NonNull
  public final LinearLayout llMineInformation;

  @NonNull
  public final LinearLayout llTitleMine;

  @NonNull
  public final RelativeLayout rlMineMoney;

  @NonNull
  public final ShapeTextView stMyMonth;

  /**
   * The shown subclass sets no listener on any SmartTextView field; these are plain references for
   * the fragment to use.
   */
  @NonNull
  public final SmartTextView stvFwf;

  @NonNull
  public final SmartTextView stvGeneralIncome;

  @NonNull
  public final SmartTextView stvIncomeSummary;

  @NonNull
  public final SmartTextView stvIndividualServiceCharge;

  @NonNull
  public final SmartTextView stvMoney;

  @NonNull
  public final SmartTextView stvMoneyIcon;

  @NonNull
  public final SmartTextView stvRecordsCenter;

  @NonNull
  public final SmartTextView stvShopRent;

  @NonNull
  public final SmartTextView stvShopShopRentIcon;

  @NonNull
  public final SmartTextView stvStvShopShopRent;

  @NonNull
  public final SmartTextView stvYjff;

  @NonNull
  public final ShapeTextView tvGoAuthentication;

  @NonNull
  public final SmartTextView tvInsuranceMine;

  @NonNull
  public final ShapeTextView tvMinePhone;

  @NonNull
  public final ShapeTextView tvPosition;

  @NonNull
  public final ShapeTextView tvUsername;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views arrive as the subclass cast them from its bindings array; swapping two parameters of the
   * same type would still compile but bind the wrong view to the field.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMineDetailOfEarnings, CardView cvMineOrderDetails, ImageView ivAvatar,
      ImageView ivInsuranceMine, ImageView ivMineMoney, ImageView ivSetting,
      ImageView ivSmallIce, LinearLayout llMineInformation, LinearLayout llTitleMine,
      RelativeLayout rlMineMoney, ShapeTextView stMyMonth, SmartTextView stvFwf,
      SmartTextView stvGeneralIncome, SmartTextView stvIncomeSummary,
      SmartTextView stvIndividualServiceCharge, SmartTextView stvMoney, SmartTextView stvMoneyIcon,
      SmartTextView stvRecordsCenter, SmartTextView stvShopRent,
      SmartTextView stvShopShopRentIcon, SmartTextView stvStvShopShopRent, SmartTextView stvYjff,
      ShapeTextView tvGoAuthentication, SmartTextView tvInsuranceMine, ShapeTextView tvMinePhone,
      ShapeTextView tvPosition, ShapeTextView tvUsername) {
    // _localFieldCount is how many observable fields the binding tracks; the shown subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMineDetailOfEarnings = cvMineDetailOfEarnings;
    this.cvMineOrderDetails = cvMineOrderDetails;
    this.ivAvatar = ivAvatar;
    this.ivInsuranceMine = ivInsuranceMine;
    this.ivMineMoney = ivMineMoney;
    this.ivSetting = ivSetting;
    this.ivSmallIce = ivSmallIce;
    this.llMineInformation = llMineInformation;
    this.llTitleMine = llTitleMine;
    this.rlMineMoney = rlMineMoney;
    this.stMyMonth = stMyMonth;
    this.stvFwf = stvFwf;
    this.stvGeneralIncome = stvGeneralIncome;
    this.stvIncomeSummary = stvIncomeSummary;
    this.stvIndividualServiceCharge = stvIndividualServiceCharge;
    this.stvMoney = stvMoney;
    this.stvMoneyIcon = stvMoneyIcon;
    this.stvRecordsCenter = stvRecordsCenter;
    this.stvShopRent = stvShopRent;
    this.stvShopShopRentIcon = stvShopShopRentIcon;
    this.stvStvShopShopRent = stvStvShopShopRent;
    this.stvYjff = stvYjff;
    this.tvGoAuthentication = tvGoAuthentication;
    this.tvInsuranceMine = tvInsuranceMine;
    this.tvMinePhone = tvMinePhone;
    this.tvPosition = tvPosition;
    this.tvUsername = tvUsername;
  }

  /**
   * Implementations store the listener and decide which views receive it.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last stored listener, or null before any was set.
    return mListener;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through unchanged; with a null root the inflated views are attached
    // nowhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_mine layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
