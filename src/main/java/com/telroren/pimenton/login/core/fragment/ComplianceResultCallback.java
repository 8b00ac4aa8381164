/*
 * Adapts ComplianceCheckTask.onComplianceResult to a Kotlin one-argument function for
 * LoginModel.complianceChecking.
 */
package com.telroren.pimenton.login.core.fragment;

import com.telroren.pimenton.oldbean.ComplianceCheckingResp;

import kotlin.jvm.functions.Function1;

public final class ComplianceResultCallback implements Function1 {
    public final CompleteInfoFragment.ComplianceCheckTask checker;

    public ComplianceResultCallback(CompleteInfoFragment.ComplianceCheckTask task) {
        this.checker = task;
    }

    @Override
    public final Object invoke(Object obj) {
        // The raw Function1 accepts any Object; anything other than a ComplianceCheckingResp fails
        // here with ClassCastException.
        return this.checker.onComplianceResult((ComplianceCheckingResp) obj);
    }
}
