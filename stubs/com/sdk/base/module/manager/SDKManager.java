// Stand-in for the CTCC carrier login SDK (com.sdk.base), which the Maven registry does not serve.
// Only the debug switch the one-key login SDK sets is present; there is no carrier login.
package com.sdk.base.module.manager;

public class SDKManager {

    public static void setDebug(boolean debug) {
    }
}
