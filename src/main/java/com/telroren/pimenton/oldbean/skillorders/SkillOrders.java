package com.telroren.pimenton.oldbean.skillorders;

import java.io.Serializable;

/**
 * Skill order data carried by chat messages.
 */
public class SkillOrders implements Serializable {

    /**
     * One skill order: its anchor (the user who serves it) and its state.
     */
    public static class SkillOrder implements Serializable {
        public Anchor anchor;
        public int orderStatus;
        public int orderSubStatus;
    }

    public static class Anchor implements Serializable {
        public long userId;
    }
}
