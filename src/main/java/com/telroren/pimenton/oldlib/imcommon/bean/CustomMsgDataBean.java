/*
 * Holds a custom message's jump target, its text and an optional nested order whose only value is
 * a commodity id. order stays null unless the payload sets it, so callers check it before reading
 * the commodity id.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * Payload of a custom chat message; jump is the page a link message opens.
 */
public class CustomMsgDataBean {
    private String jump;

    private String content;
    private Order order;

    public String getJump() {
        return jump;
    }

    public String getContent() {
        return content;
    }

    public Order getOrder() {
        return order;
    }

    /** The skill order an order message is about. */
    public static class Order {
        private String orderCommodityId;

        public String getOrderCommodityId() {
            return orderCommodityId;
        }
    }
}
