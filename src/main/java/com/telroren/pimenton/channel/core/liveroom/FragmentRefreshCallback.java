/*
 * Wraps an AbsLivingFragment as a Kotlin no-argument function: each invoke calls the fragment's
 * refresh and returns null.
 */
package com.telroren.pimenton.channel.core.liveroom;

import kotlin.jvm.functions.Function0;

public final class FragmentRefreshCallback implements Function0<Object> {
    public final AbsLivingFragment fragment;

    public FragmentRefreshCallback(AbsLivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.refresh();
        return null;
    }
}
