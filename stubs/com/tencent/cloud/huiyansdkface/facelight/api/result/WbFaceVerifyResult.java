/*
 * Holds only success, order number and error; the face SDK's result also reports a similarity
 * score.
 */
package com.tencent.cloud.huiyansdkface.facelight.api.result;

/**
 * Stand-in for the face SDK's verification result (see WbCloudFaceVerifySdk).
 */
public class WbFaceVerifyResult {
    private final boolean success;
    private final String orderNo;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, String orderNo, WbFaceError error) {
        this.success = success;
        this.orderNo = orderNo;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public WbFaceError getError() {
        return error;
    }
}
