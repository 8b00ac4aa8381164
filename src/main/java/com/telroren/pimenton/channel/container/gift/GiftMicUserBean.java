/*
 * Plain public fields with no logic: BGGiftMicUserAdapter draws iconUrl, indexText, userName and
 * selected, and a send joins the userId values of the chosen beans.
 */
package com.telroren.pimenton.channel.container.gift;

/**
 * One user the gift panel can give to: a seat's user, its seat index and whether it is chosen.
 */
public class GiftMicUserBean {

    public String userId;

    public String userName;

    public int index;

    public boolean selected;
    public String iconUrl;
    public String icon;
    /** The seat number shown on the user ("房" for the owner). */
    public String indexText;
    public String seatF;
    public String seatFrame;
    public int role;
}
