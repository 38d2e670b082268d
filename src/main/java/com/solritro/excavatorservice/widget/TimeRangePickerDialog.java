/*
 * Shows two 24-hour time pickers seeded from the given range and reports the outcome to
 * ConfirmAction. Closing calls onLeftClick, and confirming formats both pickers back into the same
 * range text for onRightClick; both paths dismiss first. parse accepts only the exact pattern and
 * otherwise falls back to zeros.
 */
package com.solritro.excavatorservice.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TimePicker;

import com.solritro.excavatorservice.R;

import java.util.Locale;

/**
 * Picks a daily time range "HH:mm-HH:mm", starting from the given range ("00:00-00:00" when it is
 * null or unreadable).
 */
public class TimeRangePickerDialog extends Dialog {

    public interface ConfirmAction {
        void onLeftClick();

        void onRightClick(String startAndEndTime);
    }

    private final String currentRange;
    private final ConfirmAction action;

    public TimeRangePickerDialog(Context context, String currentRange, ConfirmAction action) {
        super(context);
        this.currentRange = currentRange;
        this.action = action;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pickerview_custom_time);
        TimePicker start = findViewById(R.id.timePickerStart);
        TimePicker end = findViewById(R.id.timePickerEnd);
        start.setIs24HourView(true);
        end.setIs24HourView(true);
        // The order is start hour, start minute, end hour, end minute.
        int[] t = parse(currentRange);
        start.setHour(t[0]);
        start.setMinute(t[1]);
        end.setHour(t[2]);
        end.setMinute(t[3]);
        findViewById(R.id.img_close).setOnClickListener(v -> {
            dismiss();
            action.onLeftClick();
        });
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dismiss();
            // Locale.US keeps ASCII digits and %02d pads, so 7:05 to 18:30 gives "07:05-18:30". An
            // end earlier than the start, as in an overnight range, is passed on as picked.
            action.onRightClick(String.format(Locale.US, "%02d:%02d-%02d:%02d",
                    start.getHour(), start.getMinute(), end.getHour(), end.getMinute()));
        });
    }

    private static int[] parse(String range) {
        int[] t = new int[4];
        // For example, "9:30-18:00" matches and splits on ':' and '-' into 9, 30, 18 and 0, while
        // "9:3-18:00" fails and gives all zeros.
        if (range == null || !range.matches("\\d{1,2}:\\d{2}-\\d{1,2}:\\d{2}")) {
            return t;
        }
        String[] parts = range.split("[:-]");
        for (int i = 0; i < 4; i++) {
            t[i] = Integer.parseInt(parts[i]);
        }
        return t;
    }
}
