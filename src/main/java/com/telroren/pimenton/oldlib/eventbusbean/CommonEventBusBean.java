/*
 * Immutable key–value pair: both fields are final and set once in the constructor, and either may
 * be null, as nothing checks them.
 */
package com.telroren.pimenton.oldlib.eventbusbean;

/**
 * A general event: the key says what happened, the value carries its text.
 */
public class CommonEventBusBean {
    private final String key;
    private final String value;

    public CommonEventBusBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
