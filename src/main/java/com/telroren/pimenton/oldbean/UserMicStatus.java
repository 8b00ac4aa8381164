/*
 * Three public fields with no logic; online and onMic are independent flags.
 */
package com.telroren.pimenton.oldbean;

/**
 * One user's presence in the batch mic/online status answer: online, and on a room mic.
 */
public class UserMicStatus {
    public long userId;
    public boolean online;
    public boolean onMic;
}
