// Stand-in for the CUCC carrier login SDK (com.unikuwei.mianmi), which the Maven registry does not
// serve. Only the log switch the one-key login SDK sets is present; there is no carrier login.
package com.unikuwei.mianmi.account.shield;

public class UniAccountHelper {

    private static final UniAccountHelper INSTANCE = new UniAccountHelper();

    private UniAccountHelper() {
    }

    public static UniAccountHelper getInstance() {
        return INSTANCE;
    }

    public void setLogEnable(boolean enable) {
    }
}
