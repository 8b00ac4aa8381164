/*
 * Callback that keeps the Bind3rdAccountFragment given at construction, and each invoke() forwards
 * to that fragment's notifyQqBindSuccess() and returns null.
 */
package com.telroren.pimenton.login.core.fragment.account;

import kotlin.jvm.functions.Function0;

public final class Bind3rdFragmentFirstAction implements Function0 {
    public final Bind3rdAccountFragment fragment;

    public Bind3rdFragmentFirstAction(Bind3rdAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.notifyQqBindSuccess();
        return null;
    }
}
