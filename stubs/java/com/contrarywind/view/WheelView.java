// Stand-in for Android-PickerView's wheel (com.contrarywind.view.WheelView).
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/** A scroll wheel of the adapter's items on Android's NumberPicker; reports where it stops. */
public class WheelView extends NumberPicker {
    public enum DividerType { FILL }

    private OnItemSelectedListener listener;
    private int count;
    private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) select();
        });
        setOnScrollListener((view, state) -> {
            scrollState = state;
            if (state == OnScrollListener.SCROLL_STATE_IDLE) select();
        });
    }

    private void select() {
        if (listener != null && count > 0) listener.onItemSelected(getValue());
    }

    /** Shows the adapter's items, keeping the current index where it still exists. */
    public void setAdapter(WheelAdapter<?> adapter) {
        count = adapter.getItemsCount();
        String[] names = new String[Math.max(count, 1)];
        names[0] = "";
        for (int i = 0; i < count; i++) names[i] = String.valueOf(adapter.getItem(i));
        int current = Math.min(getValue(), names.length - 1);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(names.length - 1);
        setDisplayedValues(names);
        setValue(current);
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Item text size in sp. */
    @Override
    public void setTextSize(float size) {
        if (Build.VERSION.SDK_INT >= 29) super.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Colour of the selected item. */
    public void setTextColorCenter(int color) {
        if (Build.VERSION.SDK_INT >= 29) setTextColor(color);
    }

    /** Colour of the other items; the platform wheel uses one colour for all, the centre one. */
    public void setTextColorOut(int color) {
    }

    /** The platform wheel keeps its own item spacing. */
    public void setLineSpacingMultiplier(float multiplier) {
    }

    /** The platform wheel draws its own dividers. */
    public void setDividerType(DividerType type) {
    }
}
