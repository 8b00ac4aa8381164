/*
 * Immutable holder: vStr is set once and read back by getvStr(), with no null check.
 */
package com.telroren.pimenton.oldlib.eventbusbean;

/**
 * EventBus event carrying a user id (vStr) for the order screens.
 */
public class UserIdOkamiEvent {

    private final String vStr;

    public UserIdOkamiEvent(String vStr) {
        this.vStr = vStr;
    }

    public String getvStr() {
        return vStr;
    }
}
