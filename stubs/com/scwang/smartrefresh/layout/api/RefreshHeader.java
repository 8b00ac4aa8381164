package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshHeader (the 1.x library is not served): the view a
 * refresh layout shows above its content.
 */
public interface RefreshHeader {
    View getView();
}
