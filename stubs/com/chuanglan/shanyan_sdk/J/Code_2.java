// Stand-in for a listener interface of the one-key login SDK (com.chuanglan.shanyan_sdk), which the
// Maven registry does not serve; it replaces the action listener of the authorisation page (event
// type, code and message).
package com.chuanglan.shanyan_sdk.J;

public interface Code_2 {
    void Code(int type, int code, String message);
}
