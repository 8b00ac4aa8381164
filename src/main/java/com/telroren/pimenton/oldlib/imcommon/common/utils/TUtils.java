/*
 * Helpers that pick an image size from the screen density and load a remote image as a view's
 * background with Glide. The three-argument loader uses resource 0, which clears the background.
 */
package com.telroren.pimenton.oldlib.imcommon.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Display helpers of the IM screens.
 */
public class TUtils {

    /**
     * "small" for screens up to xhdpi, "large" above; picks between the two sizes of a
     * server-made image.
     */
    public static String getDisplay(Context context) {
        // Example: an xhdpi screen at 320 dpi gives small, and an xxhdpi screen at 480 dpi gives
        // large.
        return context.getResources().getDisplayMetrics().densityDpi <= DisplayMetrics.DENSITY_XHIGH
                ? "small" : "large";
    }

    /**
     * Loads the (nine-patch) image at url as the view's background; no background while loading
     * and when the image cannot be loaded.
     */
    public static void setNinePathImage(Context context, View view, String url) {
        setNinePathImage(context, view, url, 0);
    }

    /**
     * Loads the (nine-patch) image at url as the view's background; the default resource stands
     * while loading and when the image cannot be loaded.
     */
    public static void setNinePathImage(Context context, View view, String url, @DrawableRes int defaultRes) {
        // Setting the fallback first keeps the view from showing its old background while the new
        // image loads.
        view.setBackgroundResource(defaultRes);
        // A CustomViewTarget binds the request to the view, so a new load into the same view
        // cancels the earlier one.
        Glide.with(context).load(url).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                view.setBackgroundResource(defaultRes);
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                // Runs when Glide clears the request, so the view stops showing a drawable that
                // Glide may reuse.
                view.setBackgroundResource(defaultRes);
            }
        });
    }
}
