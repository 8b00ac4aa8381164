/*
 * Singleton no-argument callback whose invoke() calls AccountSafeFragment.cancelClearAppUserData()
 * and returns null, the counterpart of AccountSafeFirstAction.
 */
package com.telroren.pimenton.login.core.fragment.account;

import kotlin.jvm.functions.Function0;

public final class AccountSafeSecondAction implements Function0 {
    public static final AccountSafeSecondAction INSTANCE = new AccountSafeSecondAction();

    private AccountSafeSecondAction() {
    }

    @Override
    public final Object invoke() {
        AccountSafeFragment.cancelClearAppUserData();
        return null;
    }
}
