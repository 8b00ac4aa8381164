/*
 * Holds the display data for one conversation entry: identifiers, title and names, avatar sources,
 * unread count, the last message and its time, plus selection, manage and pin flags. All state is
 * plain mutable fields set and read through accessors, with no validation and no syncing between
 * fields. Instances sort newest-first through compareTo, which reads only lastMessageTime. The
 * class is marked Serializable.
 */
package com.telroren.pimenton.im.conversation;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConversationInfo implements Serializable, Comparable<ConversationInfo> {
    /**
     * Values meant for type. setType accepts any int, and nothing ties type to the separate
     * isGroup flag, so setting one does not update the other.
     */
    public static final int TYPE_C2C = 1;
    public static final int TYPE_GROUP = 2;
    public ConversationInfo() {
    }
    private int type;
    private int unRead;

    private String conversationId;
    private String atInfoText;
    private String id;//会话id
    private String title;//会话title
    private String faceUrl;
    private String nickName;
    private String remark;
    private Bitmap icon;
    /**
     * Starts as an empty list so getIconUrlList and toString work before any setter runs. Elements
     * are typed Object, so items of any type can be stored.
     */
    private List<Object> iconUrlList = new ArrayList<>();
    private boolean isGroup;
    private boolean isSelect;
    private boolean isManage;
    private boolean top;
    /**
     * This is the only field that compareTo reads.
     */
    private long lastMessageTime;

    private MessageInfo lastMessage;
    private String newLabel;
    private String accType;
    private String gender;
    private String cpId;
    private String sessionType;



    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }
    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }
    public void setManage(boolean manage) {
        isManage = manage;
    }

    // Newest conversation first
    @Override
    public int compareTo(@NonNull ConversationInfo o) {
        // Compares the other object's time to this one's, which reverses the natural order. With
        // this at 100 and o at 200 the result is positive, so this sorts after o and a sorted list
        // puts the most recent first. Equal times give 0, so the relative order of such entries
        // depends on the sort's stability.
        return Long.valueOf(o.lastMessageTime).compareTo(lastMessageTime);
    }

    public void setNewLabel(String newLabel) {
        this.newLabel = newLabel;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getCpId(){
        return cpId;
    }

    public String getGender() {
        return gender;
    }

    public Bitmap getIcon() {
        return icon;
    }

    /**
     * Returns the stored list itself, so callers that add or remove items change this object's
     * list.
     */
    public List<Object> getIconUrlList() {
        return iconUrlList;
    }

    public String getId() {
        return id;
    }

    public String getAccType() {
        return accType;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAtInfoText() {
        return atInfoText;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public String getNewLabel() {
        return newLabel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRemark() {
        return remark;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getSessionType() {
        return sessionType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public int getUnRead() {
        return unRead;
    }


    public boolean isGroup() {
        return isGroup;
    }

    public boolean isManage() {
        return isManage;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isTop() {
        return top;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public void setAtInfoText(String atInfoText) {
        this.atInfoText = atInfoText;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    @Override
    public String toString() {
        // Reports the icon URL list only by its size, so it needs iconUrlList to be non-null,
        // which holds unless setIconUrlList was given null. Fields such as the names, faceUrl and
        // the select and manage flags are not included.
        return "ConversationInfo{" +
                "type=" + type +
                ", unRead=" + unRead +
                ", conversationId='" + conversationId + '\'' +
                ", id='" + id + '\'' +
                ", iconUrl='" + iconUrlList.size() + '\'' +
                ", title='" + title + '\'' +
                ", icon=" + icon +
                ", isGroup=" + isGroup +
                ", top=" + top +
                ", lastMessageTime=" + lastMessageTime +
                ", lastMessage=" + lastMessage +
                '}';
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    /**
     * Stores the given list reference rather than copying its items, so later changes to the
     * caller's list show up here.
     */
    public void setIconUrlList(List<Object> iconUrlList) {
        this.iconUrlList = iconUrlList;
    }

    public void setId(String id) {
        this.id = id;
    }
}
