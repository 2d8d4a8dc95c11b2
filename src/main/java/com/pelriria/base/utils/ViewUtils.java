/*
 * Static Android helpers for measuring views and text so that layout sizes can be set by hand, for
 * loading, checking and recycling bitmap drawables, and for reading scroll positions. Widths are
 * zero until layout has run, so several helpers (doAfterLayout, weightScrollChild, autoSplitText,
 * measureMaxLengthText) register a global layout listener. That listener removes itself before
 * doing its work, so each one fires once, and its result arrives later through setText, layout
 * params or a callback. The text helpers measure with the TextView's Paint, either char by char,
 * by shrinking the size step by step, or by a proportional cut. The class holds no fields; every
 * method is static.
 */
package com.pelriria.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

/**
 * 视图相关工具
 */
public class ViewUtils {
    /**
     * Receives the text chosen by measureMaxLengthText: either the original content or a shortened
     * copy ending in "...".
     */
    public interface IGetMaxLength{
        void onGetMaxLengthText(String content);
    }

    /**
     * 协议的高度自适应
     * @param linRoot
     * @param tvContent
     * @param content
     */
    public static void adapterAgreementHeight(ViewGroup linRoot, TextView tvContent, String content) {
        // Each wrapped row is given a fixed height of DisplayUtil.dip2px(20), so the root's height
        // becomes rows × that value. Example: text that breaks into 3 rows gets 3 × dip2px(20).
        ViewGroup.LayoutParams layoutParams=linRoot.getLayoutParams();
        if(layoutParams!=null && tvContent!=null && TextUtils.isEmpty(content)==false) {
            float size=tvContent.getTextSize();
            Paint paint=new Paint();
            paint.setTextSize(size);
            // The wrap width is the screen width less DisplayUtil.dip2px(60), not the view's own
            // width, so this can run before layout.
            float screenWidth=DisplayUtil.getScreenWidth() - DisplayUtil.dip2px(60);
            int index=0;
            int rowNum=0;
            while (index < content.length()) {
                // breakText with measureForwards=true returns how many chars from index fit in the
                // wrap width; each call counts one row and advances index by that many chars.
                int offset = paint.breakText(content, index, content.length(), true, screenWidth, null);
                rowNum++;
                index += offset;
            }
            layoutParams.height=rowNum * DisplayUtil.dip2px(20);
            linRoot.setLayoutParams(layoutParams);
        }
    }

    /**
     * 便捷寻找View
     * @param parent
     * @param id
     * @return
     */
    public static <T extends View> T view(View parent, int id) {
        if (null != parent) {
            // Unchecked cast to the caller's type: a view of the wrong class only fails with
            // ClassCastException where the result is assigned.
            return (T) parent.findViewById(id);
        } else {
            return null;
        }
    }

    /**
     * 安全加载drawable 不含有线程等待
     *
     * @param context  上下文
     * @param resource 资源id
     * @return 对应的图片资源, 如果资源被创收回收，则返回null
     */
    public static Drawable loadDrawable(Context context, int resource) {
        // A null context or resource id 0 returns null without touching resources.
        if (context == null || resource == 0) {
            return null;
        }
        Drawable drawable = context.getResources().getDrawable(resource);
        // Only BitmapDrawable is checked for a missing or recycled bitmap; any other drawable type
        // is returned as loaded.
        if (drawable instanceof BitmapDrawable) {
            Bitmap map = ((BitmapDrawable) drawable).getBitmap();
            if (map == null || map.isRecycled()) {
                return null;
            }
        }
        return drawable;
    }

    /**
     * 回收背景图
     *
     * @param drawable
     * @return
     */
    public static Drawable recycleDrawable(Drawable drawable) {
        // For a BitmapDrawable the bitmap is recycled and null is returned, so callers can assign
        // the result back and drop the reference; other drawable types come back unchanged.
        Drawable recycleDrawable = drawable;
        if (recycleDrawable instanceof BitmapDrawable) {
            Bitmap map = ((BitmapDrawable) recycleDrawable).getBitmap();
            if (map != null && !map.isRecycled()) {
                map.recycle();
            }
            recycleDrawable = null;
        }
        return recycleDrawable;
    }

