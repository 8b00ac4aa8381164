/*
 * Wraps the room-find and banner answers. All data sits in the nested DataBean and its
 * BannersBean, whose fields have getters only, so a banner stays as it was parsed and is never
 * changed here.
 */
package com.telroren.pimenton.oldbean;

/**
 * Answer data of api2/bbs/banner, voi2/chatroom/find.
 */
public class VoiceRoomFindBean {
    /**
     * Holds only the nested banner type; it declares no fields of its own.
     */
    public static class DataBean {
        /**
         * A room banner: its picture, or (showType other than 0) a web page at flowWndUrl; a tap
         * opens h5Url, or the common jump of typeParam. actPageTag 1 or 2 marks an activity page.
         */
        public static class BannersBean {
            private String name;
            private String img;
            /**
             * Only compared against 0, so showType 2 behaves the same as 1.
             */
            private int showType;
            private String flowWndUrl;
            private String h5Url;
            private String typeParam;
            /**
             * Every value other than 1 and 2, 0 included, marks a plain banner.
             */
            private int actPageTag;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public int getShowType() {
                return showType;
            }

            public String getFlowWndUrl() {
                return flowWndUrl;
            }

            public String getH5Url() {
                return h5Url;
            }

            public String getTypeParam() {
                return typeParam;
            }

            public int getActPageTag() {
                return actPageTag;
            }
        }
    }
}
