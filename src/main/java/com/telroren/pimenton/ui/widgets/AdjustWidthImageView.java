/*
 * After the usual measure pass, replaces the width with the height times the drawable's
 * width-to-height ratio, ignoring the width spec.
 */
package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view of fixed height whose width follows the image's aspect ratio.
 */
public class AdjustWidthImageView extends AppCompatImageView {

    public AdjustWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicHeight() > 0) {
            int height = getMeasuredHeight();
            // Integer maths: a view 60 px high with a 300 x 100 image becomes 180 px wide. A
            // drawable with no intrinsic height, such as a plain colour, leaves the measured size
            // as it is.
            setMeasuredDimension(height * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight(), height);
        }
    }
}
