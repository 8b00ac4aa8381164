/*
 * One gift send as it is shown: who sent it, which gift, its name, image, icon and price, how many
 * were sent, and how long it stays. The time, count and index come from BaseGiftItem.
 */
package com.telroren.pimenton.channel.core.data.bean;

public class SendGiftBean extends BaseGiftItem {

    private String userId;//用户ID
    private int giftId;//礼物ID
    private String userName;//用户名
    private String giftName;//礼物名称
    private String giftImg;//礼物图片
    /**
     * Starts at 1 for the no-argument constructor; both field constructors overwrite it with their
     * argument.
     */
    private int sendSize = 1;//发送数量
    /**
     * Stored as given; nothing in this class checks its range or unit.
     */
    private long stayTime;
    private String icon;
    private int price;

    public SendGiftBean() {
    }

    @Override
    public int getGiftId() {
        return giftId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getPrice() {
        return price;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    @Override
    public void setSendSize(int sendSize) {
        this.sendSize = sendSize;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getIcon() {
        return icon;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public long getStayTime() {
        return stayTime;
    }

    @Override
    public void setStayTime(long stayTime) {
        this.stayTime = stayTime;
    }

    @Override
    public int getSendSize() {
        return this.sendSize;
    }

    @Override
    public String toString() {
        // Leaves out icon, price and the inherited time, count and index.
        return "SendGiftBean{" +
                "userId=" + userId +
                ", giftId=" + giftId +
                ", userName='" + userName + '\'' +
                ", giftName='" + giftName + '\'' +
                ", giftImg='" + giftImg + '\'' +
                ", giftStayTime=" + stayTime +
                ", giftSendSize=" + sendSize +
                '}';
    }

    /**
     * Leaves icon null and price 0.
     */
    public SendGiftBean(String uId, int gId, String uName, String gName, String gImg, int gSendSize, long gStayTime) {
        this.userId = uId;
        this.giftId = gId;
        this.userName = uName;
        this.giftName = gName;
        this.giftImg = gImg;
        this.sendSize = gSendSize;
        this.stayTime = gStayTime;
    }

    /**
     * Also sets icon and price; note that icon comes before stayTime in the argument order.
     */
    public SendGiftBean(String uId, int gId, String uName, String gName, String gImg, int gSendSize, String icon, long gStayTime, int price) {
        this.userId = uId;
        this.giftId = gId;
        this.userName = uName;
        this.giftName = gName;
        this.giftImg = gImg;
        this.sendSize = gSendSize;
        this.stayTime = gStayTime;
        this.icon = icon;
        this.price = price;
    }
}
