/*
 * Holds one page's Glide singleton, request manager and context, is made only through GlideApp,
 * and starts typed Drawable requests from them.
 */
package com.telroren.pimenton.ui.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The requests of one page (see {@link GlideApp}): each load starts a {@link GlideRequest} on the
 * page's request manager.
 */
public class GlideRequests {

    private final Glide glide;

    private final RequestManager requestManager;

    private final Context context;

    GlideRequests(@NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.context = context;
    }

    /**
     * A request that loads model (a url, uri, file, resource id...) as a Drawable.
     */
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Object model) {
        // A fresh GlideRequest per call, so options set on one load never carry into the next; the
        // Drawable class fixes what Glide decodes the model into.
        return new GlideRequest<>(glide, requestManager, Drawable.class, context).load(model);
    }
}
