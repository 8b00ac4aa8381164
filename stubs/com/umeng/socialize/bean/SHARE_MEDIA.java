/*
 * Stand-in for the share SDK's platform enum (com.umeng.socialize.bean.SHARE_MEDIA), which the
 * registry does not serve: the platforms the app shares to. The app's ShareActionBuilder hands a
 * share to the platform's own app through Android's share intent.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
