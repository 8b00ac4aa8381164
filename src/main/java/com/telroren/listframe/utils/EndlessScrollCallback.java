/*
 * Callbacks fired when a scroll settles at the bottom or top of a list.
 */
package com.telroren.listframe.utils;

import android.view.View;

public interface EndlessScrollCallback {

    void onReachBottom(View view);

    void onReachTop(View view);
}
