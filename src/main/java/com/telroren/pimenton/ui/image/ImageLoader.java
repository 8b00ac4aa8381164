package com.telroren.pimenton.ui.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images (a URL or anything else Glide takes) into image views.
 */
public class ImageLoader {

    public static void loadImage(Context context, Object url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
