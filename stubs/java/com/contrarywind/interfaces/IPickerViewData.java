// Stand-in for Android-PickerView's wheel (com.contrarywind.interfaces.IPickerViewData).
package com.contrarywind.interfaces;

/** A wheel item that names its own text. */
public interface IPickerViewData {
    String getPickerViewText();
}
