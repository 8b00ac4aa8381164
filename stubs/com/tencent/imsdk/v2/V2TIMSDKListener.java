/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, not served here / needs its servers): an
 * in-process IM. Messages, conversations and groups live in IMStore for every user of this process;
 * written from the callers in the app, only the members they use.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    /** The logged-in user logged in on another device, which logged this one out. */
    public void onKickedOffline() {
    }
}
