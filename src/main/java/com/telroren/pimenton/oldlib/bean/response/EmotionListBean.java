package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/voiEmoticons/list, voi2/voiEmoticons/listByType.
 */
public class EmotionListBean {
    public static class DataBean {
        public static class ListBean {
        }
    }
}
