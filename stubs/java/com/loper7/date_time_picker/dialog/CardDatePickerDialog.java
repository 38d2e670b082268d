// Stand-in for DateTimePicker (com.loper7.date_time_picker.dialog.CardDatePickerDialog).
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

/** A dialog picking a date, and a time when the display types include hour (3) or minute (4). */
public class CardDatePickerDialog extends Dialog {

    /** Gets the picked moment in milliseconds; the result is ignored. */
    public interface OnChooseListener {
        Object onChoose(long millisecond);
    }

    private CardDatePickerDialog(Context context) {
        super(context);
    }

    /** Collects the settings; build() makes the dialog. */
    public static class Builder {
        private final Context context;
        private String title;
        private boolean withTime;
        private int themeColor = Color.BLACK;
        private long minTime;
        private long maxTime;
        private String chooseText;
        private OnChooseListener onChoose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** The "back to now" button is not offered; this is accepted and ignored. */
        public Builder showBackNow(boolean show) {
            return this;
        }

        /** 0 year, 1 month, 2 day, 3 hour, 4 minute. */
        public Builder setDisplayType(int... types) {
            withTime = false;
            // Type 5, the library's seconds, also counts as time here, but no seconds can be
            // picked, so the chosen moment always has zero seconds.
            for (int t : types) withTime |= t >= 3;
            return this;
        }

        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder setMinTime(long millis) {
            minTime = millis;
            return this;
        }

        public Builder setMaxTime(long millis) {
            maxTime = millis;
            return this;
        }

        /** The calendar does not wrap; this is accepted and ignored. */
        public Builder setWrapSelectorWheel(boolean wrap) {
            return this;
        }

        public Builder setOnChoose(String text, OnChooseListener listener) {
            chooseText = text;
            onChoose = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            CardDatePickerDialog dialog = new CardDatePickerDialog(context);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(themeColor);
            titleView.setGravity(Gravity.CENTER);
            box.addView(titleView);
            DatePicker date = new DatePicker(context);
            if (minTime > 0) date.setMinDate(minTime);
            if (maxTime > 0) date.setMaxDate(maxTime);
            Calendar at = Calendar.getInstance();
            date.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
            box.addView(date);
            TimePicker time = new TimePicker(context);
            time.setIs24HourView(true);
            time.setCurrentHour(at.get(Calendar.HOUR_OF_DAY));
            time.setCurrentMinute(at.get(Calendar.MINUTE));
            if (withTime) box.addView(time);
            Button choose = new Button(context);
            choose.setText(chooseText);
            choose.setTextColor(themeColor);
            choose.setOnClickListener(v -> {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(date.getYear(), date.getMonth(), date.getDayOfMonth());
                if (withTime) {
                    c.set(Calendar.HOUR_OF_DAY, time.getCurrentHour());
                    c.set(Calendar.MINUTE, time.getCurrentMinute());
                }
                dialog.dismiss();
                if (onChoose != null) onChoose.onChoose(c.getTimeInMillis());
            });
            box.addView(choose);
            ScrollView scroll = new ScrollView(context);
            scroll.addView(box);
            dialog.setContentView(scroll);
            return dialog;
        }
    }
}
