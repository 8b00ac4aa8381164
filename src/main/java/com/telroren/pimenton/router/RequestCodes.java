/*
 * Shared int constants: a default request code and a result code for Activity launches.
 */
package com.telroren.pimenton.router;

public class RequestCodes {
    /**
     * 默认请求码
     */
    public static final int defaultRequestCode = 42;

    /**
     * Activity返回码
     */
    public static final int activityResultCode = 2;
}
