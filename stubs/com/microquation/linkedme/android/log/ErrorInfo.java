package com.microquation.linkedme.android.log;

/**
 * Stand-in for the LinkedME SDK's error texts (the SDK is not served): the message for an error
 * code, with the caller's detail appended. -119 is a general exception, -120 an initialization
 * exception (see LinkLogger).
 */
public class ErrorInfo {

    public static String getMessage(int errorCode, String subErrorMsg) {
        String base;
        switch (errorCode) {
            case -119:
                base = "exception";
                break;
            case -120:
                base = "init exception";
                break;
            default:
                base = "error";
                break;
        }
        return base + " (" + errorCode + ")" + (subErrorMsg == null || subErrorMsg.isEmpty() ? "" : ": " + subErrorMsg);
    }
}
