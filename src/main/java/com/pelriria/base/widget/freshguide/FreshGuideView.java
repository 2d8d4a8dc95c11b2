/*
 * Dims the window with a translucent black layer, cuts a circular or rectangular hole over a
 * target area, and paints a guide image beside it, all inside a full-screen PopupWindow. The
 * constructor and updateFreshGuide run init, which stores the holder's settings and adds a hidden
 * image used only for sizing. The show methods compute rectF on the main thread, request a redraw
 * and open the popup, and dispatchDraw then paints the hole and the image from rectF. The state
 * shared by drawing and touch handling is rectF, mClickValidRectF and mHasGuideInCanvas. Touches,
 * clicks or the back key end in dismissFloatTip, which closes the popup, notifies the listener and
 * unregisters the guide key from FreshGuideHelper.
 */
package com.pelriria.base.widget.freshguide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.hjq.base.R;
import com.pelriria.base.utils.DisplayUtil;
import com.pelriria.base.utils.KotlinExtendUtilsKt;
import com.pelriria.base.utils.StringUtils;
import com.pelriria.base.utils.ViewUtils;

public class FreshGuideView extends RelativeLayout implements View.OnTouchListener, View.OnClickListener {
    private static final String TAG = "FreshGuideView";

    /**
     * Supplies every setting read while drawing and handling input; init replaces it on each
     * update.
     */
    FreshGuideHelper.FreshGuideBuilderHolder mHolder;
    private Paint mEraser;
    private RectF rectF;                // 根据指定控件bound得到的矩形区域
    /**
     * Recomputed on every circle draw, so it only holds the last radius painted.
     */
    private float radius;
    private Drawable drawable;
    /**
     * Stays invisible; its measured size sets the bounds of the guide drawable painted in
     * addTokenDirector.
     */
    private ImageView mDirectorImage;
    private IGuideViewClickListener mGuideViewClickListener;
    /**
     * Area in view coordinates where a down event counts as inside. It is emptied by
     * updateFreshGuide and set again on each draw that has a target.
     */
    private RectF mClickValidRectF = new RectF();
    private PopupWindow mPopupWindow;
    /**
     * Set on the first draw with a non-empty rectF; until then onTouch lets every event through.
     */
    private boolean mHasGuideInCanvas;

    public FreshGuideView(Context context, FreshGuideHelper.FreshGuideBuilderHolder holder) {
        super(context);
        init(holder);
    }

    /**
     * init can run again through updateFreshGuide, so the old children are cleared first to avoid
     * stacking a second director image.
     */
    private void init(final FreshGuideHelper.FreshGuideBuilderHolder holder) {
        removeAllViewsInLayout();
        this.mHolder = holder;
        this.mGuideViewClickListener = holder.guideViewClickListener;
        // The view must take focus so that onKeyDown receives the back key while the focusable
        // popup shows it.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnTouchListener(this);
        // Drawing into its own layer lets the CLEAR eraser cut a transparent hole in the dim
        // colour.
        setLayer();
        generateAndAddView();
    }

    private void generateAndAddView() {
        mDirectorImage = new ImageView(getContext());
        mDirectorImage.setImageResource(mHolder.guideRes);
        if (mHolder.guideResScaleType != null) {
            mDirectorImage.setScaleType(mHolder.guideResScaleType);
        }
        if (mHolder.layoutParams != null) {
            // Only width and height are copied. Margins and rules are not needed because
            // addTokenDirector computes the drawable's position itself.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(mHolder.layoutParams.width, mHolder.layoutParams.height);
            mDirectorImage.setLayoutParams(layoutParams);
        }

        // INVISIBLE keeps the image in layout so it gets measured, but dispatchDraw paints the
        // drawable instead.
        mDirectorImage.setVisibility(INVISIBLE);
        addView(mDirectorImage);
    }

