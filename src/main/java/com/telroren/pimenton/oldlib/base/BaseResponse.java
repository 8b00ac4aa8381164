package com.telroren.pimenton.oldlib.base;

/**
 * Data types for the server's {code, msg, data} answers that carry no payload callers read. The
 * response converter checks code and msg itself and hands callers only the data part, which is
 * parsed into one of these classes.
 */
public class BaseResponse {

    /**
     * Data of an answer whose content callers do not read.
     */
    public static class DataBean {
    }

    /**
     * Data of an answer that only reports success, such as sending or checking an SMS code.
     */
    public static class EmptyResponse {
    }

    /**
     * Data of the old api service's SMS and phone-replacement answers.
     */
    public static class Result {
    }
}
