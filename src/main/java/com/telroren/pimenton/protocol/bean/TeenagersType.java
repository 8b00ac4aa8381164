/*
 * A two-valued mode flag: a refresh reports either OPEN or CLOSE.
 */
package com.telroren.pimenton.protocol.bean;

/**
 * The teenager mode a refresh reports: switched on or switched off.
 */
public enum TeenagersType {
    OPEN,
    CLOSE
}
