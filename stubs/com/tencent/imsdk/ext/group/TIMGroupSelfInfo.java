/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, not served here / needs its servers): an
 * in-process IM. Messages, conversations and groups live in IMStore for every user of this process;
 * written from the callers in the app, only the members they use.
 */
package com.tencent.imsdk.ext.group;

public class TIMGroupSelfInfo {
    private final String user;

    public TIMGroupSelfInfo(String user) {
        this.user = user;
    }

    /** No name cards are set in this in-process IM; the member shows under the user id. */
    public String getNameCard() {
        return user;
    }
}
