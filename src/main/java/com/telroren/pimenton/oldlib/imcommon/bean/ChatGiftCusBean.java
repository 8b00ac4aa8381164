/*
 * Gift message payload with count, gift id and icon, all held as strings; giftParm parses it from
 * JSON with Gson.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

import com.google.gson.Gson;

public class ChatGiftCusBean {
    /**
     * count : 赠送礼物数量
     * giftId : 礼物id
     * icon : 礼物icon 图片地址
     */

    private String count;
    private String giftId;
    private String icon;


    /**
     * 赠送礼物数据解析，解析失败或为空时返回 null
     */
    public static ChatGiftCusBean giftParm(String creatStr) {
        // Null or empty input returns null without calling Gson, and malformed JSON is caught and
        // also returns null, so callers must check the result for null.
        if (creatStr == null || creatStr.equals("")) {
            return null;
        }
        try {
            Gson gson = new Gson();
            ChatGiftCusBean obj = gson.fromJson(creatStr, ChatGiftCusBean.class);
            return obj;
        } catch (Exception e) {
            return null;
        }

    }


    public String getCount() {
        return count;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getIcon() {
        return icon;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
