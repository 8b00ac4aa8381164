// Stand-in for a listener interface of the one-key login SDK (com.chuanglan.shanyan_sdk), which the
// Maven registry does not serve; it replaces the init listener: result code and message of the SDK init.
package com.chuanglan.shanyan_sdk.J;

public interface I_2 {
    void Code(int code, String result);
}
