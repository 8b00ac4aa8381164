/*
 * Stand-in for Android-PickerView's options listener (com.contrarywind:Android-PickerView, which
 * the registry does not serve): called with the chosen option of each level when confirmed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
