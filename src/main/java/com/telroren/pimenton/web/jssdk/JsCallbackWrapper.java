/*
 * Immutable record of one page call: the id that the answer goes back under, plus the names of the
 * module and the function.
 */
package com.telroren.pimenton.web.jssdk;

/**
 * Which call of the page an answer belongs to.
 */
public class JsCallbackWrapper {
    /**
     * A null or empty id means the page expects no answer, and handleCallback then sends nothing.
     */
    public final String callbackId;
    public final String module;
    public final String func;

    public JsCallbackWrapper(String callbackId, String module, String func) {
        this.callbackId = callbackId;
        this.module = module;
        this.func = func;
    }
}
