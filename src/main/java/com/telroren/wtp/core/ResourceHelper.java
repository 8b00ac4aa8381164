/*
 * AppContextHolder and its ContextProvider read every context through this interface.
 */
package com.telroren.wtp.core;

import android.app.Application;
import android.content.Context;

/**
 * Gives library code the application and its context; installed once through
 * AppContextHolder.setResourceHelper.
 */
public interface ResourceHelper {

    Application getApplication();

    Context getContext();
}
