/*
 * Singleton no-argument callback whose invoke() calls AccountSafeFragment.clearAppUserData() and
 * returns null, so callers can share the one INSTANCE.
 */
package com.telroren.pimenton.login.core.fragment.account;

import kotlin.jvm.functions.Function0;

public final class AccountSafeFirstAction implements Function0 {
    public static final AccountSafeFirstAction INSTANCE = new AccountSafeFirstAction();

    private AccountSafeFirstAction() {
    }

    @Override
    public final Object invoke() {
        AccountSafeFragment.clearAppUserData();
        return null;
    }
}
