package com.microquation.linkedme.android.log;

/**
 * Stand-in for the LinkedME SDK's error type (the SDK is not served): an error code and its
 * message, as the SDK's callbacks hand them over.
 */
public class LinkedMEError {

    private final int errorCode;
    private final String message;

    public LinkedMEError(String failMsg, int errorCode) {
        this.errorCode = errorCode;
        this.message = ErrorInfo.getMessage(errorCode, failMsg);
    }
}
