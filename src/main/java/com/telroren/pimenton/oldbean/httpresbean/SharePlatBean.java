/*
 * Lists the share targets of one share. Each ShareTypeArrayBean names a platform, the kind of
 * content sent there and a ShareParamBean with the links, titles and images. platformType and
 * shareType are Strings, so code compares them as text, "1" rather than 1. The nested types are
 * Serializable while SharePlatBean is not, so a single platform entry can be passed on by itself.
 */
package com.telroren.pimenton.oldbean.httpresbean;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.List;

/**
 * Answer data of api2/share/shareList, api2/share/sharePlatforms, and the share call of a web page:
 * the platforms a share offers, each with what it shares.
 */
public class SharePlatBean {

    private List<ShareTypeArrayBean> shareTypeArray;

    public List<ShareTypeArrayBean> getShareTypeArray() {
        return shareTypeArray;
    }

    /**
     * One platform of the share sheet. platformType: 1 WeChat, 2 Moments, 3 QQ, 4 copy link,
     * 5 share to friends in the app, 6 save a screenshot, 7 post to the community. shareType: 1 mini
     * program, 2 web page, 3 and 4 image.
     */
    public static class ShareTypeArrayBean implements Serializable {

        /**
         * Text such as "3"; compare it with equals, because == on Strings tests identity and not
         * content.
         */
        private String platformType;
        private String platformName;
        private String platformIcon;
        /**
         * Also text, so "3" and "4" are two distinct values even though both mean an image.
         */
        private String shareType;
        private String shareFrom;
        /**
         * One object for each platform, so every platform can carry its own texts and links.
         */
        private ShareParamBean shareParam;

        public String getPlatformType() {
            return platformType;
        }

        public String getPlatformName() {
            return platformName;
        }

        public String getPlatformIcon() {
            return platformIcon;
        }

        public String getShareType() {
            return shareType;
        }

        public String getShareFrom() {
            return shareFrom;
        }

        public ShareParamBean getShareParam() {
            return shareParam;
        }

        /**
         * The only setter among the share types; it replaces the whole parameter object, not
         * single fields.
         */
        public void setShareParam(ShareParamBean shareParam) {
            this.shareParam = shareParam;
        }

        /**
         * Serializable, yet bitmapToShared is transient: Bitmap is not Serializable, and transient
         * keeps Java serialization from failing on it, so after a round trip that field is null.
         */
        public static class ShareParamBean implements Serializable {

            private String copyLink;
            private String miniHdImageUrl;
            private String miniPath;
            private String miniTitle;
            private String miniDesc;
            private String pubTitle;
            private String pubDesc;
            private String pubIcon;
            private String pubPageUrl;
            private String screenshotIcon;
            /**
             * An int, unlike the String type codes of the enclosing platform.
             */
            private int subType;
            /** A picture taken on the device to share when no screenshotIcon is given. */
            public transient Bitmap bitmapToShared;

            public String getCopyLink() {
                return copyLink;
            }

            public String getMiniHdImageUrl() {
                return miniHdImageUrl;
            }

            public String getMiniPath() {
                return miniPath;
            }

            public String getMiniTitle() {
                return miniTitle;
            }

            public String getMiniDesc() {
                return miniDesc;
            }

            public String getPubTitle() {
                return pubTitle;
            }

            public String getPubDesc() {
                return pubDesc;
            }

            public String getPubIcon() {
                return pubIcon;
            }

            public String getPubPageUrl() {
                return pubPageUrl;
            }

            public String getScreenshotIcon() {
                return screenshotIcon;
            }

            public int getSubType() {
                return subType;
            }
        }
    }
}
