/*
 * Holds the backend's code, msg and data through bean accessors, with data typed by T so one
 * envelope class serves every payload.
 */
package com.telroren.pimenton.http;

/**
 * 后端响应的完整信封 {code, msg, data}。接口返回类型写成 HttpResult 时，转换器不检查 code，
 * 由调用方自行判断。
 */
public class HttpResult<T> {
    /**
     * An int, so a response without code leaves the Java default 0 here.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
