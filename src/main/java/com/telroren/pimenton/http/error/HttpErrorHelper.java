/*
 * Picks the user-facing text of a failed request, giving the server's message only when the
 * failure is an ApiException.
 */
package com.telroren.pimenton.http.error;

import com.telroren.pimenton.http.ApiException;

/**
 * Reads what a failed request has to tell the user.
 */
public class HttpErrorHelper {

    private HttpErrorHelper() {
    }

    /**
     * The server's message of an ApiException (the envelope's msg); null for any other error, which
     * carries no message meant for the user.
     */
    public static String getErrorMessage(Throwable e) {
        if (e instanceof ApiException) {
            return ((ApiException) e).getErrorMessage();
        }
        return null;
    }
}
