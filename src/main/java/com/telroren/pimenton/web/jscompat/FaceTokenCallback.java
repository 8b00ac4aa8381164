/*
 * Adapts the dispatcher to a Kotlin one-argument callback: invoke casts its argument to String and
 * forwards it to callFaceTokenJs, returning that method's result.
 */
package com.telroren.pimenton.web.jscompat;

import kotlin.jvm.functions.Function1;

/**
 * Passes the order number of a finished face verification back to the dispatcher.
 */
public final class FaceTokenCallback implements Function1 {
    public final JsCompatDispatcher dispatcher;

    public FaceTokenCallback(JsCompatDispatcher jsCompatDispatcher) {
        this.dispatcher = jsCompatDispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.dispatcher.callFaceTokenJs((String) obj);
    }
}
