// Stand-in for the CMCC carrier login SDK (com.cmic.gen.sdk.auth), which the Maven registry does not
// serve. Only the debug switch the one-key login SDK sets is present; there is no carrier login.
package com.cmic.gen.sdk.auth;

public class c {

    public static void setDebugMode(boolean debug) {
    }
}
