/*
 * Stand-in for the Android-PickerView library (com.contrarywind:Android-PickerView), which no
 * registry serves: a picker of one to three lists of options, shown as wheels (Android's
 * NumberPicker) under the builder's own layout, in a dialog at the bottom of the screen. Linked
 * lists (setPicker) show in the second wheel the options of the first wheel's choice and in the
 * third those of the first two; independent lists (setNPicker) do not depend on each other.
 * returnData tells the OnOptionsSelectListener the chosen indexes.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    private final PickerOptions mOptions;
    private final FrameLayout mRootView;
    private final LinearLayout mContainer;
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private final int[] mSelected;
    private Dialog mDialog;

    private boolean mLinked;
    private List<T> mOptions1;
    private List<List<T>> mLinked2;
    private List<List<List<T>>> mLinked3;
    private List<T> mOptions2;
    private List<T> mOptions3;

    public OptionsPickerView(PickerOptions options) {
        mOptions = options;
        mSelected = options.selectOptions.clone();
        mRootView = new FrameLayout(options.context);
        mContainer = new LinearLayout(options.context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        mContainer.setBackgroundColor(Color.WHITE);
        mRootView.addView(mContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, mContainer, false);
            mContainer.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        }
        LinearLayout wheels = new LinearLayout(options.context);
        for (int i = 0; i < mWheels.length; i++) {
            int column = i;
            NumberPicker wheel = new NumberPicker(options.context);
            wheel.setWrapSelectorWheel(false);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // Text colour and size reach the wheels only from API 29, where NumberPicker gained
            // setTextColor and setTextSize; on older devices the builder's values are ignored
            // here, unlike the library, whose wheels draw them on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextColor(options.textColorCenter);
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeSp,
                        options.context.getResources().getDisplayMetrics()));
            }
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
                mSelected[column] = newValue;
                refresh(column + 1);
                if (mOptions.changeListener != null) {
                    mOptions.changeListener.onOptionsSelectChanged(mSelected[0], mSelected[1], mSelected[2]);
                }
            });
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mWheels[i] = wheel;
        }
        mContainer.addView(wheels);
        if (options.dialog) {
            mDialog = new Dialog(options.context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mRootView);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    /** Linked lists: options2.get(i) belongs to options1's item i, options3.get(i).get(j) to options2.get(i)'s item j. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mLinked = true;
        mOptions1 = options1;
        mLinked2 = options2;
        mLinked3 = options3;
        refresh(0);
    }

    /** Independent lists. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        mLinked = false;
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        refresh(0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mSelected[0] = option1;
        mSelected[1] = option2;
        mSelected[2] = option3;
        refresh(0);
    }

    private List<?> column(int column) {
        if (column == 0) {
            return mOptions1;
        }
        if (!mLinked) {
            return column == 1 ? mOptions2 : mOptions3;
        }
        if (column == 1) {
            return mLinked2 == null || mSelected[0] >= mLinked2.size() ? null : mLinked2.get(mSelected[0]);
        }
        if (mLinked3 == null || mSelected[0] >= mLinked3.size()) {
            return null;
        }
        List<List<T>> byFirst = mLinked3.get(mSelected[0]);
        return byFirst == null || mSelected[1] >= byFirst.size() ? null : byFirst.get(mSelected[1]);
    }

    /** Shows the lists from the given wheel on, keeping each selection within its list. */
    private void refresh(int from) {
        for (int i = from; i < mWheels.length; i++) {
            List<?> items = column(i);
            NumberPicker wheel = mWheels[i];
            if (items == null || items.isEmpty()) {
                mSelected[i] = 0;
                wheel.setVisibility(View.GONE);
                continue;
            }
            String[] texts = new String[items.size()];
            for (int j = 0; j < texts.length; j++) {
                Object item = items.get(j);
                texts[j] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : String.valueOf(item);
            }
            mSelected[i] = Math.max(0, Math.min(mSelected[i], texts.length - 1));
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(texts.length - 1);
            wheel.setDisplayedValues(texts);
            wheel.setValue(mSelected[i]);
            wheel.setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        } else if (mRootView.getParent() == null && mOptions.context instanceof Activity) {
            ViewGroup content = ((Activity) mOptions.context).findViewById(android.R.id.content);
            content.addView(mRootView);
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
    }

    /** Tells the OnOptionsSelectListener the chosen indexes. */
    public void returnData() {
        if (mOptions.selectListener != null) {
            // The listener gets the box of the layout and wheels as v, where the library passes
            // the view that was clicked to confirm.
            mOptions.selectListener.onOptionsSelect(mSelected[0], mSelected[1], mSelected[2], mContainer);
        }
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /** The box of the layout and the wheels, inside the dialog's FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return mContainer;
    }
}
