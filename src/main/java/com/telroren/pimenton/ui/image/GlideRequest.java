/*
 * RequestBuilder subtype whose load() returns GlideRequest rather than RequestBuilder; only
 * GlideRequests can construct it, through the package-private constructor.
 */
package com.telroren.pimenton.ui.image;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * A Glide request builder that keeps its own type through load(), so it can be handed on as a
 * GlideRequest before its options are set.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        // The cast relies on RequestBuilder.load returning the same builder; option calls after
        // load are not overridden here and so are typed as the superclass.
        return (GlideRequest<TranscodeType>) super.load(model);
    }
}
