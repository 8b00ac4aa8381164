/*
 * Describes the room's PK progress in DataBean. Unlike the other answers, its fields have setters,
 * so a caller can update the status, end time, punishment and winner after parsing.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/voiRoom/pk/getProgress.
 */
public class PkProgressBean {
    /**
     * The room's PK: status 0 not started, 1 running, 2 punishment; timestamp the end of the
     * running stage in epoch millis; punish the losers' punishment; winStatus "red", "blue" or
     * "dogfall".
     */
    public static class DataBean {
        /**
         * An absent key gives 0, which matches the not-started status.
         */
        private int status;
        private String punish;
        /**
         * Epoch millis, so the time left is this value minus the current millis; for example, a
         * value 1000 above now leaves one second.
         */
        private long timestamp;
        private String winStatus;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPunish() {
            return punish;
        }

        public void setPunish(String punish) {
            this.punish = punish;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public String getWinStatus() {
            return winStatus;
        }

        public void setWinStatus(String winStatus) {
            this.winStatus = winStatus;
        }
    }
}
