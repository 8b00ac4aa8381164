/*
 * Adapts ComplianceCheckTask's error handling to a Kotlin no-argument function. It holds the task
 * and the loading dialog shown by run, so invoke can pass the dialog on to be dismissed.
 */
package com.telroren.pimenton.login.core.fragment;

import com.telroren.pimenton.ui.pop.LoadingDialog;

import kotlin.jvm.functions.Function0;

public final class ComplianceErrorCallback implements Function0 {
    public final CompleteInfoFragment.ComplianceCheckTask checker;
    public final LoadingDialog dialog;

    public ComplianceErrorCallback(CompleteInfoFragment.ComplianceCheckTask task, LoadingDialog loadingDialog) {
        this.checker = task;
        this.dialog = loadingDialog;
    }

    @Override
    public final Object invoke() {
        return this.checker.onComplianceError(this.dialog);
    }
}
