/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.tauth / com.tencent.connect, not served by the
 * registry): only the members the app calls. A sign-in stand-in: no QQ app is installed here, so
 * every sign-in and every query ends in the listener's onError.
 */
package com.tencent.connect.common;

public final class Constants {
    /** The error code of a failure that has no code of its own. */
    public static final int ERROR_UNKNOWN = -1;

    private Constants() {
    }
}
