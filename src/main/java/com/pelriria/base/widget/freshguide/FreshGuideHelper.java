/*
 * Shows onboarding overlays that are meant to appear once per guide key. A caller fills a
 * FreshGuideBuilderHolder through Builder and passes it, or a list of them, to showFreshGuide. The
 * helper creates a FreshGuideView only when MKUtil has no true flag stored under the key and no
 * view is already tracked for it. One shared instance maps each guide key to its live view:
 * dismissing or removing a key drops its entry, and a multi-step chain moves one view from each
 * step's key to the next step's key. Listeners installed on the holders advance the chain on each
 * qualifying click and dismiss it after the last step.
 */
package com.pelriria.base.widget.freshguide;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.pelriria.base.utils.DisplayUtil;
import com.pelriria.base.utils.KotlinExtendUtilsKt;
import com.pelriria.base.utils.MKUtil;
import com.pelriria.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p>标题: 新手引导帮助类</p>
 * <p>描述: 新手引导帮助类</p>
 * <p>类型: Java类</p>
 */
@Deprecated
public class FreshGuideHelper {

    private static final String TAG = "FreshGuideHelper";

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static FreshGuideHelper helper;

    /**
     * Guide key to tracked view. An entry blocks showing that key again, and dismissFreshGuide and
     * goNextFreshGuidePage look views up here.
     */
    private HashMap<String, FreshGuideView> freshGuideViewHashMap;

