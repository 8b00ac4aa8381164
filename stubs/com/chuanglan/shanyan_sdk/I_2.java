// Stand-in for the global switches of the one-key login SDK (com.chuanglan.shanyan_sdk), which the
// Maven registry does not serve: the values the SDK entry stores (debug log, log cache, full report,
// pre-login timeout). b0 also switches the stand-in's own log (utils.d).
package com.chuanglan.shanyan_sdk;

public class I_2 {

    /** debug mode */
    public static boolean b0 = false;

    /** cache the log */
    public static boolean c0 = false;

    /** full report */
    public static boolean e0 = false;

    /** pre-login timeout in seconds */
    public static int f0;
}
