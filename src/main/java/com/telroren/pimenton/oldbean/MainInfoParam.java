package com.telroren.pimenton.oldbean;

/** Answer body of IHomeApi.getMainInfo; nothing reads its fields yet. */
public class MainInfoParam {
}
