/*
 * Callback that keeps the Bind3rdAccountFragment given at construction, and each invoke() calls
 * its notifyWxBindSuccess() and returns null.
 */
package com.telroren.pimenton.login.core.fragment.account;

import kotlin.jvm.functions.Function0;

public final class Bind3rdWxBindAction implements Function0 {
    public final Bind3rdAccountFragment fragment;

    public Bind3rdWxBindAction(Bind3rdAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.notifyWxBindSuccess();
        return null;
    }
}