    private void setLayer() {
        if (Build.VERSION.SDK_INT >= 11) {
            Paint p = new Paint();
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
            setLayerType(View.LAYER_TYPE_HARDWARE, p);
        } else {
            setDrawingCacheEnabled(true);
        }
    }

    public void showFreshGuideView(final View container, final View targetView) {
        if (container != null) {
            setDisplayView(container, targetView);
        }
    }

    /**
     * With no rectF, dispatchDraw takes its plain path: dim colour, then children such as the
     * image added below are drawn normally.
     */
    public void showNoTargetViewGuideView() {
        try {
            // Passing this check also marks the guide key as guided, so the guide counts as shown
            // even if showing fails afterwards.
            if (!allowShowFreshGuide()) {
                KotlinExtendUtilsKt.logError(TAG + getClass().getName() + " >> intercept show no target view >> fresh guide view ");
                return;
            }
            // An existing popup is reused; if it is still showing, it is dismissed before being
            // shown again.
            if (mPopupWindow == null) {
                mPopupWindow = new PopupWindow(FreshGuideView.this, LayoutParams.MATCH_PARENT, DisplayUtil.getScreenHeight());
            } else if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            if (mHolder != null && mHolder.guideRes != 0) {
                ImageView imageView = new ImageView(mHolder.activity);
                imageView.setImageResource(mHolder.guideRes);

                // Example: topMargin 0 and leftMargin 120 centre the image vertically and place it
                // 120 px from the left. With a scale type, the image fills the parent instead.
                RelativeLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

                if (mHolder.guideResScaleType != null) {
                    layoutParams.width = LayoutParams.MATCH_PARENT;
                    layoutParams.height = LayoutParams.MATCH_PARENT;
                    imageView.setScaleType(mHolder.guideResScaleType);
                } else {
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                }
                imageView.setLayoutParams(layoutParams);

                if (mHolder.topMargin != 0) {
                    layoutParams.topMargin = mHolder.topMargin;
                } else {
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                }

                if (mHolder.leftMargin != 0) {
                    layoutParams.leftMargin = mHolder.leftMargin;
                } else {
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                }

                addView(imageView, layoutParams);
            }

            // Anchored to the holder's containerView at the centre with no offset.
            mPopupWindow.showAtLocation(mHolder.containerView, Gravity.CENTER, 0, 0);

            // No hole is drawn in this mode, so onTouch returns false and this click listener
            // dismisses on any tap.
            setOnClickListener(this);
            if (mHolder != null && mHolder.freshGuideListener != null) {
                mHolder.freshGuideListener.onShow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refuses only when a target fragment is set and is hidden or not visible; in every other case
     * it returns true.
     */
    private boolean allowShowFreshGuide() {
        if (mHolder != null && mHolder.targetFragment != null) {
            if (mHolder.targetFragment.isHidden() || !mHolder.targetFragment.isVisible()) {
                return false;
            }
        }
        KotlinExtendUtilsKt.logInfo(TAG + getClass().getName() + " >> show fresh guide view ");
        //是新手引导是立即设置为已经指导过
        if (mHolder != null) {
            FreshGuideHelper.getInstance().setIsGuided(mHolder.guideKey);
        }
        return true;
    }

    /**
     * Creates a new popup on each call and stores it in mPopupWindow, which dismissFloatTip later
     * closes.
     */
    private void createPopupWindow(View container) {
        try {
            if (!allowShowFreshGuide()) {
                KotlinExtendUtilsKt.logError(TAG + getClass().getName() + " >> intercept show fresh guide view ");
                return;
            }
            mPopupWindow = new PopupWindow(this, LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            if (!mPopupWindow.isShowing() && mPopupWindow != null && container != null) {
                mPopupWindow.showAtLocation(container, Gravity.CENTER, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses this view for the next guide. Clearing rectF and the click area forces setDisplayView
     * to measure the new target, and the null container means no new popup is created; the popup
     * already showing is simply redrawn. The guide key is marked directly, without the fragment
     * visibility check.
     */
    public void updateFreshGuide(FreshGuideHelper.FreshGuideBuilderHolder holder) {
        rectF = null;
        mClickValidRectF.set(0, 0, 0, 0);

        init(holder);
        setDisplayView(null, holder.targetView);
        FreshGuideHelper.getInstance().setIsGuided(holder.guideKey);
    }

    public interface IGuideViewClickListener {
        /**
         * clickInside is false whenever mClickValidRectF is empty, for example before the first
         * draw with a target.
         */
        void viewClicked(boolean clickInside);
    }

    /**
     * Any value other than ABOVE or LEFT, including null, places the image below the hole.
     */
    public enum GuideLocation {ABOVE, BELOW, LEFT}

    @Override
    public void onClick(View v) {
        dismissFloatTip();
    }

    /**
     * Only ACTION_DOWN is handled. A click listener takes priority over clickAnywhereDismiss, so
     * with a listener set a touch never dismisses here. Returning true consumes the down, so no
     * click follows.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KotlinExtendUtilsKt.logInfo(TAG + "view = " + v.getClass().getSimpleName() + " onTouch ,motionEvent = " + event);
            if (mHasGuideInCanvas) {
                if (mGuideViewClickListener != null) {
                    handleGuideViewClick(v, event);
                    return true;
                }
                if (mHolder.clickAnywhereDismiss) {
                    dismissFloatTip();
                    return true;
                }
            }
        }
        return false;
    }

    private void handleGuideViewClick(View v, MotionEvent event) {
        if (mGuideViewClickListener != null && mDirectorImage != null) {
            // Compares the view-local touch point with the area computed during the last draw.
            boolean isInside = mClickValidRectF.contains(event.getX(), event.getY());
            KotlinExtendUtilsKt.logInfo(TAG + "isInside = " + isInside);
            mGuideViewClickListener.viewClicked(isInside);
        }
    }

    /**
     * Dismisses only when guideKey matches the holder's key; a null, empty or different key does
     * nothing.
     */
    public void dismissFloatTip(String guideKey) {
        if (StringUtils.isNotEmpty(guideKey) && mHolder != null && guideKey.equals(mHolder.guideKey)) {
            dismissFloatTip();
        }
    }

    /**
     * The steps run in order: close the popup, recycle its background, hide, notify, then
     * unregister the key. Exceptions are swallowed, so a throwing onDismiss skips the
     * unregistering.
     */
    private void dismissFloatTip() {
        try {
            if (mPopupWindow != null) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    ViewUtils.recycleDrawable(mPopupWindow.getBackground());
                }
            }
            setVisibility(GONE);
            if (mHolder != null) {
                if (mHolder.freshGuideListener != null) {
                    mHolder.freshGuideListener.onDismiss();
                }
                if (mHolder.guideKey != null) {
                    FreshGuideHelper.getInstance().removeFreshGuideView(mHolder.guideKey);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posting to the main looper reads the target's position after the caller returns. rectF is
     * computed only while null or empty, so later calls reuse it until updateFreshGuide clears it.
     */
    private void setDisplayView(final View container, final View view) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (rectF == null || rectF.isEmpty()) {
                    if (view != null) {
                        int[] location = new int[2];
                        if (view != null) {
                            view.getLocationInWindow(location);
                            // The measured size can be 0 for a view that has not been measured;
                            // the laid-out width and height serve as the fallback.
                            int w = view.getMeasuredWidth();
                            int h = view.getMeasuredHeight();
                            if (w == 0) {
                                w = view.getWidth();
                            }
                            if (h == 0) {
                                h = view.getHeight();
                            }
                            // Shifts the window y into the space below the status bar. Example: a
                            // 200x80 view at window (40, 300) with a 60 px status bar gives rectF
                            // (40, 240, 240, 320).
                            location[1] = location[1] - DisplayUtil.getStatusBarHeight();
                            rectF = new RectF(new Rect(location[0], location[1], location[0] +
                                    w, location[1] + h));
                        }
                    }
                }
                // Redraws even when container is null, which is how updateFreshGuide repaints the
                // popup already showing.
                FreshGuideView.this.postInvalidate();
                if (container != null) {
                    createPopupWindow(container);
                }
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // 指定控件的那块区域除外，其他地方添加透明度,显示一层色彩
        canvas.drawColor(Color.argb(140, 0, 0, 0));

        // Alpha 140 is about 55% opacity. Without a rect, the children are drawn over the dim
        // colour.
        if (rectF == null || rectF.isEmpty()) {
            super.dispatchDraw(canvas);
            return;
        }
        // From here on super.dispatchDraw is skipped, so child views are not drawn; only the hole
        // and the guide drawable are painted.
        mHasGuideInCanvas = true;
        if (rectF != null && !rectF.isEmpty()) {
            clipDisplayView(canvas);
        }
    }

    private void clipDisplayView(Canvas canvas) {
        clipTargetView(canvas);
        addTokenDirector(canvas);
    }

    /**
     * CLEAR zeroes the pixels it covers, so the eraser's colour and alpha do not affect the
     * result. A clipTargetType that is neither CIRCLE nor RECT leaves no hole, but the image is
     * still drawn.
     */
    private void clipTargetView(Canvas canvas) {
        int cycle_color = 0x00ffffff; // 中间部分采用的颜色，没有特殊需求可设置为透明色
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        mEraser = new Paint();
        mEraser.setColor(cycle_color);
        mEraser.setAlpha(0);
        mEraser.setXfermode(xfermode);
        mEraser.setAntiAlias(true);

        if (mHolder.clipTargetType == ClipTargetType.CIRCLE) {
            drawCircle(canvas);
        } else if (mHolder.clipTargetType == ClipTargetType.RECT) {
            drawRect(canvas);
        }
    }

    /**
     * Grows the hole by the extra half sizes on each side. Example: left 40 and right 240 with an
     * extra half width of 10 become 30 and 250.
     */
    private void drawRect(Canvas canvas) {
        Rect bound = new Rect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        if (mHolder != null && (mHolder.clipRectExtraHalfWidth != 0 || mHolder.clipRectExtraHalfHeight != 0)) {
            bound.left = (int) rectF.left - mHolder.clipRectExtraHalfWidth;
            bound.right = (int) rectF.right + mHolder.clipRectExtraHalfWidth;
            bound.top = (int) rectF.top - mHolder.clipRectExtraHalfHeight;
            bound.bottom = (int) rectF.bottom + mHolder.clipRectExtraHalfHeight;
        }
        canvas.drawRect(bound, mEraser);
    }

    private void drawCircle(Canvas canvas) {
        //绘制圆
        float width = rectF.right - rectF.left;
        float height = rectF.bottom - rectF.top;
        // The radius is half the longer side, unless the holder's radius overrides it. Example:
        // 200x80 gives radius 100, centred at (140, 280), so the circle extends past the target's
        // height.
        radius = width / 2;
        if (width < height) {
            radius = height / 2;
        }
        if (mHolder != null && mHolder.clipCircleRadius != 0) {
            radius = mHolder.clipCircleRadius;
        }
        canvas.drawCircle((rectF.right - rectF.left) / 2 + rectF.left,
                (rectF.bottom - rectF.top) / 2 + rectF.top,
                radius, mEraser);
    }

    private void addTokenDirector(Canvas canvas) {
        // The drawable is reloaded from the holder's resource on every draw.
        drawable = getResources().getDrawable(mHolder.guideRes);
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        float left, right, bottom, top;
        float imgViewWidth = mDirectorImage.getMeasuredWidth();
        float imgViewHeight = mDirectorImage.getMeasuredHeight();
        float rectCenterX = rectF.left + (rectF.right - rectF.left) / 2;
        // Horizontal placement priority: centred on the screen, then rightMargin, then leftMargin,
        // otherwise centred on the hole.
        if (mHolder.gravity == Gravity.CENTER_HORIZONTAL) {
            left = (DisplayUtil.getScreenWidth() - imgViewWidth) / 2;
            right = left + imgViewWidth;

        } else if (mHolder.rightMarginSet) {
            right = DisplayUtil.getScreenWidth() - mHolder.rightMargin;
            left = right - imgViewWidth;

        } else if (mHolder.leftMarginSet) {
            left = mHolder.leftMargin;
            right = left + imgViewWidth;
        } else {
            left = rectCenterX - imgViewWidth / 2;
            right = rectCenterX + imgViewWidth / 2;
        }

        // Vertical placement follows guideLocation. LEFT also overrides the horizontal placement,
        // putting the image gap pixels left of the hole. Example: BELOW with hole (40, 240, 240,
        // 320), a 300x150 image and gap 20 gives left -10, right 290, top 340, bottom 490.
        if (mHolder.guideLocation == GuideLocation.ABOVE) {
            top = rectF.top - imgViewHeight - mHolder.gap;

        } else if (mHolder.guideLocation == GuideLocation.LEFT) {
            right = rectF.left - mHolder.gap;
            left = right - imgViewWidth;
            top = rectF.top + mHolder.topMarginTarget;

        } else { // default BELOW
            top = rectF.bottom + mHolder.gap;
        }
        bottom = top + imgViewHeight;

        // The percentages are fractions of the image size. Example: with the image above,
        // widthPercentFromLeft 0.5 and validPercentInWidth 0.5 give a valid area from x 140 to
        // 290.
        if (mHolder.validClickLocation != null) {
            float validLeft = left + mHolder.validClickLocation.widthPercentFromLeft * imgViewWidth;
            float validTop = top + mHolder.validClickLocation.heightPercentFromTop * imgViewHeight;
            float validRight = validLeft
                    + mHolder.validClickLocation.validPercentInWidth * imgViewWidth;
            float validBottom = validTop
                    + mHolder.validClickLocation.validPercentInHeight * imgViewHeight;

            mClickValidRectF.set(validLeft, validTop, validRight, validBottom);
        } else {
            mClickValidRectF.set(left, top, right, bottom);
        }
        KotlinExtendUtilsKt.logInfo(TAG + "mClickValidRectF left = " + mClickValidRectF.left + ",top = " + mClickValidRectF.top + ",right = " + mClickValidRectF.right + ",bottom = " + mClickValidRectF.bottom);

        Rect bound = new Rect((int) left, (int) top, (int) right,
                (int) bottom);
        drawable.setBounds(bound);
        drawable.draw(canvas);
    }

    /*h5传margin值进来*/
    public void showH5FreshGuideView(final View container, final float topMargin, final float width, final float height) {
        if (container != null) {
            // The 50 ms delay runs the rect setup and popup creation after the caller returns. It is
            // posted on the container, because this view is attached only once the popup shows. The
            // rect spans x from 0 to width, starting at topMargin.
            container.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A rect set earlier is kept. Example: topMargin 100 and height 50 make the
                    // hole cover y 100 to 150.
                    if (rectF == null || rectF.isEmpty()) {
                        rectF = new RectF(0, topMargin, width, topMargin + height);
                    }

                    FreshGuideView.this.postInvalidate();
                    createPopupWindow(container);
                }
            }, 50);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        KotlinExtendUtilsKt.logInfo(TAG + "view = " + getClass().getSimpleName() + " click ,keyCode = " + keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK && mHolder.keyBackDismiss) {
            dismissFloatTip();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public enum ClipTargetType {CIRCLE, RECT}

    public interface FreshGuideInterceptListener {
        boolean needIntercept(boolean checkShow);
    }

    /**
     * In this class, onShow is called only from showNoTargetViewGuideView, and onDismiss from
     * dismissFloatTip.
     */
    public interface FreshGuideListener {
        void onDismiss();

        void onShow();
    }
}
