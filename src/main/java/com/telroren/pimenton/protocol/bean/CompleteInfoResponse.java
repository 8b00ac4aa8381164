/*
 * Only DataBean holds fields, and the outer class has none. sex comes back as an int, unlike the
 * word the request sends.
 */
package com.telroren.pimenton.protocol.bean;

/**
 * 完善资料结果
 */
public class CompleteInfoResponse {

    public static class DataBean {

        /**
         * 保存后的昵称
         */
        private String userName;

        /**
         * 保存后的性别：0 女，1 男
         */
        private int sex;

        public String getUserName() {
            return userName;
        }

        public int getSex() {
            return sex;
        }
    }
}
