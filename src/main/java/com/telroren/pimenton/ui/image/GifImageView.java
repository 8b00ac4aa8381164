/*
 * Plain AppCompatImageView subtype that adds no behaviour, with the code and XML constructors, so
 * GIF image slots can be told apart by type.
 */
package com.telroren.pimenton.ui.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of animated (GIF) pictures; the loaders (Glide) animate what they put in it.
 */
public class GifImageView extends AppCompatImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
