/*
 * Carries the server's unified-order answer for an App payment in a nested DataBean of read-only
 * strings; none of them is built or checked on the device.
 */
package com.telroren.pimenton.oldbean;

/**
 * Answer data of api2/wx/appPay/unifiedOrder.
 */
public class WxPayResponse {
    /** WeChat App-pay parameters of the order, handed to PayReq as they are. */
    public static class DataBean {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        /**
         * A String, not a number, so it passes on without any conversion.
         */
        private String timeStamp;
        /**
         * The server computes this over the other values, so they must reach the pay request
         * exactly as received.
         */
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
