/*
 * Passes each stream error along a chain and stops at the first step that claims it: the
 * isIgnorable check, the error handler held by ServiceRetainer.INSTANCE, the isSilentError check,
 * then the retainer's default handler. onUnhandledError runs only when no step claims the error.
 */
package com.telroren.pimenton.utils;

import kotlin.jvm.functions.Function1;

/**
 * description： 依次交给各个错误处理器，都未处理时调用 onUnhandledError
 */
public abstract class ApiErrorObserver<T> extends AbsRxSubscriber<T> {


    @Override
    public void onError(Throwable t) {
        // The parent's onError runs first, so it sees every error, ignorable ones included.
        super.onError(t);

        if (isIgnorable(t)) {
            return;
        }

        ServiceRetainer retainer = ServiceRetainer.INSTANCE;

        Function1<Throwable, Boolean> ueh = retainer.getErrorHandler();
        // A handler claims the error by returning true; a null handler is skipped.
        if (ueh != null && ueh.invoke(t)) {
            return;
        }

        if (isSilentError(t)) {
            return;
        }

        Function1<Throwable, Boolean> defaultUEH = retainer.getDefaultErrorHandler();
        if (defaultUEH != null && defaultUEH.invoke(t)) {
            return;
        }

        onUnhandledError(t);
    }

    protected boolean isSilentError(Throwable error) {
        return false;
    }

    /**
     * onError does not read the returned boolean.
     */
    protected boolean onUnhandledError(Throwable t) {
        return true;
    }

    protected boolean isIgnorable(Throwable throwable) {
        return false;
    }

}
