/*
 * Contract for a gift entry: ids, user, counts, time fields and an index. It is Comparable so
 * lists can be sorted; BaseGiftItem orders by time.
 */
package com.telroren.pimenton.channel.core.data.bean;

public interface GiftItem extends Comparable<GiftItem> {
    int getGiftId();

    String getUserId();

    void setCount(int count);

    void setUserId(String uId);

    int getCount();

    void setTime(long time);

    void setGiftId(int gId);

    void setSendSize(int gSendSize);

    long getTime();

    long getStayTime();

    void setStayTime(long gStayTime);

    int getIndex();

    int getSendSize();

    void setIndex(int index);
}