    private FreshGuideHelper() {
        freshGuideViewHashMap = new HashMap<>();
    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static FreshGuideHelper getInstance() {
        if (helper == null) {
            helper = new FreshGuideHelper();
        }
        return helper;
    }


    /**
     * 新手引导
     *
     * @param builderHolder FreshGuideBuilderHolder
     */
    public void showFreshGuide(final FreshGuideBuilderHolder builderHolder) {
        // A holder missing its activity, container or key is logged and ignored.
        if (!isValidHolder(builderHolder)) return;
        // isGuided treats a null or empty key as guided, so such a key never produces a view.
        boolean isGuided = isGuided(builderHolder.guideKey);
        if (freshGuideViewHashMap == null) {
            freshGuideViewHashMap = new HashMap<>();
        }
        // Both conditions must hold, so calling twice with the same key while its view is tracked
        // creates only one view.
        if ((!isGuided && freshGuideViewHashMap.get(builderHolder.guideKey) == null)) {
            FreshGuideView freshGuideView = new FreshGuideView(builderHolder.activity, builderHolder);
            // The H5 path ignores targetView. maskWidth defaults to the screen width when the
            // holder is created, and maskHeight stays 0 unless maskHeightForH5 was called.
            if (builderHolder.isH5FreshGuide){
                freshGuideView.showH5FreshGuideView(builderHolder.containerView, builderHolder.topMargin, builderHolder.maskWidth, builderHolder.maskHeight);
            } else {
                if (builderHolder.targetView != null) {
                    freshGuideView.showFreshGuideView(builderHolder.containerView, builderHolder.targetView);
                } else {
                    // With no target view and ignoreTargetView false, this returns before the put
                    // below, so nothing is tracked and a later call can try again.
                    if (!builderHolder.ignoreTargetView) return;
                    if (builderHolder.guideView != null) {
                        // The custom guide view becomes a child of the overlay before it is shown.
                        freshGuideView.addView(builderHolder.guideView);
                    }
                    freshGuideView.showNoTargetViewGuideView();
                }
            }
            // Reached only after one of the show calls above, which makes the key count as
            // showing.
            freshGuideViewHashMap.put(builderHolder.guideKey, freshGuideView);
        }
    }

    /**
     * 新手引导，支持多条
     *
     * @param builderHolders FreshGuideBuilderHolder
     */
    public void showFreshGuide(ArrayList<FreshGuideBuilderHolder> builderHolders) {
        // A null or empty list does nothing.
        if (builderHolders == null || builderHolders.isEmpty()) {
            return;
        }
        if (builderHolders.size() == 1) {
            final FreshGuideBuilderHolder builderHolder = builderHolders.get(0);
            // Replaces any listener set through the Builder. Any click dismisses when
            // clickAnywhereDismiss is true; otherwise only a click that reports the arrow view
            // does.
            builderHolder.guideViewClickListener = new FreshGuideView.IGuideViewClickListener() {
                @Override
                public void viewClicked(boolean clickArrowView) {
                    if (builderHolder.clickAnywhereDismiss || clickArrowView) {
                        dismissFreshGuide(builderHolder.guideKey);
                    }
                }
            };
            showFreshGuide(builderHolders.get(0));
        } else {
            int showGuideIndex = 0;
            // The chain always starts at the first holder, and the click listeners below drive
            // each later step.
            showMultiFreshGuide(builderHolders, showGuideIndex);
        }
    }

    /**
     * 新手引导，支持多条
     *
     * @param builderHolders FreshGuideBuilderHolder
     * @param showIndex      显示第几条
     */
    private void showMultiFreshGuide(final ArrayList<FreshGuideBuilderHolder> builderHolders,
                                     final int showIndex) {
        try {
            // Stops once the index passes the end; for example, with two holders, index 2 returns
            // at once.
            if (builderHolders.size() < showIndex + 1) {
                return;
            }
            FreshGuideBuilderHolder tempBuilderHolder = builderHolders.get(showIndex);
            // A holder flagged needShowAllGuide that is already guided is removed from the
            // caller's list, and the same index is retried, now holding the next holder. For
            // example, with [A, B, C] at index 1 and B skipped, the list becomes [A, C] and index
            // 1 picks C.
            if (tempBuilderHolder.needShowAllGuide) {
                if (FreshGuideHelper.getInstance().isGuided(tempBuilderHolder.guideKey)) {
                    builderHolders.remove(tempBuilderHolder);
                    showMultiFreshGuide(builderHolders, showIndex);
                    return;
                }
            }
            final FreshGuideBuilderHolder builderHolder = tempBuilderHolder;
            // On a qualifying click, the last holder dismisses its key and any other holder
            // advances to the next index. size() is read at click time, so removals made by
            // skipping are counted.
            builderHolder.guideViewClickListener = new FreshGuideView.IGuideViewClickListener() {
                @Override
                public void viewClicked(boolean clickArrowView) {
                    if (builderHolder.clickAnywhereDismiss || clickArrowView) {
                        if (showIndex + 1 == builderHolders.size()) {
                            dismissFreshGuide(builderHolder.guideKey);
                        } else {
                            showMultiFreshGuide(builderHolders, showIndex + 1);
                        }
                    }
                }
            };
            // Only the first step passes through showFreshGuide and its guided and duplicate
            // checks. Later steps reuse the previous step's view under that holder's key, with no
            // guided check, so a later holder that lacks needShowAllGuide is shown even if its key
            // is already guided.
            if (showIndex == 0) {
                showFreshGuide(builderHolder);
            } else {
                goNextFreshGuidePage(builderHolder, builderHolders.get(showIndex - 1).guideKey);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 校验FreshGuideBuilderHolder是否有效
     *
     * @param builderHolder FreshGuideBuilderHolder
     * @return 是否有效
     */
    private boolean isValidHolder(FreshGuideBuilderHolder builderHolder) {
        // The key is checked only for null here; an empty key passes and is then treated as
        // guided.
        if (builderHolder == null ||
                builderHolder.activity == null ||
                builderHolder.containerView == null ||
                builderHolder.guideKey == null) {
            KotlinExtendUtilsKt.logError(TAG + "invalid FreshGuideBuilderHolder!");
            return false;
        }
        return true;
    }

    /**
     * 跳转下一个新手引导页
     *
     * @param builderHolder  FreshGuideBuilderHolder
     * @param preGuideKeyStr 上一个新手引导页Key
     */
    public void goNextFreshGuidePage(final FreshGuideBuilderHolder builderHolder,
                                     String preGuideKeyStr) {
        // Reuses the previous step's view: it re-keys the map entry and updates that view with the
        // new holder. If the holder is invalid or the previous key is not showing, the previous
        // key is dismissed and nothing is shown for this step.
        if (isValidHolder(builderHolder) && isFreshGuideShowing(preGuideKeyStr)) {
            FreshGuideView freshGuideView = freshGuideViewHashMap.get(preGuideKeyStr);
            freshGuideViewHashMap.remove(preGuideKeyStr);
            freshGuideViewHashMap.put(builderHolder.guideKey, freshGuideView);
            freshGuideView.updateFreshGuide(builderHolder);
        } else {
            dismissFreshGuide(preGuideKeyStr);
        }
    }

    /**
     * 关闭新手引导
     *
     * @param guideKey guideKey
     */
    public void dismissFreshGuide(String guideKey) {
        // Only a tracked view is dismissed, with its key passed along, and then its entry is
        // dropped. Unknown or empty keys are ignored.
        if (freshGuideViewHashMap != null && !freshGuideViewHashMap.isEmpty() &&
                StringUtils.isNotEmpty(guideKey) && freshGuideViewHashMap.get(guideKey) != null) {
            freshGuideViewHashMap.get(guideKey).dismissFloatTip(guideKey);
            removeFreshGuideView(guideKey);
        }
    }

    /**
     * 移除新手引导view
     *
     * @param guideKey guideKey
     */
    public void removeFreshGuideView(String guideKey) {
        // Drops only the map entry and does nothing to the view itself, yet showFreshGuide can
        // then create a new view for this key.
        if (freshGuideViewHashMap != null && StringUtils.isNotEmpty(guideKey) &&
                freshGuideViewHashMap.containsKey(guideKey)) {
            freshGuideViewHashMap.remove(guideKey);
        }
    }

    /**
     * 是否正在显示新手引导
     *
     * @param guideKey guideKey
     */
    public boolean isFreshGuideShowing(String guideKey) {
        // A tracked view counts as showing unless it is GONE, so an INVISIBLE view still counts.
        return freshGuideViewHashMap != null && !freshGuideViewHashMap.isEmpty() &&
                StringUtils.isNotEmpty(guideKey) && freshGuideViewHashMap.get(guideKey) != null &&
                freshGuideViewHashMap.get(guideKey).getVisibility() != View.GONE;
    }

    /**
     * 该key是否已经引导过
     *
     * @param guideKey guideKey
     * @return 是否引导
     */
    public boolean isGuided(String guideKey) {
        // A null or empty key counts as already guided.
        if (StringUtils.isEmpty(guideKey)) {
            return true;
        }
        // The guide key itself is the storage key; the holder's needEncryptKey is not consulted
        // here.
        return MKUtil.getInstance().getBoolean(guideKey);
    }

    /**
     * 设置key已被引导过
     *
     * @param guideKey guideKey
     */
    public void setIsGuided(String guideKey) {
        // Empty keys are never recorded.
        if (StringUtils.isEmpty(guideKey)) return;
        MKUtil.getInstance().setBoolean(guideKey, true);
    }

    /**
     * 清除该key的引导记录
     *
     * @param guideKey guideKey
     */
    public void clearGuided(String guideKey) {
        if (StringUtils.isEmpty(guideKey)) return;
        // Writes false instead of deleting the entry, so isGuided returns false for this key
        // again.
        MKUtil.getInstance().setBoolean(guideKey, false);
    }

    /**
     * 引导蒙层有效的点击区域
     */
    public static class ValidClickLocation {
        /**
         * 有效点击区域 左上角原点在 引导蒙层containerView 左侧起点的偏移比例
         */
        public float widthPercentFromLeft = (float) 0.0;
        /**
         * 有效点击区域 左上角原点在 引导蒙层containerView 顶部起点的偏移比例
         */
        public float heightPercentFromTop = (float) 0.0;
        /**
         * 有效点击区域width占 引导蒙层containerView 的比例
         */
        public float validPercentInWidth = (float) 0.0;
        /**
         * 有效点击区域height占 引导蒙层containerView 的比例
         */
        public float validPercentInHeight = (float) 0.0;

        /**
         * All four values are fractions of the containerView size. By the field descriptions,
         * (0.25, 0.5, 0.5, 0.25) on a 400×800 container gives a region starting at x=100, y=400
         * that is 200 wide and 200 high.
         */
        public ValidClickLocation(float widthPercentFromLeft, float heightPercentFromTop,
                           float validPercentInWidth, float validPercentInHeight) {
            this.widthPercentFromLeft = widthPercentFromLeft;
            this.heightPercentFromTop = heightPercentFromTop;
            this.validPercentInWidth = validPercentInWidth;
            this.validPercentInHeight = validPercentInHeight;
        }
    }

    /**
     * Fills one holder through chained setters; build hands back that same holder, so setters
     * called after build still change it.
     */
    public static class Builder {
        FreshGuideBuilderHolder mBuilderHolder;

        /**
         * Sets three of the four fields that isValidHolder requires to be non-null, along with the
         * guide image resource.
         */
        public Builder(Activity activity, View containerView, String guideKey,
                       int guideRes) {
            mBuilderHolder = new FreshGuideBuilderHolder();
            mBuilderHolder.activity = activity;
            mBuilderHolder.containerView = containerView;
            mBuilderHolder.guideKey = guideKey;
            mBuilderHolder.guideRes = guideRes;
        }

        public Builder rightMargin(int rightMargin) {
            // Records that the margin was set, so an explicit 0 can be told apart from an unset
            // margin.
            mBuilderHolder.rightMargin = rightMargin;
            mBuilderHolder.rightMarginSet = true;
            return this;
        }

        public Builder leftMargin(int leftMargin) {
            // Same pairing as rightMargin: a flag marks that the margin was given.
            mBuilderHolder.leftMargin = leftMargin;
            mBuilderHolder.leftMarginSet = true;
            return this;
        }

        /**
         * When this is left null, the non-H5 path shows a guide only if ignoreTargetView is true.
         */
        public Builder targetView(View targetView) {
            mBuilderHolder.targetView = targetView;
            return this;
        }

        public Builder clipTargetType(FreshGuideView.ClipTargetType clipTargetType) {
            mBuilderHolder.clipTargetType = clipTargetType;
            return this;
        }

        public Builder gravity(int gravity) {
            mBuilderHolder.gravity = gravity;
            return this;
        }

        public Builder clipCircleRadius(int clipCircleRadius) {
            mBuilderHolder.clipCircleRadius = clipCircleRadius;
            return this;
        }

        /**
         * Stored under the half-width and half-height names as passed, with no conversion.
         */
        public Builder clipRectExtraWidthAndHeight(int clipRectExtraHalfWidth,
                                                   int clipRectExtraHalfHeight) {
            mBuilderHolder.clipRectExtraHalfWidth = clipRectExtraHalfWidth;
            mBuilderHolder.clipRectExtraHalfHeight = clipRectExtraHalfHeight;
            return this;
        }

        public Builder guideLocation(FreshGuideView.GuideLocation guideLocation) {
            mBuilderHolder.guideLocation = guideLocation;
            return this;
        }

        public Builder gap(int gap) {
            mBuilderHolder.gap = gap;
            return this;
        }

        /**
         * In the list flows, this flag decides whether any click advances or dismisses the guide
         * or only an arrow click does.
         */
        public Builder clickAnywhereDismiss(boolean clickAnywhereDismiss) {
            mBuilderHolder.clickAnywhereDismiss = clickAnywhereDismiss;
            return this;
        }

        public Builder keyBackDismiss(boolean keyBackDismiss) {
            mBuilderHolder.keyBackDismiss = keyBackDismiss;
            return this;
        }

        public Builder callback(FreshGuideView.FreshGuideListener freshGuideListener) {
            mBuilderHolder.freshGuideListener = freshGuideListener;
            return this;
        }

        public Builder validClickLocation(ValidClickLocation validClickLocation) {
            mBuilderHolder.validClickLocation = validClickLocation;
            return this;
        }

        /**
         * Overwritten when the holder goes through the list form of showFreshGuide, which installs
         * its own chaining listener.
         */
        public Builder guideViewClickListener(FreshGuideView.IGuideViewClickListener guideViewClickListener) {
            mBuilderHolder.guideViewClickListener = guideViewClickListener;
            return this;
        }

        /**
         * Without this, a null targetView makes the non-H5 showFreshGuide return silently.
         */
        public Builder ignoreTargetView(boolean ignoreTargetView) {
            mBuilderHolder.ignoreTargetView = ignoreTargetView;
            return this;
        }

        /**
         * 自定义引导view
         *
         * @param guideView 自定义引导view
         * @return this
         */
        public Builder guideView(View guideView) {
            mBuilderHolder.guideView = guideView;
            return this;
        }

        /**
         * guideView所在Fragment
         *
         * @param targetFragment targetFragment
         * @return this
         */
        public Builder targetFragment(Fragment targetFragment) {
            mBuilderHolder.targetFragment = targetFragment;
            return this;
        }

        public Builder needEncryptKey(boolean needEncryptKey) {
            mBuilderHolder.needEncryptKey = needEncryptKey;
            return this;
        }

        /**
         * Matters only for holders after the first in a chain: flagged holders that are already
         * guided are skipped there.
         */
        public Builder needShowAllGuide(boolean needShowAllGuide) {
            mBuilderHolder.needShowAllGuide = needShowAllGuide;
            return this;
        }

        /**
         * Selects the H5 path, which uses topMargin, maskWidth and maskHeight in place of
         * targetView.
         */
        public Builder isH5FreshGuide(boolean isH5FreshGuide) {
            mBuilderHolder.isH5FreshGuide = isH5FreshGuide;
            return this;
        }

        /**
         * 引导蒙层布局的TopMargin值
         * 用于H5页面新手引导功能时，与H5页面navigation bar高度保持一致
         *
         * @param topMargin 引导蒙层布局的TopMargin值
         * @return this
         */
        public Builder topMargin(int topMargin) {
            mBuilderHolder.topMargin = topMargin;
            return this;
        }

        /**
         * 引导蒙层上目标view的TopMargin值
         *
         * @param topMargin 目标view的TopMargin值
         * @return this
         */
        public Builder topMarginForTargetView(int topMargin) {
            mBuilderHolder.topMarginTarget = topMargin;
            return this;
        }

        public Builder guideResScaleType(ImageView.ScaleType guideResScaleType) {
            mBuilderHolder.guideResScaleType = guideResScaleType;
            return this;
        }

        public Builder guiderLayoutParams(ViewGroup.LayoutParams layoutParams) {
            mBuilderHolder.layoutParams = layoutParams;
            return this;
        }

        /**
         * 用于H5页面新手引导功能时设置蒙层高度
         *
         * @param maskHeight 蒙层高度
         * @return this
         */
        public Builder maskHeightForH5(int maskHeight) {
            mBuilderHolder.maskHeight = maskHeight;
            return this;
        }

        /**
         * 用于H5页面新手引导功能时设置蒙层宽度
         *
         * @param maskWidth 蒙层宽度
         * @return this
         */
        public Builder maskWidthForH5(int maskWidth) {
            mBuilderHolder.maskWidth = maskWidth;
            return this;
        }

        /**
         * Returns the holder instance itself, not a copy.
         */
        public FreshGuideBuilderHolder build() {
            return mBuilderHolder;
        }

    }

    /**
     * Mutable bag of guide settings that the helper reads. Its constructor is package-private, so
     * code outside the package gets one only through Builder.
     */
    public static class FreshGuideBuilderHolder {
        /**
         * activity
         */
        public Activity activity;
        /**
         * guideView所在Fragment
         */
        public Fragment targetFragment;
        /**
         * 新手引导放置的目标的guide key
         */
        public String guideKey;
        /**
         * 新手引导放置的container view
         */
        public View containerView;
        /**
         * 需要添加引导的view
         */
        public View targetView;
        /**
         * 自定义引导view
         */
        public View guideView;
        /**
         * 新手引导图资源
         */
        public int guideRes;
        /**
         * 用于H5页面新手引导功能时与H5页面navigation bar高度保持一致
         */
        public int topMargin;
        /**
         * 引导蒙层上目标view的TopMargin值
         */
        public int topMarginTarget;
        /**
         * 用于H5页面新手引导功能时设置蒙层宽度，默认屏幕宽度
         */
        public int maskWidth = DisplayUtil.getScreenWidth();
        /**
         * 用于H5页面新手引导功能时设置蒙层高度
         */
        public int maskHeight;
        /**
         * 新手引导图ScaleType
         */
        public ImageView.ScaleType guideResScaleType;
        /**
         * 引导视图的gravity
         */
        public int gravity;
        /**
         * true only after rightMargin was called on the Builder.
         */
        public boolean rightMarginSet;
        public int rightMargin;
        /**
         * true only after leftMargin was called on the Builder.
         */
        public boolean leftMarginSet;
        public int leftMargin;
        /**
         * Set through guiderLayoutParams; no default is assigned.
         */
        public ViewGroup.LayoutParams layoutParams;
        /**
         * targetView为空时是否仍显示引导
         */
        public boolean ignoreTargetView;
        /**
         * 新手引导，targetView范围裁剪
         */
        public FreshGuideView.ClipTargetType clipTargetType = FreshGuideView.ClipTargetType.RECT;
        /**
         * 圆形裁剪半径
         */
        public int clipCircleRadius;
        /**
         * 宽高拓展值 rect
         */
        public int clipRectExtraHalfWidth;
        /**
         * 宽高拓展值 rect
         */
        public int clipRectExtraHalfHeight;
        /**
         * 引导提示文本相对目标view的位置。默认目标view底部
         */
        public FreshGuideView.GuideLocation guideLocation = FreshGuideView.GuideLocation.BELOW;
        /**
         * 准备显示视图和引导提示视图之间的间隔
         */
        public int gap;
        /**
         * 点击任意位置是否关闭引导，默认为true
         */
        public boolean clickAnywhereDismiss = true;
        /**
         * 点击 keyBack 键 使不使用guide消失,默认为true
         */
        public boolean keyBackDismiss = true;
        /**
         * 是否需要加密guide key
         */
        public boolean needEncryptKey;
        /**
         * 是否需要 全部 guide
         */
        public boolean needShowAllGuide;
        /**
         * 是展示h5新手引导
         */
        public boolean isH5FreshGuide;
        /**
         * 新手引导回调
         */
        public FreshGuideView.FreshGuideListener freshGuideListener;
        /**
         * 有效点击区域（相对containerView）
         */
        public ValidClickLocation validClickLocation;
        /**
         * onClickListener
         */
        public FreshGuideView.IGuideViewClickListener guideViewClickListener;

        FreshGuideBuilderHolder() {}
    }
}
