// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent), which the Maven registry
// does not serve. It replaces the SDK's event counting with a local log line; nothing is recorded
// or sent anywhere.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    /**
     * Counts one occurrence of eventId; here it is only logged.
     */
    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "onEvent " + eventId);
    }
}
