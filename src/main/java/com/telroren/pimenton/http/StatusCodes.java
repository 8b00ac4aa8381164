/*
 * Interface fields are implicitly public, static and final, so callers read these as
 * StatusCodes.SUCCESS.
 */
package com.telroren.pimenton.http;

/**
 * 服务器端业务状态码
 */
public interface StatusCodes {
    /**
     * 请求成功
     */
    int SUCCESS = 200;

    int CODE_1 = 1;

    int CODE_3 = 3;
}
