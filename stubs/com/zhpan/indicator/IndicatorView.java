// Stand-in for zhpan viewpagerindicator (not served): the indicator view of the layouts.
package com.zhpan.indicator;

import android.content.Context;
import android.util.AttributeSet;

import com.zhpan.indicator.base.BaseIndicatorView;

public class IndicatorView extends BaseIndicatorView {

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
