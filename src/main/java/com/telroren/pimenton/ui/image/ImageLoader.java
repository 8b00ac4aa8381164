/*
 * Static wrappers around Glide.with(context).load(...): each call starts a load whose lifetime
 * follows the given context and ends in the target view. The calls differ only in the placeholder,
 * the error image and the crop or corner transformation they apply. The RequestOptions factories
 * build a fresh options object on each call, so a caller may change the one it gets without
 * touching other loads. loadSvga hands SVGA animations to SvgaUtils instead of Glide.
 */
package com.telroren.pimenton.ui.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.opensource.svgaplayer.SVGAImageView;
import com.telroren.pimenton.oldlib.Utils.SvgaUtils;
import com.telroren.pimenton.ui.R;

/**
 * Loads images (a URL or anything else Glide takes) into image views, and the shared Glide
 * options of the app's images.
 */
public class ImageLoader {

    public static void loadImage(Context context, Object url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** The placeholder shows while loading and when the image fails to load. */
    public static void loadImage(Context context, Object url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** Cropped to a circle; the placeholder shows while loading and when the image fails to load. */
    public static void loadCircleImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).circleCrop().placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** Picture options with rounded corners. */
    public static RequestOptions roundedOptions() {
        // RoundedCorners takes pixels, so this radius is 16 pixels on every screen rather than a
        // dp value.
        return new RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(16));
    }

    /** Rounded corners of radius dp; the placeholder (0: none) shows while loading and on error. */
    public static void loadRoundImage(Context context, String url, int placeholder, ImageView imageView, int radius) {
        // Converts dp to pixels, rounded to the nearest: a radius of 8 on a screen of density 2.75
        // gives 22 pixels.
        int px = Math.round(radius * imageView.getResources().getDisplayMetrics().density);
        Glide.with(context).load(url).transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(px))
                .placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** Avatar options: cropped to a circle, the default head while loading or on error. */
    public static RequestOptions getOptions() {
        return new RequestOptions().circleCrop()
                .placeholder(R.drawable.gj_res_default_head)
                .error(R.drawable.gj_res_default_head);
    }

    /** A user's avatar, cropped to a circle (see getOptions). */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(getOptions()).into(imageView);
    }

    /** Picture options: the default picture while loading or on error. */
    public static RequestOptions defaultOptions() {
        // The same drawable as the avatar options, but without the circle crop.
        return new RequestOptions().placeholder(R.drawable.gj_res_default_head).error(R.drawable.gj_res_default_head);
    }

    /**
     * Same as the first loadImage, but it takes only a string and sets no placeholder, error image
     * or transformation.
     */
    public static void loadUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(defaultOptions()).into(imageView);
    }

    /** Plays the SVGA animation at url in the view, looping. */
    public static void loadSvga(Context context, String url, SVGAImageView imageView) {
        SvgaUtils.loadSvgaLoops(imageView, url, 0);
    }
}
