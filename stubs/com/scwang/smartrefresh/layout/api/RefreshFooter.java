package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshFooter (the 1.x library is not served): the view a
 * refresh layout shows below its content while loading more.
 */
public interface RefreshFooter {
    View getView();
}
