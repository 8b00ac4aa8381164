/*
 * Wraps one page of currency records. DataBean holds the result list, and each ResultBean gives a
 * record's creation time, message and signed amount through getters only.
 */
package com.telroren.pimenton.oldlib.bean.request;

import java.util.List;

/**
 * Answer data of voi2/bean/currency/list.
 */
public class CurrencyRecordBean {
    public static class DataBean {

        /** The records of the page asked for; empty past the last page. */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        /** One record: when, what, and the amount in hundredths (negative when spent). */
        public static class ResultBean {
            private String createTime;
            private String recordMsg;
            /**
             * Kept in hundredths as a double: -1500.0 means 15.00 spent, so divide by 100 before
             * showing it.
             */
            private double currencyValue;

            public String getCreateTime() {
                return createTime;
            }

            public String getRecordMsg() {
                return recordMsg;
            }

            public double getCurrencyValue() {
                return currencyValue;
            }
        }
    }
}
