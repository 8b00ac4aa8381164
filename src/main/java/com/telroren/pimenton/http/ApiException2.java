/*
 * Checked exception with a mutable int code; withCode overwrites the code and returns this same
 * instance, so calls can be chained.
 */
package com.telroren.pimenton.http;

public class ApiException2 extends Exception {
    private int code;

    public ApiException2(int code) {
        this.code = code;
    }

    public ApiException2(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public ApiException2 withCode(int code) {
        this.code = code;
        return this;
    }
}
