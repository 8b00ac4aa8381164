package com.tencent.cloud.huiyansdkface.facelight.api.result;

/**
 * Stand-in for the face SDK's error (see WbCloudFaceVerifySdk): its code and description.
 */
public class WbFaceError {
    private final String code;
    private final String desc;

    public WbFaceError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
