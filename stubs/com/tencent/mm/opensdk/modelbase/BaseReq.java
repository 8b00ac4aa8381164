/*
 * Stand-in for the WeChat OpenSDK (not served by the registry): only the members the app calls.
 * A pay stand-in: no WeChat app is installed here, so nothing is sent and nothing is ever paid.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
