// Stand-in for a listener interface of the one-key login SDK (com.chuanglan.shanyan_sdk), which the
// Maven registry does not serve; it replaces the phone-number pre-fetch listener: result code and message.
package com.chuanglan.shanyan_sdk.J;

public interface U_2 {
    void Code(int code, String result);
}
