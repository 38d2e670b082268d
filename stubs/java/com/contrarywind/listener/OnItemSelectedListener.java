// Stand-in for Android-PickerView's wheel (com.contrarywind.listener.OnItemSelectedListener).
package com.contrarywind.listener;

/** Told the index the wheel stopped at. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
