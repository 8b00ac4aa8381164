/*
 * Keeps only the status entry of a payment result map and drops the other entries.
 */
package com.telroren.pimenton.pay;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 返回的结果：resultStatus（"9000" 为支付成功）、result、memo
 */
public class LogProvider {

    private final String resultStatus;

    public LogProvider(Map<String, String> rawResult) {
        // A null map gives a null status, and so does a map without the key.
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
