/*
 * Record of one bridge-callable method and the kinds of arguments it takes; the router reads both
 * flags to choose how to invoke it.
 */
package com.telroren.pimenton.web.jssdk.base;

import java.lang.reflect.Method;

public class JsMethodInfo {
    private Method method;
    private boolean hasParam;
    private boolean hasCallback;

    public JsMethodInfo(Method method, boolean hasParam, boolean hasCallback) {
        this.method = method;
        this.hasParam = hasParam;
        this.hasCallback = hasCallback;
    }

    public Method getMethod() {
        return method;
    }

    public boolean getHasCallback() {
        return hasCallback;
    }

    public boolean getHasParam() {
        return hasParam;
    }
}
