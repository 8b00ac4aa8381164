/*
 * A serializable holder for the launch-ad settings, so the whole object can be stored and read
 * back between launches. Its only content is the nested StarAdBean.
 */
package com.telroren.pimenton.oldbean;

import java.io.Serializable;

/**
 * The app init data that the start page keeps for the next launch (DataStore "app_init_info").
 * starAd is the launch ad: adMode 1 shows it, adType 2 makes it clickable to open adUrl, and adTimes
 * is the countdown in seconds.
 */
public class AppInitBean implements Serializable {

    private StarAdBean starAd;

    public StarAdBean getStarAd() {
        return starAd;
    }

    public void setStarAd(StarAdBean starAd) {
        this.starAd = starAd;
    }

    /**
     * This class must also be Serializable, because Java serialization of AppInitBean throws
     * NotSerializableException when a non-serializable starAd is set.
     */
    public static class StarAdBean implements Serializable {
        private int adMode;
        private int adTimes;
        private int adType;
        /**
         * Stays null until it is set or filled from data, so check it before opening it when
         * adType is 2.
         */
        private String adUrl;

        /**
         * Every field has both a getter and a setter, so the bean can be filled field by field as
         * well as by deserialization.
         */
        public int getAdMode() {
            return adMode;
        }

        public void setAdMode(int adMode) {
            this.adMode = adMode;
        }

        public int getAdTimes() {
            return adTimes;
        }

        public void setAdTimes(int adTimes) {
            this.adTimes = adTimes;
        }

        public int getAdType() {
            return adType;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        public String getAdUrl() {
            return adUrl;
        }

        public void setAdUrl(String adUrl) {
            this.adUrl = adUrl;
        }
    }
}
