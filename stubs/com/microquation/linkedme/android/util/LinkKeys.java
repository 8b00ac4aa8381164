package com.microquation.linkedme.android.util;

/**
 * Stand-in for the LinkedME SDK's LinkKeys (the SDK is not served): the keys under which a link's
 * parameters are kept (see linkproperties/LinkProperties2).
 */
public class LinkKeys {

    public enum LinkParam {
        State("state"),
        Android_Direct_Open("android_direct_open"),
        Channel("channel"),
        Feature("feature"),
        Stage("stage"),
        Params("params"),
        Promotion_Name("promotion_name"),
        Alias("alias"),
        Ios_Direct_Open("ios_direct_open"),
        Tags("tags"),
        Ios_Custom_Url("ios_custom_url"),
        Android_Custom_Url("android_custom_url");

        private final String key;

        LinkParam(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}
