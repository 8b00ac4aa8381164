// Stand-in for the operator helper of the one-key login SDK (com.chuanglan.shanyan_sdk), which the
// Maven registry does not serve. With no carrier SDK behind it, no operator is ever detected.
package com.chuanglan.shanyan_sdk.K;

import android.content.Context;

public class H_2 {

    private static final H_2 INSTANCE = new H_2();

    private H_2() {
    }

    public static H_2 Code() {
        return INSTANCE;
    }

    /**
     * Operator type of the SIM; the stand-in detects none.
     */
    public String T(Context context) {
        return "Unknown_Operator";
    }
}
