/*
 * Holds a response made of an int code, a msg string and a data payload; the payload has a list of
 * entries plus a separate list of integers. Each entry pairs a u side and a t side (name, icon,
 * sex code, id) with gift, luck, type, jump URL and room id fields. Most fields go through getters
 * and setters, a few display fields are public, and two getters build display text from stored
 * fields on each call rather than storing it.
 */
package com.telroren.pimenton.oldbean;

import java.io.Serializable;
import java.util.List;

public class HeadnoteBean implements Serializable {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * Kept apart from list; nothing here ties an index in nums to an entry in list, so any
         * pairing is left to the caller.
         */
        private List<Integer> nums;

        public List<ListBean> getList() {
            return list;
        }

        public List<Integer> getNums() {
            return nums;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setNums(List<Integer> nums) {
            this.nums = nums;
        }

        public static class ListBean {

            private String uName;
            private String tName;
            private String uIcon;
            private String tIcon;
            private int uSex;
            private int tSex;
            private String logo;
            private String giftName;
            private String giftIcon;
            private int giftCount;
            private int luckType;
            private String desc;
            private String uid;
            private String tid;
            private int type;
            private String jumpUrl;
            /**
             * An int, so it reads 0 until set, and getRoomInfo prints whatever value it holds.
             */
            private int roomId;
            /**
             * These five strings are public fields with no accessors, so they are read and written
             * directly and stay null until assigned.
             */
            public String leftHeadFrame;
            public String rightHeadFrame;
            public String fontColor;
            public String weddingBgImg;
            public String holdTime;

            public String getDesc() {
                return desc;
            }

            public int getGiftCount() {
                return giftCount;
            }

            public String getGiftIcon() {
                return giftIcon;
            }

            public String getGiftName() {
                return giftName;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getLogo() {
                return logo;
            }

            public int getLuckType() {
                return luckType;
            }

            public int getRoomId() {
                return roomId;
            }

            /**
             * Builds the text on each call from the current roomId after a fixed prefix; with
             * roomId 1024 it returns 我们在甜椒(房间ID:1024), and an unset roomId gives 0 in the
             * brackets.
             */
            public String getRoomInfo() {
                return "我们在甜椒" + "(房间ID:" + roomId + ")";
            }

            public String getTIcon() {
                return tIcon;
            }

            public String getTName() {
                return tName;
            }

            public int getTSex() {
                return tSex;
            }

            public String getTid() {
                return tid;
            }

            public int getType() {
                return type;
            }

            public String getUIcon() {
                return uIcon;
            }

            public String getUName() {
                return uName;
            }

            /**
             * Cuts each name longer than 6 chars to its first 6 plus "...", then joins the two
             * with " & "; uName "abcdefgh" and tName "xy" give "abcdef... & xy", and a name of
             * exactly 6 stays whole. Both names must be non-null, since length() is called on
             * each, and length counts UTF-16 units, not visible characters.
             */
            public String getUNameAndTName(){
                String firstName = uName.length() > 6 ? uName.substring(0, 6) + "..." : uName;
                String secondName = tName.length() > 6 ? tName.substring(0, 6) + "..." : tName;
                String result = firstName + " & " + secondName;
                return result;
            }

            public int getUSex() {
                return uSex;
            }

            public String getUid() {
                return uid;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setGiftCount(int giftCount) {
                this.giftCount = giftCount;
            }

            public void setGiftIcon(String giftIcon) {
                this.giftIcon = giftIcon;
            }

            public void setGiftName(String giftName) {
                this.giftName = giftName;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setLuckType(int luckType) {
                this.luckType = luckType;
            }

            public void setRoomId(int roomId) {
                this.roomId = roomId;
            }

            public void setTIcon(String tIcon) {
                this.tIcon = tIcon;
            }

            public void setTName(String tName) {
                this.tName = tName;
            }

            public void setTSex(int tSex) {
                this.tSex = tSex;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUIcon(String uIcon) {
                this.uIcon = uIcon;
            }

            public void setUName(String uName) {
                this.uName = uName;
            }

            public void setUSex(int uSex) {
                this.uSex = uSex;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }
}
