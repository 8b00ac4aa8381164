/*
 * Outer class whose nested DataBean declares no fields for the PK config answers.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/voiRoom/pk/getConfig, voi2/voiRoom/pk/pkConfigData.
 */
public class PkConfigBean {
    public static class DataBean {
    }
}
