package com.solritro.excavatorservice.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import com.solritro.excavatorservice.R;

/**
 * A date picker popping up from the bottom of the screen once its listener is set. When the user
 * closes it after changing the date, the listener gets that date.
 */
public class CompositePopupWindow extends PopupWindow {

    /**
     * Month is 1-based.
     */
    public interface OnSelectCompositeListener {
        void onSelect(int year, int month, int day);
    }

    private final Context context;
    private final DatePicker datePicker;
    private boolean changed;

    public CompositePopupWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.layout_selected_date, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        datePicker = getContentView().findViewById(R.id.datePicker);
    }

    /**
     * No date after today can be picked.
     */
    public void setMaxDate() {
        datePicker.setMaxDate(System.currentTimeMillis());
    }

    public void setSelectComposite(OnSelectCompositeListener listener) {
        datePicker.setOnDateChangedListener((view, year, monthOfYear, dayOfMonth) -> changed = true);
        setOnDismissListener(() -> {
            if (changed) {
                listener.onSelect(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
            }
        });
        View parent = ((Activity) context).getWindow().getDecorView();
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
