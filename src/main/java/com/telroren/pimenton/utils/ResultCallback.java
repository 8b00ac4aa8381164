package com.telroren.pimenton.utils;

/**
 * Result of an asynchronous request: onSuccess with the data, onFailed when the request was answered
 * with a failure code, onError when it could not complete. Implementing onError is optional.
 */
public interface ResultCallback<T> {

    void onSuccess(T response);

    default void onError(String errorMsg) {
    }

    void onFailed(int code, String msg);
}
