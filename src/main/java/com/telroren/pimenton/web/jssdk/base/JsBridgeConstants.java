/*
 * Shared bridge values: the script template that delivers a message to the page, the method name
 * format, and action names.
 */
package com.telroren.pimenton.web.jssdk.base;

public interface JsBridgeConstants {
    String HANDLE_MESSAGE_SCRIPT = "javascript:GtpJSBridge._handleMessageFromGtp(%s)";
    String METHOD_FORMAT = "%s.%s";
    int SUCCESS_CODE = 0;

    interface Actions {

        String CALL = "call";

        String EVENT = "event";

        String ON = "on";

        String CALLBACK = "callback";

        String OFF = "off";
    }
}
