package com.telroren.pimenton.oldbean.httpresbean;

/** A level row of the profile's data tab; its binding reads no field of it. */
public class CenterLevelBean {
}
