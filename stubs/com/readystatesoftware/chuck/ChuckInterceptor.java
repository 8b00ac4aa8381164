// Stand-in for Chuck's ChuckInterceptor (com.readystatesoftware.chuck), the debug tool that records
// HTTP traffic for an in-app inspector. This stand-in records nothing and has no inspector: it
// passes every request through unchanged.
package com.readystatesoftware.chuck;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ChuckInterceptor implements Interceptor {

    public ChuckInterceptor(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
