/*
 * Stand-in for Android-PickerView's time listener (com.contrarywind:Android-PickerView, which the
 * registry does not serve): called with the date chosen when the picker is confirmed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
