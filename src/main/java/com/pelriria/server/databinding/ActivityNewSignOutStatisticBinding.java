/*
 * Declares the typed view holder for the layout activity_new_sign_out_statistic: one final
 * reference per id'd view, plus one bindable click listener. Callers get an instance only through
 * the static inflate or bind methods. These pass the layout resource to ViewDataBinding, and the
 * data binding library picks the implementation class for that layout. setListener is abstract, so
 * the subclass both stores the listener and schedules the rebind that attaches it to views.
 * getListener only reads back the stored value.
 */
package com.pelriria.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.widget.view.SmartTextView;
import com.pelriria.base.widget.CommonTitleView;
import com.pelriria.server.R;
import com.pelriria.server.utils.CircleProgressBar;

/**
 * Abstract so the layout-specific wiring of clicks and dirty tracking lives in the subclass, while
 * callers code against these fields and static factories.
 */
public abstract class ActivityNewSignOutStatisticBinding extends ViewDataBinding {
    /**
     * The view fields from here to viewNsos are each assigned exactly once in the constructor and
     * point into the inflated hierarchy. They therefore stay the same objects for the life of this
     * binding.
     */
    @NonNull
    public final CircleProgressBar circularProgressBar;
    @NonNull
    public final CardView cvItemWorkRoot;
    @NonNull
    public final View includeEmpty;
    @NonNull
    public final ImageView ivMcon;
    /**
     * Declared as a TextView despite its prefix, so only TextView methods are available on it.
     */
    @NonNull
    public final TextView ivMoneyNsos;
    @NonNull
    public final ImageView ivSeekBarAvatar;
    @NonNull
    public final ImageView ivSignOutNsos;
    @NonNull
    public final ImageView ivSignOutNsosBig;
    /**
     * Also a TextView despite the prefix.
     */
    @NonNull
    public final TextView ivTv1Nsos;
    @NonNull
    public final LinearLayout llBeyondTimeOut;
    @NonNull
    public final LinearLayout llDailyLifeNsos;
    @NonNull
    public final LinearLayout llDailyLifePeriodNsos;
    @NonNull
    public final LinearLayout llOverNsos;
    @NonNull
    public final LinearLayout llOverPeriosNsos;
    @NonNull
    public final LinearLayout llPhoneNsos;
    @NonNull
    public final LinearLayout llPredictNsos;
    @NonNull
    public final LinearLayout llPredictPeriosNsos;
    @NonNull
    public final LinearLayout llStartTimeNsos;
    @NonNull
    public final LinearLayout llTemporary;
    @NonNull
    public final LinearLayout llTemporaryNsos;
    /**
     * Typed as NestedScrollView, so the API it offers is scrolling; no refresh callback type is
     * exposed through this field.
     */
    @NonNull
    public final NestedScrollView refreshLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RelativeLayout rlMidwayCheckOutNsos;
    @NonNull
    public final RelativeLayout rlNsos;
    @NonNull
    public final RelativeLayout rlSignOutNsos;
    @NonNull
    public final RecyclerView rvNewSignOutStatstic;
    @NonNull
    public final SmartTextView stvDailyLifeNsos;
    @NonNull
    public final SmartTextView stvLingshiNsos;
    @NonNull
    public final SmartTextView stvNoneNsos;
    @NonNull
    public final SmartTextView stvNoneNumberNsos;
    @NonNull
    public final SmartTextView stvNoneNumberPeriosNsos;
    @NonNull
    public final SmartTextView stvNonePeriosNsos;
    @NonNull
    public final SmartTextView stvOverNsos;
    @NonNull
    public final SmartTextView stvOverNumberNsos;
    @NonNull
    public final SmartTextView stvOverNumberPeriosNsos;
    @NonNull
    public final SmartTextView stvOverPeriosNsos;
    @NonNull
    public final SmartTextView stvPeriodNsos;
    @NonNull
    public final SmartTextView stvPredictNsos;
    @NonNull
    public final SmartTextView stvPredictNumberNsos;
    @NonNull
    public final SmartTextView stvPredictNumberPeriosNsos;
    @NonNull
    public final SmartTextView stvPredictPeriodNsos;
    @NonNull
    public final TextView tvAllTemporary;
    @NonNull
    public final TextView tvAllTimeMcon;
    @NonNull
    public final TextView tvAllTimeNsos;
    @NonNull
    public final TextView tvBeginTimeNewSignOutStatistic;
    @NonNull
    public final TextView tvBeyond;
    @NonNull
    public final TextView tvBeyondTime;
    @NonNull
    public final TextView tvDateNsos;
    /**
     * A CommonTitleView rather than a plain TextView; the subclass attaches the shared click
     * listener to it as well.
     */
    @NonNull
    public final CommonTitleView tvNewSignOutStatisticTitle;
    @NonNull
    public final TextView tvNoneTemporary;
    @NonNull
    public final TextView tvOverServe;
    @NonNull
    public final TextView tvSignOutNsos;
    @NonNull
    public final TextView tvTimeNsos;
    /**
     * Kept as a plain View, so only generic View methods such as visibility apply.
     */
    @NonNull
    public final View viewNsos;
    /**
     * The single bindable variable. The subclass writes it in setListener and reads it when
     * rebinding; getListener returns it. Before any call to setListener it is null.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * Views arrive in the same order as the fields are declared, and each is stored unchanged.
     * _localFieldCount tells the base class how many observable fields to track; the subclass
     * passes 0.
     */
    protected ActivityNewSignOutStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleProgressBar circularProgressBar, CardView cvItemWorkRoot, View includeEmpty, ImageView ivMcon,
            TextView ivMoneyNsos, ImageView ivSeekBarAvatar, ImageView ivSignOutNsos, ImageView ivSignOutNsosBig,
            TextView ivTv1Nsos, LinearLayout llBeyondTimeOut, LinearLayout llDailyLifeNsos,
            LinearLayout llDailyLifePeriodNsos, LinearLayout llOverNsos, LinearLayout llOverPeriosNsos,
            LinearLayout llPhoneNsos, LinearLayout llPredictNsos, LinearLayout llPredictPeriosNsos,
            LinearLayout llStartTimeNsos, LinearLayout llTemporary, LinearLayout llTemporaryNsos,
            NestedScrollView refreshLayout, RelativeLayout relativeLayout, RelativeLayout rlMidwayCheckOutNsos,
            RelativeLayout rlNsos, RelativeLayout rlSignOutNsos, RecyclerView rvNewSignOutStatstic,
            SmartTextView stvDailyLifeNsos, SmartTextView stvLingshiNsos, SmartTextView stvNoneNsos,
            SmartTextView stvNoneNumberNsos, SmartTextView stvNoneNumberPeriosNsos, SmartTextView stvNonePeriosNsos,
            SmartTextView stvOverNsos, SmartTextView stvOverNumberNsos, SmartTextView stvOverNumberPeriosNsos,
            SmartTextView stvOverPeriosNsos, SmartTextView stvPeriodNsos, SmartTextView stvPredictNsos,
            SmartTextView stvPredictNumberNsos, SmartTextView stvPredictNumberPeriosNsos,
            SmartTextView stvPredictPeriodNsos, TextView tvAllTemporary, TextView tvAllTimeMcon, TextView tvAllTimeNsos,
            TextView tvBeginTimeNewSignOutStatistic, TextView tvBeyond, TextView tvBeyondTime, TextView tvDateNsos,
            CommonTitleView tvNewSignOutStatisticTitle, TextView tvNoneTemporary, TextView tvOverServe,
            TextView tvSignOutNsos, TextView tvTimeNsos, View viewNsos) {
        // The base constructor must run first, as Java requires, so the base state exists before
        // the view fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.circularProgressBar = circularProgressBar;
        this.cvItemWorkRoot = cvItemWorkRoot;
        this.includeEmpty = includeEmpty;
        this.ivMcon = ivMcon;
        this.ivMoneyNsos = ivMoneyNsos;
        this.ivSeekBarAvatar = ivSeekBarAvatar;
        this.ivSignOutNsos = ivSignOutNsos;
        this.ivSignOutNsosBig = ivSignOutNsosBig;
        this.ivTv1Nsos = ivTv1Nsos;
        this.llBeyondTimeOut = llBeyondTimeOut;
        this.llDailyLifeNsos = llDailyLifeNsos;
        this.llDailyLifePeriodNsos = llDailyLifePeriodNsos;
        this.llOverNsos = llOverNsos;
        this.llOverPeriosNsos = llOverPeriosNsos;
        this.llPhoneNsos = llPhoneNsos;
        this.llPredictNsos = llPredictNsos;
        this.llPredictPeriosNsos = llPredictPeriosNsos;
        this.llStartTimeNsos = llStartTimeNsos;
        this.llTemporary = llTemporary;
        this.llTemporaryNsos = llTemporaryNsos;
        this.refreshLayout = refreshLayout;
        this.relativeLayout = relativeLayout;
        this.rlMidwayCheckOutNsos = rlMidwayCheckOutNsos;
        this.rlNsos = rlNsos;
        this.rlSignOutNsos = rlSignOutNsos;
        this.rvNewSignOutStatstic = rvNewSignOutStatstic;
        this.stvDailyLifeNsos = stvDailyLifeNsos;
        this.stvLingshiNsos = stvLingshiNsos;
        this.stvNoneNsos = stvNoneNsos;
        this.stvNoneNumberNsos = stvNoneNumberNsos;
        this.stvNoneNumberPeriosNsos = stvNoneNumberPeriosNsos;
        this.stvNonePeriosNsos = stvNonePeriosNsos;
        this.stvOverNsos = stvOverNsos;
        this.stvOverNumberNsos = stvOverNumberNsos;
        this.stvOverNumberPeriosNsos = stvOverNumberPeriosNsos;
        this.stvOverPeriosNsos = stvOverPeriosNsos;
        this.stvPeriodNsos = stvPeriodNsos;
        this.stvPredictNsos = stvPredictNsos;
        this.stvPredictNumberNsos = stvPredictNumberNsos;
        this.stvPredictNumberPeriosNsos = stvPredictNumberPeriosNsos;
        this.stvPredictPeriodNsos = stvPredictPeriodNsos;
        this.tvAllTemporary = tvAllTemporary;
        this.tvAllTimeMcon = tvAllTimeMcon;
        this.tvAllTimeNsos = tvAllTimeNsos;
        this.tvBeginTimeNewSignOutStatistic = tvBeginTimeNewSignOutStatistic;
        this.tvBeyond = tvBeyond;
        this.tvBeyondTime = tvBeyondTime;
        this.tvDateNsos = tvDateNsos;
        this.tvNewSignOutStatisticTitle = tvNewSignOutStatisticTitle;
        this.tvNoneTemporary = tvNoneTemporary;
        this.tvOverServe = tvOverServe;
        this.tvSignOutNsos = tvSignOutNsos;
        this.tvTimeNsos = tvTimeNsos;
        this.viewNsos = viewNsos;
    }

    /**
     * Implementations must store the listener and request a rebind; storing alone would not reach
     * the views until some later bind pass.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityNewSignOutStatisticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so custom binding adapters supplied
        // through a component are not involved.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewSignOutStatisticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params to the inflated view; attachToRoot decides whether it is
        // also added to root. Passing attachToRoot true with a null root gives a view with no
        // parent.
        return ViewDataBinding.<ActivityNewSignOutStatisticBinding>inflateInternal(inflater, R.layout.activity_new_sign_out_statistic, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewSignOutStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets default layout params and must be
        // attached by the caller, for example through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewSignOutStatisticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same path as the four-argument overload with root fixed to null and attachToRoot to
        // false.
        return ViewDataBinding.<ActivityNewSignOutStatisticBinding>inflateInternal(inflater, R.layout.activity_new_sign_out_statistic, null, false, component);
    }

    /**
     * For a view already inflated from activity_new_sign_out_statistic; the view must be that
     * layout's root for the library to map it to this class.
     */
    public static ActivityNewSignOutStatisticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewSignOutStatisticBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns ViewDataBinding; it holds as long as
        // the layout id maps to an ActivityNewSignOutStatisticBinding subclass.
        return (ActivityNewSignOutStatisticBinding)bind(component, view, R.layout.activity_new_sign_out_statistic);
    }
}
