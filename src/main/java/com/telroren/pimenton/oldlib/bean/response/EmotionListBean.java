/*
 * Describes the emoji list answer. DataBean.ListBean is one emoji with its usable flag and popup
 * settings, and EmotionToast is the shape popupTemplate takes for popupType 3. popupTemplate is
 * kept as a raw Gson JsonElement so its content can vary by popupType and be parsed only once the
 * type is known.
 */
package com.telroren.pimenton.oldlib.bean.response;

import com.google.gson.JsonElement;

/**
 * Answer data of voi2/voiEmoticons/list, voi2/voiEmoticons/listByType.
 */
public class EmotionListBean {
    public static class DataBean {
        /**
         * One emoji: a locked one (not usable) acts by popupType: 1 a common popup, 2 nothing, 3 the
         * toast in popupTemplate; popupType 0 always sends.
         */
        public static class ListBean {
            private String id;
            private String name;
            private String icon;
            private boolean usable;
            /**
             * An int, so a missing popupType reads 0, the case that always sends.
             */
            private int popupType;
            /**
             * Left unparsed here; for popupType 3 it is read as an EmotionToast to get the text.
             */
            private JsonElement popupTemplate;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public boolean isUsable() {
                return usable;
            }

            public int getPopupType() {
                return popupType;
            }

            public JsonElement getPopupTemplate() {
                return popupTemplate;
            }
        }
    }

    /**
     * popupTemplate of popupType 3: the text to show.
     */
    public static class EmotionToast {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
