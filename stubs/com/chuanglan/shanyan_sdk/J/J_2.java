// Stand-in for a listener interface of the one-key login SDK (com.chuanglan.shanyan_sdk), which the
// Maven registry does not serve; it replaces the one-key login listener: result code and message (the token JSON on success).
package com.chuanglan.shanyan_sdk.J;

public interface J_2 {
    void Code(int code, String result);
}
