/*
 * Read-only holder of the intimate answer's cpMark, which is null when the key is absent.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/grouwing/intimate.
 */
public class IntimateResponse {

    private String cpMark;

    public String getCpMark() {
        return cpMark;
    }
}
