/*
 * Callback that receives the date picked in DateSelectDialog as a year-month-day string.
 */
package com.solritro.excavatorservice.dialog;

public interface OnSelectedDateListenter {
    void onSuccess(String select);
}
