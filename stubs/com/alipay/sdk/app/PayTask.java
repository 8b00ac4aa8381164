/*
 * Stand-in for the Alipay SDK's PayTask (not served by the registry): only the members the app
 * calls. A pay stand-in: there is no Alipay here, so every payment ends unpaid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /**
     * The activity is not kept here; the SDK pays through it.
     */
    public PayTask(Activity activity) {
    }

    /** Answers an unpaid result: resultStatus is never the success status. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
