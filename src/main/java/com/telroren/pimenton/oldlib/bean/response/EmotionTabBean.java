/*
 * EmotionTabItemBean, nested here, declares no fields either.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/voiEmoticons/tab.
 */
public class EmotionTabBean {
    public static class EmotionTabItemBean {
    }
}
