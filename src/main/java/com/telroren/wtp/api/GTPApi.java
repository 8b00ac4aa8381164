/*
 * CONTEXT is the holder's ContextProvider, so it reads whatever helper is installed at the time of
 * each call.
 */
package com.telroren.wtp.api;

import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.core.ResourceHelper;

public final class GTPApi {

    /**
     * AppContextHolder's context provider.
     */
    public static final ResourceHelper CONTEXT = AppContextHolder.instance;

    private GTPApi() {
    }
}
