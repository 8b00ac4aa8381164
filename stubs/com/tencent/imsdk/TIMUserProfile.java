/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, not served here / needs its servers): an
 * in-process IM. Messages, conversations and groups live in IMStore for every user of this process;
 * written from the callers in the app, only the members they use.
 */
package com.tencent.imsdk;

import java.util.HashMap;

public class TIMUserProfile {
    private final String identifier;
    private final HashMap<String, byte[]> customInfo;

    TIMUserProfile(String identifier, HashMap<String, byte[]> customInfo) {
        this.identifier = identifier;
        this.customInfo = customInfo;
    }

    public String getIdentifier() {
        return identifier;
    }

    /** Nobody sets a nickname in this in-process IM; the id is what other users see. */
    public String getNickName() {
        return identifier;
    }

    /** No avatars are kept in this in-process IM. */
    public String getFaceUrl() {
        return "";
    }

    public HashMap<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
