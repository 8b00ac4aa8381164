/*
 * Nests the dress-up item type two levels deep and gives it public fields that callers read
 * directly: the item's id, an effect animation URL, an SVGA URL and an md5 value.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * Answer data of api2/grouwing/dress/dressUp, api2/grouwing/dress/list, api2/grouwing/userAttire.
 */
public class DressUpResponse {

    public static class JsonListBean {

        /** One dress-up item: its effect animation (SVGA) and check sum. */
        public static class ListBean {
            public String animeEffectUrl;
            public String md5;
            public String dressId;
            public String svgaUrl;
        }
    }
}
