/*
 * Static, non-instantiable factory that wraps Glide's singleton and a lifecycle-bound
 * RequestManager in a GlideRequests, for either a Context or a Fragment.
 */
package com.telroren.pimenton.ui.image;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Entry of the app's Glide requests: GlideApp.with(...).load(...) gives a {@link GlideRequest},
 * which GlideLoader passes around. The request manager is Glide's own for the context or
 * fragment, so the requests follow that page's lifecycle.
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return new GlideRequests(Glide.get(context), Glide.with(context), context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        // requireContext() throws IllegalStateException when the fragment is not attached, so this
        // must be called while it is attached.
        return new GlideRequests(Glide.get(fragment.requireContext()), Glide.with(fragment),
                fragment.requireContext());
    }
}
