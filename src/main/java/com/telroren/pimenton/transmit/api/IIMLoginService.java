/*
 * Declares the IM log-in call and the registry of IMEventListeners through which IM events reach
 * the app.
 */
package com.telroren.pimenton.transmit.api;

import androidx.core.util.Consumer;

import com.telroren.wtp.anotation.NoProguard;

/**
 * Log-in to the IM service.
 */
@NoProguard
public interface IIMLoginService {

    /**
     * Logs the user in to IM with the user id and signature from the app log-in. onSuccess runs when
     * IM is logged in, onFailed gets the error code; either may be null.
     */
    void login(String userId, String userSig, Runnable onSuccess, Consumer<Integer> onFailed);

    /**
     * IMLoginServiceImpl keeps a given listener at most once, however often it is added.
     */
    void addIMEventListener(IMEventListener listener);

    void removeIMEventListener(IMEventListener listener);
}
