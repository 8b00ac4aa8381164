/*
 * Card data for a shared room or group message in chat, filled from JSON by shareRoomPrama through
 * Gson, which uses the field names as keys. Fields carry display text (title, name, context,
 * userAndDate, icon), identifiers (groupId, roomId, roomNumber, roomNiceId, circleId, postId) and
 * the two jump URLs. Strings missing from the JSON stay null and ints stay 0, except where a
 * getter substitutes an empty string.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

import com.google.gson.Gson;

public class ChatShareRoomContentBean {
    /**
     * type: 1 当前房间右上角带房间号 2、当前房间右上角不带房间号
     * icon: 当前群卡片icon图标
     * name: 当前群卡片名称
     * groupId: 当前群卡片id
     * context: 当前群卡片描述（欢迎语）
     * userAndDate: 当前群群主名称/最近一次开麦时间
     * title: 标题
     * acceptJumpUrl: 点击卡片跳转
     * password     加入圈子密码
     * roomNumber    房间id
     */
    private int roomNiceIdLevel;

    private int type;
    private String icon;
    private String name;
    private String groupId;
    private String context;
    private String userAndDate;
    private String title;
    private String acceptJumpUrl;
    private String password;
    private String roomId;

    private String circleId;
    private String postId;
    private String jumpUrl;

    public String getRoomNumber() {
        return roomNumber;
    }

    /**
     * roomNumber has a getter but no setter, so its value comes from parsing.
     */
    private String roomNumber;

    public int getRoomNiceId() {
        return roomNiceId;
    }

    public void setRoomNiceId(int roomNiceId) {
        this.roomNiceId = roomNiceId;
    }

    /**
     * roomNiceId is an int while roomId and roomNumber are strings; a non-numeric JSON value for
     * it makes Gson throw, so shareRoomPrama returns null.
     */
    private int roomNiceId;

    public int getRoomNiceIdLevel() {
        return roomNiceIdLevel;
    }

    public void setRoomNiceIdLevel(int roomNiceIdLevel) {
        this.roomNiceIdLevel = roomNiceIdLevel;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getUserAndDate() {
        return userAndDate;
    }

    public void setUserAndDate(String userAndDate) {
        this.userAndDate = userAndDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAcceptJumpUrl() {
        return acceptJumpUrl;
    }

    public void setAcceptJumpUrl(String acceptJumpUrl) {
        this.acceptJumpUrl = acceptJumpUrl;
    }

    public String getPassword() {
        // Returns an empty string in place of null, so callers can compare or display the password
        // without a null check.
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public static ChatShareRoomContentBean shareRoomPrama(String creatStr) {
        // Null or empty input returns null; any parse exception is caught and also yields null.
        if (creatStr == null || creatStr.equals("")) {
            return null;
        }
        try {
            Gson gson = new Gson();
            // Gson matches JSON keys to field names; keys it does not find leave the matching
            // fields at their defaults.
            ChatShareRoomContentBean obj = gson.fromJson(creatStr, ChatShareRoomContentBean.class);
            return obj;
        } catch (Exception e) {
            return null;
        }
    }

    public String getRoomId() {
        // Like getPassword, returns an empty string when roomId is absent.
        return roomId == null ? "" : roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