    /**
     * 方法描述 判断图片是否有效
     *
     * @param drawable
     * @return
     */
    public static boolean isDrawableAvaiable(Drawable drawable) {
        // A BitmapDrawable whose bitmap is null or recycled is invalid; any other non-null
        // drawable counts as valid.
        if (drawable instanceof BitmapDrawable) {
            Bitmap map = ((BitmapDrawable) drawable).getBitmap();
            if (map == null || map.isRecycled()) {
                return false;
            }
        }

        return drawable != null;
    }

    /**
     * 异步在界面布局完成后执行
     *
     * @param v        关联的view
     * @param runnable 执行操作
     */
    public static void doAfterLayout(final View v, final Runnable runnable) {
        // One-shot listener: it unregisters itself before running the runnable, so the runnable
        // runs once even if it causes another layout pass.
        android.view.ViewTreeObserver.OnGlobalLayoutListener l = new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The removal method was renamed in API 16; the older name is used only below that
                // level.
                if (android.os.Build.VERSION.SDK_INT < 16) {
                    v.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                runnable.run();
            }
        };
        v.getViewTreeObserver().addOnGlobalLayoutListener(l);
    }

    /**
     * 显示或隐藏键盘
     */
    public static boolean showKeybord(final View v, final boolean show) {
        // Returns false only for a null view; true means the request was posted, not that the
        // keyboard changed.
        if (v == null) {
            return false;
        }
        // Posted to the view's queue so the input method call runs after the current message, once
        // the view is attached and has a window token.
        v.post(new Runnable() {

            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (show) {
                    imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                } else {
                    // Hiding is only requested while the input method manager reports it is
                    // active.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        });
        return true;
    }

    /**
     * 有值则赋值，没有值则用传进来的参数
     *
     * @param view            目标视图
     * @param parentWidth  父视图的宽度
     * @param parentHeight 父视图的高度
     * @param measuredSize 输出测量结果 [width, height]
     */
    public static void measureView(View view, int parentWidth,
                                    int parentHeight, int[] measuredSize) {
        // A view without layout params is measured as WRAP_CONTENT in both directions.
        ViewGroup.LayoutParams p = view.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
        }

        // Spec choice per side: a positive size gives EXACTLY that size; WRAP_CONTENT, or a parent
        // size of 0 or less, gives UNSPECIFIED; MATCH_PARENT gives EXACTLY the parent size; any
        // other value, such as 0, gives AT_MOST the parent size. Example: MATCH_PARENT with
        // parentWidth 720 gives EXACTLY 720, and with parentWidth 0 gives UNSPECIFIED.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (p.width > 0) {
            childWidthSpec = MeasureSpec.makeMeasureSpec(p.width, MeasureSpec.EXACTLY);
        } else if (p.width != LayoutParams.WRAP_CONTENT && parentWidth > 0) {
            if (p.width == LayoutParams.MATCH_PARENT) {
                childWidthSpec = MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY);
            } else {
                childWidthSpec = MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.AT_MOST);
            }
        }
        // Height follows the same rules as width, using p.height and parentHeight.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (p.height > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(p.height, MeasureSpec.EXACTLY);
        } else if (p.height != LayoutParams.WRAP_CONTENT && parentHeight > 0) {
            if (p.height == LayoutParams.MATCH_PARENT) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.EXACTLY);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.AT_MOST);
            }
        }

        view.measure(childWidthSpec, childHeightSpec);

        // Results are written into the caller's array, which must hold at least two entries: [0]
        // width, [1] height.
        measuredSize[0] = view.getMeasuredWidth();
        measuredSize[1] = view.getMeasuredHeight();
    }

    /**
     * 设置背景
     */
    public static void setBackground(View view, Drawable background) {
        // setBackground only exists from API 16; older levels use the deprecated
        // setBackgroundDrawable.
        if (android.os.Build.VERSION.SDK_INT < 16) {
            view.setBackgroundDrawable(background);
        } else {
            view.setBackground(background);
        }
    }

    /**
     * 设置Layer类型
     * VIEW设备本身的渲染（纹理或者FBO根据硬件决定）
     * HARDWARE组件在GPU渲染的，缓存在GPU的纹理以便独立重绘。
     * SOFTWARE bitmap由CPU处理。这种类型缓存在系统内存。当再次绘制这个内容时，它可能会为了更快的渲染下次绘图被迫回（弹出）到GPU纹理，但在这之后下次需要绘制这个内容时仍需要从内存拷贝到纹理。
     * @param view 目标视图
     * @param type 类型
     */
    public static void setLayerType(View view, int type){
        // A null Paint is passed, so the layer is drawn without a custom paint.
        ViewCompat.setLayerType(view, type, null);
    }

    /**
     * 动态视图设置显隐状态，不同会重新设置
     * @param targetView
     * @param visibility
     * @return
     */
    public static boolean setVisibility(View targetView,int visibility){
        boolean result = false;
        // A null view, or one already in the requested state, is left alone; true is returned only
        // when the visibility was actually changed.
        if (targetView != null
                && targetView.getVisibility() != visibility) {
            targetView.setVisibility(visibility);
            result = true;
        }
        return result;
    }

    /**
     * listview适应布局高度
     * @param listview
     * @return 带divider的高度
     */
    public static int setListViewHeightBasedOnChildren(ListView listview) {
        ListAdapter adapter = listview.getAdapter();
        // A null or empty adapter returns -1 and leaves the list's height unchanged.
        int count = adapter == null ? 0 : adapter.getCount();
        if (count== 0) {
            return -1;
        }

        int totalHeight = 0;
        int[] measureSize = new int[2];
        // A single LinearLayout is reused as a host for RelativeLayout rows: it is emptied before
        // each row is added, so each row has exactly one parent while it is measured.
        LinearLayout rootLinear = new LinearLayout(listview.getContext());
        final int cnt = adapter.getCount();
        for (int i = 0; i < cnt; i++) {
            // Rows are inflated fresh with no convert view, and measured with parent sizes 0, so
            // only fixed row heights are EXACTLY; everything else is UNSPECIFIED.
            View listItem = adapter.getView(i, null, listview);
            if (listItem instanceof RelativeLayout) {
                rootLinear.removeAllViews();
                rootLinear.addView(listItem);
                ViewUtils.measureView(rootLinear, 0, 0, measureSize);
            } else {
                ViewUtils.measureView(listItem, 0, 0, measureSize);
            }
            totalHeight += measureSize[1];
        }

        LayoutParams params = listview.getLayoutParams();
        // Dividers sit only between rows, hence count - 1. Example: 3 rows of 50px with a 2px
        // divider give 150 + 2 × 2 = 154. The list must already have layout params.
        params.height = totalHeight + (listview.getDividerHeight() * (adapter.getCount() - 1));
        listview.setLayoutParams(params);
        return params.height;
    }



    public static ColorStateList createColorStateList(int colorNormal,int colorPressed,int colorFocused,int colorDisabled ) {
        // colors[i] pairs with states[i]. ColorStateList uses the first state set that matches, so
        // order decides priority: pressed+enabled, then enabled+focused, then enabled, then
        // focused, then not enabled.
        int[] colors = new int[] {colorPressed,colorFocused,colorNormal,
                colorFocused, colorDisabled,colorNormal
        };
        int[][] states = new int[6][];
        states[0] = new int[] {android.R.attr.state_pressed, android.R.attr.state_enabled};
        states[1] = new int[] {android.R.attr.state_enabled, android.R.attr.state_focused};
        states[2] = new int[] {android.R.attr.state_enabled};
        states[3] = new int[] {android.R.attr.state_focused};
        // colorDisabled is used when the view is neither enabled nor focused.
        states[4] = new int[] {-android.R.attr.state_enabled};
        // The empty state set matches every state, so colorNormal is the fallback for any state
        // not matched above.
        states[5] = new int[] {};
        ColorStateList colorList = new ColorStateList(states, colors);

        return colorList;
    }

    /**
     * 得到屏幕快照
     *
     * @param v	    对应的View视图
     * @param cutStatusBar  更新获取图片方式，包含了状态栏
     * @return 图片
     */
    public static Bitmap getBitmap(View v, boolean cutStatusBar) {
        // With cutStatusBar true the rect stays all zero, so the whole view is drawn. Otherwise
        // its top becomes the top of the visible window frame, which is cut off.
        Rect statusBarRect = new Rect(0, 0, 0, 0);
        if (!cutStatusBar) {
            v.getWindowVisibleDisplayFrame(statusBarRect);
        }

        //创建合适大小的图片
        Bitmap picture = Bitmap.createBitmap(v.getWidth(), v.getHeight() - statusBarRect.top,
                Config.ARGB_8888);
        // The canvas is shifted up by the cut height so the bitmap starts below it. Example: view
        // height 1920 and frame top 60 give a 1920 - 60 = 1860px bitmap drawn at y = -60.
        Canvas canvas = new Canvas();
        canvas.setBitmap(picture);
        canvas.translate(0, -statusBarRect.top);
        v.draw(canvas);
        return picture;


    }

    /**
     * 滚动到对应的视图
     *
     * @param scrollView
     * @param view
     * @param scrollY
     */
    public static void scrollToView(final ScrollView scrollView, final View view,
                                    final int scrollY, int delayTime) {
        // Copies of the arguments are kept in the runnable's fields; these are the values read
        // when it runs after the delay.
        view.postDelayed(new Runnable() {

            private ScrollView scrollview = scrollView;
            private View contentView = view;
            private int scrollYSpan = scrollY;

            @Override
            public void run() {
                // The target scroll is how far the content view's bottom lies below the
                // ScrollView's bottom, plus the extra scrollY.
                int offset = contentView.getBottom() - scrollview.getBottom();
                scrollview.smoothScrollTo(0, offset + scrollYSpan);
            }
        }, Math.max(delayTime, 100));// 延时执行，至少100毫秒

    }


    /**
     * 限定ScrollView子View的宽度
     * @param parent
     * @param weight 宽度所占比例
     * @param isPaddingChild 是否需要padding的child进行设置
     */
    public static void weightScrollChild(final ScrollView parent, final float weight, final boolean isPaddingChild){
        // Nothing happens for a null ScrollView or one with no child.
        if (parent != null &&parent.getChildCount() > 0) {
            final Rect rect = new Rect();
            parent.getHitRect(rect);
            if (!rect.isEmpty()) {
                // Insetting each side by half of the total padding shrinks the width by the full
                // horizontal padding. Example: hit width 1080 with padding 40 + 40 gives 1000.
                rect.inset((parent.getPaddingLeft()+parent.getPaddingRight())/2,(parent.getPaddingTop()+parent.getPaddingBottom())/2 );
                // The cast to int applies before the integer halving. Example: weight 0.8 on width
                // 1000 gives (int)(0.2 × 1000) = 200, then 200 / 2 = 100px on each side.
                int margin=(int) ((1.0f - weight) * rect.width()) / 2;
                if (isPaddingChild) {
                    // Padding mode changes the ScrollView's left and right padding and keeps its
                    // top and bottom padding.
                    parent.setPadding(margin, parent.getPaddingTop(), margin, parent.getPaddingBottom());
                    parent.invalidate();
                } else {
                    View child = parent.getChildAt(0);
                    // A ScrollView is a FrameLayout, so its child's params are cast to
                    // FrameLayout.LayoutParams; gravity and side margins are then set and a new
                    // layout is requested.
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)child.getLayoutParams();
                    lp.gravity = 0x01;
                    lp.leftMargin=margin;
                    lp.rightMargin=margin;
                    child.requestLayout();
                }
            } else {
                // An empty hit rect means the ScrollView has not been laid out yet, so the same
                // work is put off to its first global layout, one time only.
                parent.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (android.os.Build.VERSION.SDK_INT < 16) {
                            parent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        // As in the immediate path, the margin comes from the padded width.
                        parent.getHitRect(rect);
                        rect.inset((parent.getPaddingLeft() + parent.getPaddingRight()) / 2, (parent.getPaddingTop() + parent.getPaddingBottom()) / 2);
                        int margin=(int) ((1.0f - weight) * rect.width()) / 2;
                        if (isPaddingChild) {
                            parent.setPadding(margin, parent.getPaddingTop(), margin, parent.getPaddingBottom());
                            parent.invalidate();
                        } else {
                            View child = parent.getChildAt(0);

                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
                            lp.gravity = 0x01;
                            lp.leftMargin = margin;
                            lp.rightMargin = margin;
                            child.requestLayout();
                        }
                    }
                });
            }
        }
    }

    /**
     * 针对多行输入的TextView判定，需要适应一行情况下的垂直居中
     * @param textView
     */
    public static void setGravityForMultiLine(final TextView textView){
        // The observer is kept from the moment of the call; the isAlive check below avoids
        // removing from an observer that has since become dead, which throws.
        final ViewTreeObserver obs = textView.getViewTreeObserver();
        obs.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                try{
                    // More than 2 lines are aligned left; 1 or 2 lines are centered.
                    if (textView.getLineCount() > 2) {
                        textView.setGravity(Gravity.LEFT);
                    } else {
                        textView.setGravity(Gravity.CENTER);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                } finally {
                    // The listener is removed in finally, so the gravity is decided once, at the
                    // first pre-draw, even if the line count throws.
                    if (obs!=null && obs.isAlive()){
                        obs.removeOnPreDrawListener(this);
                    }
                }
                // Returning true lets the current draw go ahead.
                return true;
            }
        });
    }

    /**
     * 获得自适应该TextView的字体
     * @param textView
     * @param content
     * @return
     */
    public static float getMatchTextSize(TextView textView,String content){
        // A null view yields 0. Empty content, or a view that has no inner width yet, keeps the
        // current text size.
        if (textView == null) return 0;
        // A copy of the view's paint is used, so shrinking during the search does not change the
        // TextView's own paint.
        TextPaint paint = new TextPaint(textView.getPaint());
        if (TextUtils.isEmpty(content)) return paint.getTextSize();
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (width <= 0) return paint.getTextSize();
        return getTextSize(content, width, paint);
    }

    private static float getTextSize(String str, int width, TextPaint paint) {
        // 逐次减小字号直到文字宽度不超过可用宽度，最小为6
        if (paint.measureText(str, 0, str.length()) <= width) return paint.getTextSize();
        // Shrinks by 1px per recursive step until the text fits, or until the size is 6 or less.
        // Example: size 16 for text too wide at every size returns 6 after ten steps.
        if (paint.getTextSize() <= 6) return paint.getTextSize();
        float tSize = paint.getTextSize() - 1;
        if (tSize > 0) {
            paint.setTextSize(tSize);
            return getTextSize(str, width, paint);
        }
        return paint.getTextSize();
    }

    public static Activity findActivity(View view) {
        if (view == null) {
            return null;
        } else {
            return findActivity(view.getContext());
        }
    }

    /**
     * 寻找Activity,如果没有找到返回默认的activity
     * @param view
     * @param defaultActivity
     * @return
     */
    public static Activity findActivity(View view, Activity defaultActivity) {
        Activity activity = findActivity(view);
        if (activity != null) {
            return activity;
        } else {
            return defaultActivity;
        }
    }

    public static Activity findActivity(Context context) {
        // Walks down the chain of ContextWrapper base contexts until it meets an Activity. A
        // context that is neither an Activity nor a wrapper, including null, returns null.
        while (!(context instanceof Activity)) {
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper)context).getBaseContext();
            } else {
                return null;
            }
        }
        return (Activity) context;
    }


    /**
     * 判定列表是否滚动到顶部
     * @param view
     * @return
     */
    public static boolean isScrollToTop(View view) {
        boolean result;
        // Below API 14, a list is at its top when it has no children, or when it shows position 0
        // with the first child's top not above the top padding. Any other view is at its top when
        // its scrollY is 0 or less.
        if(Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                AbsListView absListView = (AbsListView) view;
                result = !(absListView.getChildCount() > 0
                    && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                    .getTop() < absListView.getPaddingTop()));
            } else {
                result = !(view.getScrollY() > 0);
            }
        } else {
            // A direction of -1 asks whether the view can still scroll upward; if it can't, it is
            // at the top.
            result = !ViewCompat.canScrollVertically(view, -1);
        }
        return result;
    }

    /**
     * 判定滚动视图是否滚动到底部
     * @param absListView
     * @return
     */
    public static boolean isScrollToBottom(View absListView) {
        boolean result = false;
        if (absListView instanceof ViewGroup) {
            final ViewGroup viewGroup = ((ViewGroup) absListView);
            if (viewGroup instanceof AbsListView) {
                AbsListView absList = (AbsListView)viewGroup;
                // A null adapter counts as 0 items. If the last visible position is 0, the list is
                // never reported as at the bottom.
                int adapterCount = absList.getAdapter() == null ? 0 : absList.getAdapter().getCount();
                int lastVisiblePosition = absList.getLastVisiblePosition();
                boolean isBottom = adapterCount > 0 && lastVisiblePosition > 0 &&
                        lastVisiblePosition == adapterCount - 1;
                if (!isBottom) return  isBottom;
                // Even when the last item is visible, the list is at the bottom only if that last
                // child's bottom is within the height minus the bottom padding.
                if (viewGroup.getChildAt(viewGroup.getChildCount() - 1).getBottom() > (viewGroup.getHeight() - viewGroup
                        .getPaddingBottom())) {
                    return result;
                }else {
                    return true;
                }
            } else if (viewGroup.getChildCount() > 0 && viewGroup instanceof ScrollView) {
                // A ScrollView counts as at the bottom only when its last child's bottom exactly
                // equals its height plus scrollY. Views that are neither a list nor a ScrollView
                // with children return false.
                if((viewGroup.getChildAt(viewGroup.getChildCount() - 1).getBottom() - (viewGroup.getHeight() + viewGroup
                        .getScrollY())) == 0) {
                    result = true;
                } else {
                    return result;
                }
            }
        }
        return result;
    }

    /**
     * 向上寻找FrameLayout类型的Parent
     *
     * @param view
     * @param maxLevel 需大于0
     *
     * @return
     */
    public static FrameLayout findFrameLayout(View view, int maxLevel) {
        // maxLevel counts the views checked, starting with this one. Example: maxLevel 1 checks
        // only this view, and maxLevel 2 checks it and its parent.
        if (view == null || maxLevel <= 0) {
            return null;
        }

        if (view instanceof FrameLayout) {
            return (FrameLayout) view;
        } else if (view.getParent() == null || !(view.getParent() instanceof ViewGroup)) {
            return null;
        } else {
            // Each level up uses one from maxLevel; the walk stops when it reaches zero.
            return findFrameLayout((ViewGroup) view.getParent(), maxLevel - 1);
        }
    }


    /**
     * 设置自动换行
     *
     * @param textview
     * @param strText  需要显示的内容
     */
    public static void autoSplitText(final TextView textview, final String strText) {
		// A null view or text leaves the view unchanged.
		if (textview == null || strText == null) {
			return;
		}
        
        // The split needs the laid-out width, so it runs at the next global layout, once, and then
        // sets the rewrapped text.
        android.view.ViewTreeObserver.OnGlobalLayoutListener l = new android.view.ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= 16) {
                    textview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    textview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                String newStr = splitText(textview, strText);
                // An empty result leaves the TextView's current text as it was.
                if (!TextUtils.isEmpty(newStr)) {
                    textview.setText(newStr);
                }
            }
        };
        textview.getViewTreeObserver().addOnGlobalLayoutListener(l);
		
        
    }

    /**
     * 真正为TextView设置换行的动作
     *
     * @param txttitle 目标TextView
     * @param strText  需要显示的内容
     * @return
     */
    private static String splitText(TextView txttitle, String strText) {
		try{
	        Paint mPaint = txttitle.getPaint();//绘制TextView的画笔
	        // Available width is the view width minus left and right padding.
	        float mWidth = txttitle.getWidth() - txttitle.getPaddingLeft()
	                - txttitle.getPaddingRight();//控件的宽度
	        // Carriage returns are stripped and the text is split on newlines; String.split drops
	        // trailing empty strings, so trailing newlines are not kept as lines here.
	        String[] lines = strText.replaceAll("\r","").split("\n");
	        StringBuilder retName = new StringBuilder();
	        for (String line:lines) {
	            if (mPaint.measureText(line) <= mWidth) {
	                //如果整行宽度在控件可用宽度之内，就不处理了
	                retName.append(line);
	            } else {
	                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
	                float lineWidth = 0;
	                // Each char's width is summed. When a char would overflow, a newline is added,
	                // the width resets, and --cnt makes the loop place the same char again at the
	                // start of the new line.
	                for (int cnt = 0; cnt != line.length(); ++cnt) {
	                    char ch = line.charAt(cnt);
	                    float chWidth = mPaint.measureText(String.valueOf(ch));
	                    lineWidth += chWidth;
	                    // A character wider than the whole line still takes a line of its own.
	                    if (lineWidth <= mWidth || lineWidth == chWidth) {
	                        retName.append(ch);
	                    } else {
	                        retName.append("\n");
	                        lineWidth = 0;
	                        --cnt;
	                    }
	                }
	            }

	            // A newline ends every line, which leaves one extra at the end.
	            retName.append("\n");
	        }

	        //把结尾多余的\n去掉
	        if (!strText.endsWith("\n")) {
	            // The final newline is removed unless the original text ended with one. Example:
	            // "ab" gives "ab\n", which is cut back to "ab".
	            retName.deleteCharAt(retName.length() - 1);
	        }
	
	        return retName.toString();
        } catch (Exception e){
            e.printStackTrace();
            // On any exception the unchanged text is returned, and autoSplitText then sets it as
            // is.
            return strText;
        }
    }

    /**
     * 设置带padding的背景
     * @param view 目标视图
     * @param background 设置的背景drawable
     */
    public static void setBackgroundWithPadding(View view, Drawable background){
        // Padding is saved first because setting a background can replace the view's padding with
        // the drawable's own padding; it is put back afterwards.
        int paddingLeft=view.getPaddingLeft();
        int paddingTop=view.getPaddingTop();
        int paddingRight=view.getPaddingRight();
        int paddingBottom=view.getPaddingBottom();
        if (android.os.Build.VERSION.SDK_INT < 16) {
            view.setBackgroundDrawable(background);
        } else {
            view.setBackground(background);
        }
        view.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);
    }

    /**
     * 测量最长文字显示，用省略号替代
     * @param textView
     * @param orgContent
     * @param iGetMaxLength
     */
    public static void measureMaxLengthText(final TextView textView, final String orgContent, final IGetMaxLength iGetMaxLength){
        // With a null view or empty content, the callback (if any) gets the original content right
        // away, without waiting for layout.
        if(textView!=null&& StringUtils.isNotEmpty(orgContent)) {
            android.view.ViewTreeObserver.OnGlobalLayoutListener l = new android.view.ViewTreeObserver.OnGlobalLayoutListener() {

                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= 16) {
                        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }

                    // The measured width is read after layout. A width of 0, or text that fits,
                    // passes the original content through.
                    int width = textView.getMeasuredWidth();
                    TextPaint paint = textView.getPaint();
                    float textWidth = paint.measureText(orgContent, 0, orgContent.length());
                    String targetMaxContent = orgContent;
                    if (width > 0 && textWidth > width) {
                        try{
                            // The "..." suffix is used with 3 extra tries. Any exception while
                            // shortening is swallowed and the full text is kept.
                            targetMaxContent = getSuitableContent(textView,orgContent,width,textWidth,"...",3);
                        } catch (Exception e){ }
                    }
                    if (iGetMaxLength!=null){
                        iGetMaxLength.onGetMaxLengthText(targetMaxContent);
                    }
                }
            };
            textView.getViewTreeObserver().addOnGlobalLayoutListener(l);
        } else if (iGetMaxLength!=null){
            iGetMaxLength.onGetMaxLengthText(orgContent);
        }
    }

    /**
     * 递归测量，裁剪出合适的字符串
     * @param textView
     * @param originMaxContent
     * @param width
     * @param textWidth
     * @param subfix
     * @param recrCount
     * @return
     */
    private static String getSuitableContent(TextView textView,String originMaxContent, int width, float textWidth,String subfix,int recrCount){
        // Estimates how many chars fit by scaling the text-plus-suffix length by width/textWidth.
        // Example: 20 chars + "..." = 23 chars, width 100 and textWidth 150 give (int)(2300 /
        // 150f) = 15.
        int length = (int) (((originMaxContent + subfix).length() * width) / textWidth);
        // One char plus the suffix length is taken off the estimate before the suffix is added.
        // Example: 15 - 1 - 3 = 11 chars plus "..." makes 14 chars.
        String targetContent = originMaxContent.substring(0, length - 1 - subfix.length())+subfix;
        textWidth = textView.getPaint().measureText(targetContent, 0, targetContent.length());
        // Stops when the shortened text fits or recrCount reaches 0. Otherwise it retries on the
        // result without its suffix and with the newly measured width, so there are at most
        // recrCount + 1 cuts.
        if (textWidth <= width){
            return targetContent;
        } else if (recrCount>0){
            return getSuitableContent(textView,targetContent.substring(0,targetContent.length()-subfix.length()),width,textWidth,subfix,recrCount - 1);
        } else {
            return targetContent;
        }
    }

    /**
     * 测量文字的宽度
     * @param textView 对应的视图控件
     * @param content 内容
     * @return
     */
    public static float measureTextWidth(TextView textView,String content){
        if (textView!=null&&StringUtils.isNotEmpty(content)) {
            // Width is the drawn text width plus left and right padding. A null view or empty
            // content gives 0.
            return textView.getPaint().measureText(content, 0, content.length())+textView.getPaddingLeft()+textView.getPaddingRight();
        } else {
            return 0;
        }
    }


    /**
     * 测量TextView的文字宽度
     * @param textView 测量的对应子演示
     * @return
     */
    public static float measureTextWidth(TextView textView){
        if (textView!=null) {
            // Measures the view's current text, including its padding.
            return measureTextWidth(textView,textView.getText().toString());
        } else {
            return 0;
        }
    }

    /**
     * color 设置透明
     * @param color
     * @param transparentInt
     * @return
     */
    public static int color(int color,int transparentInt){
        // Replaces the top (alpha) byte with transparentInt and keeps the RGB bytes; & binds
        // tighter than |. Example: 0xFF112233 with 128 gives 0x80112233. Values outside 0..255
        // return the color unchanged.
        if (transparentInt>=0&&transparentInt<=255){
            return color&0x00ffffff|(transparentInt<<24);
        } else {
            return color;
        }
    }

}
