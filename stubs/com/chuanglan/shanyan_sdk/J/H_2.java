// Stand-in for a listener type of the one-key login SDK (com.chuanglan.shanyan_sdk), which the Maven
// registry does not serve; only its type is used (by a deprecated setter), no member is called.
package com.chuanglan.shanyan_sdk.J;

public interface H_2 {
}
