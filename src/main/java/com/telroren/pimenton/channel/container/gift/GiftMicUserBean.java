package com.telroren.pimenton.channel.container.gift;

/**
 * One user the gift panel can give to: a seat's user, its seat index and whether it is chosen.
 */
public class GiftMicUserBean {

    public String userId;

    public String userName;

    public int index;

    public boolean selected;
}
