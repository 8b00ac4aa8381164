/*
 * Getter-only wrapper of the SDK token, which stays null when the result object has no token.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Success result of the one-key login SDK, a JSON object whose token is sent to the server to log
 * in.
 */
public class FlashBean {

    private String token;

    public String getToken() {
        return token;
    }
}
