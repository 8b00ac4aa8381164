/*
 * Groups three Serializable nested types whose public fields any code can assign; the outer class
 * itself holds no state.
 */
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
        /**
         * anchor may be null, and the only thing it carries is a userId.
         */
        public Anchor anchor;
        public int orderStatus;
        public int orderSubStatus;
    }

    /** A skill of the chat peer that can be ordered from the chat. */
    public static class SimpleSkillOrderDTO implements Serializable {
        public long skillId;
        public String skillName;
    }

    public static class Anchor implements Serializable {
        public long userId;
    }
}
