/*
 * Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served by the Maven registry): an
 * image view that shows its picture without the pinch-zoom gestures.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
