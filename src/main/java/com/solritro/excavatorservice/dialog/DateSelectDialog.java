/*
 * Shows a date picker that starts on today's date and reports each change the user makes to a
 * listener as a year-month-day string. The listener, set through setSelectDateListenter, must be
 * in place before the picker is touched, because every change calls it directly with no null
 * check.
 */
package com.solritro.excavatorservice.dialog;

import android.os.Bundle;
import android.widget.DatePicker;

import com.solritro.excavatorservice.R;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;

import java.util.Calendar;

public class DateSelectDialog extends BaseNiceDialog {
    private int mYear;
    private int mMonth;
    private int mDay;
    private OnSelectedDateListenter onSelectedDateListenter;
    private DatePicker datePicker;

    public static DateSelectDialog newInstance() {
        DateSelectDialog dialog = new DateSelectDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setSelectDateListenter(OnSelectedDateListenter onSelectedDateListenter) {
        this.onSelectedDateListenter = onSelectedDateListenter;
    }

    @Override
    public int intLayoutId() {
        return R.layout.layout_selected_date;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        datePicker = holder.getView(R.id.datePicker);
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR); //获取当前年份
        mMonth = c.get(Calendar.MONTH);//获取当前月份
        mDay = c.get(Calendar.DAY_OF_MONTH);//获取当前月份的日期号码
        datePicker.init(mYear, mMonth, mDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int _year, int _month, int _day) {
                mYear = _year;
                // DatePicker months count from 0, so one is added here: a picked month of 2 is
                // reported as 3. The string has no zero padding, so the third month and the fifth
                // day end in "-3-5".
                mMonth = _month + 1;
                mDay = _day;
                onSelectedDateListenter.onSuccess(mYear + "-" + mMonth + "-" + mDay);
            }
        });
    }


}
