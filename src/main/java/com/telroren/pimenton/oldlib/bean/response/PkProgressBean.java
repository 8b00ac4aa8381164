package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/voiRoom/pk/getProgress.
 */
public class PkProgressBean {
    public static class DataBean {
    }
}
