/*
 * Holds the home-init answer in a nested DataBean. Its fields are public and most also have
 * getters, so callers may read them either way. Apart from a list of callboards, each with a tap
 * target, the data is flags and modes.
 */
package com.telroren.pimenton.oldbean.homeBean;

import java.util.List;

/**
 * Answer data of api2/check/checkList and of the home init api2/app/initTwo.
 */
public class DiscoverInitBean {
    public static class DataBean {
        /** The home tab the user type opens on. */
        public int usertype;
        /** The teenager mode the server holds for the user ("1" off, "2" on). */
        public String hasOpenYouthMode;
        /**
         * Like the other booleans, it can be read directly or through its is-getter.
         */
        public boolean enterRoomStealth;
        /** True once the user agreed to the current privacy agreement. */
        public boolean privacyAgreement;
        /** True once the teenager-mode guide was shown to the user. */
        public boolean protectView;
        /**
         * Each item's type decides how its typeParam is read.
         */
        public List<CallboardBean> callboard;
        public boolean showBackUserPopUp;
        public boolean showCheckinPopup;
        public boolean checkIn;

        /**
         * Returns a String despite the is-prefix, so no boolean test is possible; teenager mode is
         * on when the value equals "2".
         */
        public String isHasOpenYouthMode() {
            return hasOpenYouthMode;
        }

        public boolean isEnterRoomStealth() {
            return enterRoomStealth;
        }

        public boolean isPrivacyAgreement() {
            return privacyAgreement;
        }

        public boolean isProtectView() {
            return protectView;
        }

        public boolean isShowBackUserPopUp() {
            return showBackUserPopUp;
        }

        public boolean isShowCheckinPopup() {
            return showCheckinPopup;
        }

        public boolean isCheckIn() {
            return checkIn;
        }

        /** A callboard: its image, and the page a tap jumps to (type and parameter). */
        public static class CallboardBean {
            public String img;
            /**
             * Selects the jump and typeParam is its argument, so the two are always read as a
             * pair.
             */
            public int type;
            public String typeParam;
        }
    }
}
