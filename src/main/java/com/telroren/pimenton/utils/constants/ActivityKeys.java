/*
 * String key constants. As interface fields they are implicitly public, static, final compile-time
 * constants.
 */
package com.telroren.pimenton.utils.constants;

/**
 * 存放跳转Activity所用到的KEY 方便逻辑判断回调等
 */
public interface ActivityKeys {
    String comeFromKey = "comeFrom";
    String locOaidKey = "locOaid";
    String comeUserKey = "comeUser";
    String appActInputIdKey = "app_act_input_id";
    String comeUrlKey = "comeurl";
}
