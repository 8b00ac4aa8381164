/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, not served here / needs its servers): an
 * in-process IM. Messages, conversations and groups live in IMStore for every user of this process;
 * written from the callers in the app, only the members they use.
 */
package com.tencent.imsdk.v2;

import java.util.HashMap;

public class V2TIMUserFullInfo {
    private final String userID;
    private final HashMap<String, byte[]> customInfo;

    V2TIMUserFullInfo(String userID, HashMap<String, byte[]> customInfo) {
        this.userID = userID;
        this.customInfo = customInfo;
    }

    public String getUserID() {
        return userID;
    }

    public HashMap<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
