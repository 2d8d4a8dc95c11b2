/*
 * Stand-in for the Android-PickerView library (com.contrarywind:Android-PickerView), which no
 * registry serves: told the chosen indexes when OptionsPickerView.returnData is called.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** The indexes in the first, second and third list (0 where a list is absent). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
