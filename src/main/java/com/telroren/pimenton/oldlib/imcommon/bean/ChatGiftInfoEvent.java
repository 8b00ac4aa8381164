/*
 * One immutable-by-use event per gift-panel action: the single constructor sets all seven fields,
 * and there are only getters to read them.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * EventBus event of the chat's gift panel: chatGiftType 1 asks for the recharge dialog, 2 sends
 * giftCount of the gift (gugudou coins each).
 */
public class ChatGiftInfoEvent {

    /**
     * Only 1 and 2 carry a meaning; any other value is stored as given, as nothing here checks it.
     */
    private int chatGiftType;
    private String giftId;
    private int giftCount;
    /**
     * Price of one gift as a double; the total is giftCount * gugudou, so 3 gifts at 10.0 cost
     * 30.0.
     */
    private double gugudou;
    private int sendType;
    private String channel;
    private String giftProperty;

    /**
     * Argument order matters: giftId, giftCount and gugudou come before sendType, channel and
     * giftProperty, and the two trailing Strings swap silently if passed in the wrong order.
     */
    public ChatGiftInfoEvent(int chatGiftType, String giftId, int giftCount, double gugudou, int sendType,
                             String channel, String giftProperty) {
        this.chatGiftType = chatGiftType;
        this.giftId = giftId;
        this.giftCount = giftCount;
        this.gugudou = gugudou;
        this.sendType = sendType;
        this.channel = channel;
        this.giftProperty = giftProperty;
    }

    public int getChatGiftType() {
        return chatGiftType;
    }

    public String getGiftId() {
        return giftId;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public double getGugudou() {
        return gugudou;
    }

    public int getSendType() {
        return sendType;
    }

    public String getChannel() {
        return channel;
    }

    public String getGiftProperty() {
        return giftProperty;
    }
}
