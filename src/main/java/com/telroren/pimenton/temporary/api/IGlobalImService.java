package com.telroren.pimenton.temporary.api;

import com.telroren.wtp.anotation.NoProguard;

/**
 * App-wide handling of IM system messages (popups, forced log-out, teenager mode, log upload).
 */
@NoProguard
public interface IGlobalImService {

    /**
     * Starts listening to IM messages.
     */
    void init();
}
