package com.telroren.pimenton.utils;

/**
 * Receives one value when it is ready.
 */
public interface DataCallback<T> {

    void onNext(T data);
}
