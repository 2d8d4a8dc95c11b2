/*
 * Stand-in for the wheelview part of Android-PickerView (com.contrarywind:wheelview), which no
 * registry serves: an option that gives its own text.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
