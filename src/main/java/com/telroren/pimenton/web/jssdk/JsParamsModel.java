/*
 * Plain holder of one bridge message; its field names match the keys the bridge uses, such as
 * __msg_type and __callback_id, so renaming a field changes which key it stands for.
 */
package com.telroren.pimenton.web.jssdk;

/**
 * One message of the page to the bridge (nativeJsBridge.postMessage): a call of module.func with
 * params, answered under __callback_id, or the (un)subscription of the event __event_id.
 */
public class JsParamsModel {
    public String __msg_type;
    public String module;
    public String func;
    public Object params;
    public String __callback_id;
    public String __event_id;
}
