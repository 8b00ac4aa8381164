/*
 * Carries a failed request's error type, message, trace id and raw response body as an
 * IOException. getMessage turns the type and message into display text in three stages. First, a
 * few types always yield an empty string. Otherwise a non-empty stored message wins. Only after
 * that does the type pick a fixed fallback text.
 */
package com.telroren.pimenton.http;

import android.text.TextUtils;

import java.io.IOException;

public class ApiException extends IOException {
    private Throwable exception;
    private int mErrorType = 1;
    private String mErrorMessage;
    private String mTraceId;
    private String mResponse;

    public final static int PARSE_ERROR = 0; // 解析数据异常
    public final static int NO_CONNECTION = 1; // 无连接异常

    public static final int MULTIPLE_CHOICES = 300;     // 多种选择
    public static final int MOVED_PERMANENTLY = 301;    // 永久性移动
    public static final int USE_PROXY = 305;            // 使用代理
    public static final int SEE_OTHER = 303;            // 查看其他地址
    public final static int NOT_MODIFIED = 304;            // 未修改
    public final static int BAD_REQUEST = 400;            // 错误请求
    public static final int UNAUTHORIZED = 401;            // 未授权
    public static final int PAYMENT_REQUIRED = 402;        // 未付款
    public final static int NOT_FOUND = 404;            // 找不到页面
    public static final int UNSUPPORTED_MEDIA_TYPE = 415; // 请求资源的格式不支持
    public final static int SERVER_ERROR = 500;            // 服务器异常
    public static final int UNKNOWN_ERROR = 999;        // 未知错误
    public static final int ERROR_NONE = -1;            // 无错误

    /**
     * None of these codes has its own branch in getMessage, so an exception with one of them and
     * an empty message falls through to the default branch.
     */
    public final static int CODE_3001 = 3001;
    public final static int CODE_3002 = 3002;
    public final static int CODE_1012 = 1012;
    public final static int CODE_1013 = 1013;
    public final static int CODE_1014 = 1014;
    public final static int CODE_70400 = 70400;
    public final static int CODE_70401 = 70401;
    public final static int CODE_70402 = 70402;
    public final static int CODE_70403 = 70403;
    public final static int CODE_70404 = 70404;
    public final static int CODE_70405 = 70405;


    /**
     * mErrorTag becomes the error type. detailMessage is kept both as the superclass message and
     * in mErrorMessage, and getMessage reads mErrorMessage.
     */
    public ApiException(String detailMessage, int mErrorTag, String traceId, String response) {
        super(detailMessage);
        this.mErrorType = mErrorTag;
        this.mErrorMessage = detailMessage;
        this.mTraceId = traceId;
        this.mResponse = response;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public int getErrorType() {
        return mErrorType;
    }

    public String getTraceId() {
        return mTraceId;
    }

    public String getResponse() {
        return mResponse;
    }

    @Override
    public String getMessage(){
        // This check runs before the message is looked at, so types 301, 401, 303 and -1 return ""
        // even when a message was supplied.
        if (mErrorType == MOVED_PERMANENTLY || mErrorType == UNAUTHORIZED || mErrorType == SEE_OTHER ||mErrorType == ERROR_NONE) {
            return "";
        }
        // TextUtils.isEmpty is true for null or "". For example, type 500 with message "timeout"
        // returns "timeout", while type 500 with a null message returns 服务器异常.
        if (!TextUtils.isEmpty(mErrorMessage))return mErrorMessage;

        switch (mErrorType){
            // Reached only when the message is null or empty, so these two types return that null
            // or empty value unchanged.
            case BAD_REQUEST:
            case USE_PROXY:
                return mErrorMessage;
            case SERVER_ERROR:
                return "服务器异常";
            case NO_CONNECTION:
                return "无连接异常";
            case PARSE_ERROR:
                return "数据解析异常";
            case MULTIPLE_CHOICES:
                return "Server Error";
            case UNKNOWN_ERROR:
            default:
                // Handles 999 and any unlisted type. If exception is null, the call throws and the
                // catch returns the fixed fallback text.
                try {
                    return exception.getMessage();
                }catch (Exception e){
                    return "未知错误";

                }
        }
    }
}
