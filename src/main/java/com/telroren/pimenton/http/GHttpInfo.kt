/*
 * Holds constant platform-from strings: a platform value, code, ID and key.
 */
package com.telroren.pimenton.http

object GHttpInfo {
    const val CONSTANT_PLAT_FROM = "1"
    const val CONSTANT_PLAT_FROM_CODE = "number2"
    //透传的秘钥
    const val CONSTANT_PLAT_FROM_ID = "YOUR_PLAT_FROM_ID"
    const val CONSTANT_PLAT_FROM_KEY = "YOUR_PLAT_FROM_KEY"
}
