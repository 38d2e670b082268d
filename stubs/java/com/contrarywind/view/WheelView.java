// Stand-in for Android-PickerView's wheel (com.contrarywind.view.WheelView).
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;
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
            show();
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
        show();
    }

    public void setCurrentItem(int index) {
        setValue(index);
        show();
    }

    /** The platform wheel writes its number again when it lays out; the item's text stays. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        show();
    }

    /** Puts the current item's text in the wheel's text field, whose number filter would refuse it. */
    private void show() {
        String[] names = getDisplayedValues();
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof EditText)) continue;
            EditText text = (EditText) getChildAt(i);
            InputFilter[] filters = text.getFilters();
            text.setFilters(new InputFilter[0]);
            text.setText(names == null || getValue() >= names.length ? "" : names[getValue()]);
            text.setFilters(filters);
        }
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
