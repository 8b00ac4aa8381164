package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/voiRoom/getMicListSize.
 */
public class AskMicSizeBean {

    public static class DataBean {
    }
}
