// Stand-in for the JPush push SDK (cn.jpush.android.api), which the Maven registry does not serve.
// There is no push service: the alias is not registered anywhere, an opened notification is not reported.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setAlias(Context context, int sequence, String alias) {
    }

    /** No push service to report the opened notification to. */
    public static void reportNotificationOpened(Context context, String msgId) {
    }
}
