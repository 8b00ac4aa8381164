// Stand-in for the JPush push SDK (cn.jpush.android.api), which the Maven registry does not serve.
// There is no push service: the alias is not registered anywhere.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
