/*
 * An immutable event whose only state is the message body passed to the constructor, read through
 * its public final field.
 */
package com.telroren.pimenton.oldlib.imcommon.eventbean;

/**
 * Posted (sticky) when the system tells the user to call their fans; carries the message body.
 */
public class CallFansEventbusBean {

    public final String msgBody;

    public CallFansEventbusBean(String msgBody) {
        this.msgBody = msgBody;
    }
}
